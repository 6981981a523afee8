/*
 * Loads images into ImageViews and Glide targets through Glide's request builder. The class also
 * declares helpers for decoding, blurring and sample sizes. Rounded loads pass each bitmap through
 * RoundBitmapTransform. Loads tied to a view use that view's context, while bitmap loads into a
 * SimpleTarget use the application instance.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;

import java.io.File;

public class GlideImageLoader {

    static {
        ELibrary.getLibrary().i1("MTY1NA==");
    }

    public static void loadImageRound(String url, ImageView view, int roundPixels) {
        // roundPixels is passed as Glide's placeholder drawable resource id; the corner radius
        // comes from RoundBitmapTransform's fixed 12 px. Glide.with(view.getContext()) ties the
        // request to that context's lifecycle when it is an Activity.
        Glide.with(view.getContext()).load(url).placeholder(roundPixels)
                .transform(new RoundBitmapTransform(view.getContext())).into(view);
    }

    public static void loadImage(String url, ImageView imageView) {
        // R.drawable.default_pic shows in the view while the URL loads.
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.default_pic).into(imageView);
    }

    /**
     * Loads with the application context, so the target gets the bitmap whatever screen asked.
     */
    public static void loadBitmapInto(String imagePath, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
        // asBitmap makes Glide decode to a Bitmap, the type the SimpleTarget is declared for.
        Glide.with(DS2Application.getInstance()).load(imagePath).asBitmap().into(target);
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholderRes) {

    }

    public static void loadImageFile(File file, ImageView target) {

    }

    public static void loadImageWithListener(String url, ImageView target, com.bumptech.glide.request.RequestListener<String, Bitmap> listener) {

    }

    public static Bitmap getBitmap(String imagePath) {
        return null;
    }

    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context ctx, Bitmap src, int radius) {
        return null;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return 0;
    }

    public static void loadImageWithOptions(String url, ImageView imageView, int placeholderRes, boolean cacheSkip) {

    }
}
