package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.edog.ELibrary;

/**
 * Glide bitmap transformation that rounds the source bitmap.
 */
public class RoundBitmapTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    static {
        ELibrary.getLibrary().i1("MTY1NQ==");
    }

    public RoundBitmapTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    private static Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        return null;
    }

    /**
     * Glide uses this id as part of its cache key for transformed bitmaps.
     */
    @Override
    public String getId() {
        return null;
    }
}
