/*
 * Glide transcoder from Bitmap to the general GlideDrawable type. It reuses e's
 * Bitmap-to-GlideBitmapDrawable conversion and also takes its id.
 */
package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class b_2 implements ResourceTranscoder<Bitmap, GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("ODcy");
    }

    private final e a;

    public b_2(Context context) {
        this(new e(context));
    }

    public b_2(e bitmapTranscoder) {
        this.a = bitmapTranscoder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Resource<GlideDrawable> transcode(Resource<Bitmap> toTranscode) {
        // Resource is invariant in its type parameter, so the result is widened through a wildcard
        // before the unchecked cast. A GlideBitmapDrawable is a GlideDrawable, so callers get a
        // valid object.
        return (Resource<GlideDrawable>) (Resource<? extends GlideDrawable>) this.a.transcode(toTranscode);
    }

    @Override
    public String getId() {
        return this.a.getId();
    }
}
