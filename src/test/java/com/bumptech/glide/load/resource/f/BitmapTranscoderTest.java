/*
 * Checks that a Bitmap passed through a_2, created with the PNG format and a quality of 100, comes
 * out as bytes that decode to the same size and color. The bitmap is wrapped in a BitmapResource
 * backed by a BitmapPoolAdapter before transcoding.
 */
package com.bumptech.glide.load.resource.f;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTranscoderTest {

    @Test
    public void bitmapBecomesPngBytesOfTheSamePicture() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // A single solid color makes any pixel a fair sample after the round trip.
        bitmap.eraseColor(Color.RED);
        byte[] png = new a_2(Bitmap.CompressFormat.PNG, 100)
                .transcode(new BitmapResource(bitmap, new BitmapPoolAdapter())).get();

        Bitmap back = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(3, back.getWidth());
        assertEquals(2, back.getHeight());
        // Pixel (2,1) is the last one of the 3×2 picture.
        assertEquals(Color.RED, back.getPixel(2, 1));
    }
}
