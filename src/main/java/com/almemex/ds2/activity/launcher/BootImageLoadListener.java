package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.edog.ELibrary;

/**
 * Glide listener for the advert image.
 */
class BootImageLoadListener implements RequestListener<String, Bitmap> {
    final BootAdvertisingActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI2Nw==");
    }

    BootImageLoadListener(BootAdvertisingActivity advertisingActivity) {
        this.activity = advertisingActivity;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself, for example by showing an error
        // drawable. Without its image the advert has nothing to show: on to the main screen.
        activity.openMain();
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide still deliver the bitmap to the target.
        return false;
    }
}
