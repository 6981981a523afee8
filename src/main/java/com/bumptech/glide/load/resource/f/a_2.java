/*
 * Glide transcoder that turns a decoded Bitmap into encoded image bytes. transcode compresses the
 * bitmap into an in-memory stream using the set format and quality, which default to JPEG at 100.
 * getId names both settings, for example "BitmapBytesTranscoder.JPEG.100", so results cached under
 * different settings stay apart.
 */
package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class a_2 implements ResourceTranscoder<Bitmap, byte[]> {
    static {
        ELibrary.getLibrary().i1("ODcx");
    }

    private final Bitmap.CompressFormat a;
    private final int b;

    public a_2() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public a_2(Bitmap.CompressFormat compressFormat, int quality) {
        this.a = compressFormat;
        this.b = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        toTranscode.get().compress(this.a, this.b, out);
        // Recycled only after compress has read the pixels; the byte array no longer needs the
        // bitmap.
        toTranscode.recycle();
        return new BytesResource(out.toByteArray());
    }

    @Override
    public String getId() {
        return "BitmapBytesTranscoder." + this.a + "." + this.b;
    }
}
