/*
 * Glide transcoder that wraps a decoded Bitmap in a GlideBitmapDrawable; b_2 builds on this
 * conversion. The Context constructor takes the app's resources and Glide's shared bitmap pool.
 */
package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class e implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    static {
        ELibrary.getLibrary().i1("ODc1");
    }

    private final Resources a;
    private final BitmapPool b;

    public e(Context context) {
        this(context.getResources(), Glide.get(context).getBitmapPool());
    }

    public e(Resources resources, BitmapPool bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    @Override
    public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        // The Resources give the drawable the screen density it uses for sizing.
        GlideBitmapDrawable drawable = new GlideBitmapDrawable(this.a, toTranscode.get());
        // The pool goes with the resource, so the bitmap can be handed back to it when the
        // resource is recycled.
        return new GlideBitmapDrawableResource(drawable, this.b);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder";
    }
}
