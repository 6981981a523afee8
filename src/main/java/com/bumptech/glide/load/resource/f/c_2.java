/*
 * Glide transcoder from a decoded GifBitmapWrapper to a GlideDrawable. A still image goes through
 * the injected Bitmap transcoder, while an animated one is passed on as its existing gif resource.
 * getId puts a prefix before the inner transcoder's id, for example
 * "GifBitmapWrapperDrawableTranscoder.GlideBitmapDrawableTranscoder" when the inner one is e, so
 * the cache key changes with the inner conversion.
 */
package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class c_2 implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("ODcz");
    }

    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> a;

    public c_2(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder) {
        this.a = bitmapTranscoder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper wrapper = toTranscode.get();
        // A wrapper holds either a still bitmap or a gif; only the bitmap needs converting.
        Resource<Bitmap> bitmapResource = wrapper.getBitmapResource();
        Resource<? extends GlideDrawable> result = bitmapResource != null
                ? this.a.transcode(bitmapResource) : wrapper.getGifResource();
        // The cast is unchecked but holds, because both branches yield a subtype of GlideDrawable.
        return (Resource<GlideDrawable>) result;
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder." + this.a.getId();
    }
}
