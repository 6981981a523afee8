package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

public class a_2 implements f<Bitmap, byte[]> {
    static {
        ELibrary.getLibrary().i1("ODcx");
    }

    private final Bitmap.CompressFormat a;
    private final int b;

    /**
     * With no arguments it uses JPEG at quality 100, the top of Bitmap.compress's 0 to 100 range.
     */
    public a_2() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * The quality is stored as given. Bitmap.compress accepts 0 to 100.
     */
    public a_2(Bitmap.CompressFormat compressFormat, int quality) {
        this.a = compressFormat;
        this.b = quality;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public l<byte[]> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.f.f
    public String a() {
        return null;
    }
}
