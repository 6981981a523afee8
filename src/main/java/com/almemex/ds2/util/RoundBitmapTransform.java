/*
 * A Glide BitmapTransformation that redraws each loaded bitmap onto a bitmap of the same size in
 * ARGB_8888 format, with corners rounded at a 12 px radius. transform hands the source to
 * roundBitmap, which reuses a pooled bitmap when Glide has one. getId gives Glide the key under
 * which transformed results are cached.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.edog.ELibrary;

public class RoundBitmapTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    static {
        ELibrary.getLibrary().i1("MTY1NQ==");
    }

    /**
     * Pixels on the bitmap, not dp, so the corners look smaller on denser screens; getId includes
     * it.
     */
    private static final float RADIUS = 12f;

    public RoundBitmapTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result always has the source's size.
        return roundBitmap(pool, toTransform);
    }

    private static Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of matching size and config avoids a new allocation; when the pool has
        // none it returns null and a fresh bitmap is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the source pixels at their own coordinates, so the picture is not
        // scaled, and anti-aliasing smooths the curved edges.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), RADIUS, RADIUS, paint);
        return result;
    }

    @Override
    public String getId() {
        // The class name followed by "12.0", since a float concatenates with one decimal, so
        // cached results differ if RADIUS changes.
        return getClass().getName() + RADIUS;
    }
}
