/*
 * Glide transcoder from a GifDrawable to the gif's bytes, taken from the drawable's getData. The
 * input resource is not recycled here, and getId returns a fixed name.
 */
package com.bumptech.glide.load.resource.f;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class d_2 implements ResourceTranscoder<GifDrawable, byte[]> {
    static {
        ELibrary.getLibrary().i1("ODc0");
    }

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode) {
        return new BytesResource(toTranscode.get().getData());
    }

    @Override
    public String getId() {
        return "GifDrawableBytesTranscoder";
    }
}
