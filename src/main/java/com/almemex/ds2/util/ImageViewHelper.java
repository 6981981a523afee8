/*
 * Declares static helpers that reset an ImageView, either right away or by way of a Handler; the
 * class keeps no state.
 */
package com.almemex.ds2.util;

import android.os.Handler;
import android.widget.ImageView;

import com.edog.ELibrary;

public class ImageViewHelper {
    static {
        ELibrary.getLibrary().i1("MTY0Nw==");
    }

    public static void resetImageAsync(ImageView imageView, Handler handler) {
    }

    public static void resetImage(ImageView imageView) {
    }
}
