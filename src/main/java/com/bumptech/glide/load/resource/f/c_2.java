package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.n;
import com.edog.ELibrary;

public class c_2 implements f<com.bumptech.glide.load.resource.e.a_2, com.bumptech.glide.load.resource.b.b_2> {
    static {
        ELibrary.getLibrary().i1("ODcz");
    }

    private final f<Bitmap, n> a;

    /**
     * The Bitmap to n step is delegated to the transcoder the caller supplies. This class keeps no
     * other state.
     */
    public c_2(f<Bitmap, n> bitmapTranscoder) {
        this.a = bitmapTranscoder;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public l<com.bumptech.glide.load.resource.b.b_2> a(l<com.bumptech.glide.load.resource.e.a_2> toTranscode) {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public String a() {
        return null;
    }
}
