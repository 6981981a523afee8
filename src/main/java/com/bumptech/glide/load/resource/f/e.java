package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.m;
import com.edog.ELibrary;

public class e implements f<Bitmap, n> {
    static {
        ELibrary.getLibrary().i1("ODc1");
    }

    private final Resources a;
    private final com.bumptech.glide.load.b.a.c_2 b;

    /**
     * Resources and the bitmap pool are read from the context once, at construction. Later changes
     * to the context do not reach this instance.
     */
    public e(Context context) {
        this(context.getResources(), m.b(context).c());
    }

    public e(Resources resources, com.bumptech.glide.load.b.a.c_2 bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public l<n> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public String a() {
        return null;
    }
}
