package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.m;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.g.f;
import com.bumptech.glide.load.b.a.c_2;
import com.bumptech.glide.load.resource.bitmap.e;
import com.edog.ELibrary;
import com.almemex.ds2.R;

import java.io.File;

/**
 * Image view with URL and file load overloads; the load bodies are empty.
 */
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

    public void load(String url, int placeholder, int error, f listener) {
    }

    public void load(String url, @m int placeholder, int error) {
        load(url, placeholder, error, null);
    }

    /**
     * The one int argument is passed as the error image, and the default picture is the
     * placeholder.
     */
    public void load(String url, int placeholder) {
        load(url, R.drawable.default_pic, placeholder, null);
    }

    public void load(String url) {
        load(url, R.drawable.default_pic, R.drawable.default_pic, null);
    }
    
    /**
     * As above, the given int becomes the error image, not the placeholder.
     */
    public void load(String url, int placeholder, f listener) {
        load(url, R.drawable.default_pic, placeholder, listener);
    }

    public void load(File file) {
    }

    public void load(File file, int placeholder) {
    }
    

    /**
     * Transformation carrying a corner radius; roundCrop and getId return null.
     */
    public static class GlideCircleTransform extends e {
    
        int rounded;

        static {
            ELibrary.getLibrary().i1("MTc2MA==");
        }
    
        public GlideCircleTransform(Context context, int rounded) {
            super(context);
            this.rounded = rounded;
        }
    
        @Override protected Bitmap transform(c_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }
    
        private Bitmap roundCrop(c_2 pool, Bitmap source) {
            return null;
        }
    
        @Override public String getId() {
            return null;
        }
    }

}
