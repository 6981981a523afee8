/*
 * An ImageView that loads images into itself with Glide, from a URL or a file. The URL overloads
 * all end in the four-argument load, filling in R.drawable.default_pic where they take fewer
 * images, and adding the request listener only when one is given. GlideCircleTransform is a Glide
 * bitmap transformation that redraws a bitmap with rounded corners.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.edog.ELibrary;
import com.almemex.ds2.R;

import java.io.File;

public class WebImageView extends ImageView {
    
    static {
    	ELibrary.getLibrary().i1("MTc2MQ==");
    }

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void load(String url, int placeholder, int error, RequestListener listener) {
        DrawableRequestBuilder<String> request = Glide.with(getContext()).load(url)
                .placeholder(placeholder).error(error);
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(this);
    }

    public void load(String url, @DrawableRes int placeholder, int error) {
        load(url, placeholder, error, null);
    }

    /**
     * The single int becomes the error image, while default_pic is the placeholder.
     */
    public void load(String url, int placeholder) {
        load(url, R.drawable.default_pic, placeholder, null);
    }

    public void load(String url) {
        load(url, R.drawable.default_pic, R.drawable.default_pic, null);
    }
    
    /**
     * Same order as above: placeholder is used as the error image and default_pic as the
     * placeholder.
     */
    public void load(String url, int placeholder, RequestListener listener) {
        load(url, R.drawable.default_pic, placeholder, listener);
    }

    public void load(File file) {
        Glide.with(getContext()).load(file).into(this);
    }

    public void load(File file, int placeholder) {
        Glide.with(getContext()).load(file).placeholder(placeholder).into(this);
    }
    

    public static class GlideCircleTransform extends BitmapTransformation {
    
        int rounded;

        static {
            ELibrary.getLibrary().i1("MTc2MA==");
        }
    
        public GlideCircleTransform(Context context, int rounded) {
            super(context);
            this.rounded = rounded;
        }
    
        /**
         * outWidth and outHeight are ignored; the result has the source's size.
         */
        @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }
    
        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }
            // A bitmap of the same size is reused from the pool when one is free; otherwise a new
            // one is created.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The shader fills only the rounded rectangle, so with rounded = 10 each corner is cut
            // to a 10-pixel radius and the pixels outside it are not drawn.
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), rounded, rounded, paint);
            return result;
        }
    
        /**
         * Glide keys cached results by this id, so the radius is part of it. With rounded = 10 the
         * id is the class name followed by 10, which keeps it apart from other radii.
         */
        @Override public String getId() {
            return getClass().getName() + rounded;
        }
    }

}
