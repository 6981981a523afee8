package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

public class b_2 implements f<Bitmap, com.bumptech.glide.load.resource.b.b_2> {
    static {
        ELibrary.getLibrary().i1("ODcy");
    }

    private final e a;

    /**
     * Builds its own e from the context, so it uses the bitmap pool that e resolves from it.
     */
    public b_2(Context context) {
        this(new e(context));
    }

    /**
     * Takes an existing e so callers can share one Bitmap transcoder.
     */
    public b_2(e bitmapTranscoder) {
        this.a = bitmapTranscoder;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public l<com.bumptech.glide.load.resource.b.b_2> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public String a() {
        return null;
    }
}
