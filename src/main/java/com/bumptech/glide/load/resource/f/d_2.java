package com.bumptech.glide.load.resource.f;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

/**
 * Turns resource.d.b_2 values into byte arrays. It has no fields, so one instance can serve any
 * number of calls.
 */
public class d_2 implements f<com.bumptech.glide.load.resource.d.b_2, byte[]> {
    static {
        ELibrary.getLibrary().i1("ODc0");
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public l<byte[]> a(l<com.bumptech.glide.load.resource.d.b_2> toTranscode) {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public String a() {
        return null;
    }
}
