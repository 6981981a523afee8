package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.io.File;

/**
 * Static image loading and bitmap helpers built on Glide types.
 */
public class GlideImageLoader {

    static {
        ELibrary.getLibrary().i1("MTY1NA==");
    }

    public static void loadImageRound(String url, ImageView view, int roundPixels) {

    }

    public static void loadImage(String url, ImageView imageView) {

    }

    public static void loadBitmapInto(String imagePath, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {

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

    /**
     * Takes the decoded bounds in options and the wanted width and height.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return 0;
    }

    /**
     * cacheSkip marks loads that should bypass the cache.
     */
    public static void loadImageWithOptions(String url, ImageView imageView, int placeholderRes, boolean cacheSkip) {

    }
}
