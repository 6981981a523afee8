/*
 * A Runnable bound at construction to one ImageView, for work on that view that run performs when
 * it is executed later.
 */
package com.almemex.ds2.util;

import android.widget.ImageView;

import com.edog.ELibrary;

final class DelayedImageReset implements Runnable {
    final ImageView imageView;

    static {
        ELibrary.getLibrary().i1("MTY0OA==");
    }

    DelayedImageReset(ImageView imageView) {
        this.imageView = imageView;
    }

    public void run() {
    }
}
