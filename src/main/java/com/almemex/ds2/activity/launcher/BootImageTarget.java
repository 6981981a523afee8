/*
 * Receives the boot advert image loaded by WellComeActivity.handleBootAdvert. A success sends
 * MSG_ADVERT_READY to dispatchMessage with the advert kept. A failure goes through hideAdvert,
 * which drops the advert before sending the same message, so goToMain then skips the advert
 * screen.
 */
package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.edog.ELibrary;

class BootImageTarget extends SimpleTarget<Bitmap> {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3NQ==");
    }

    BootImageTarget(WellComeActivity wellComeActivity) {
        this.activity = wellComeActivity;
    }

    @Override
    public void onLoadFailed(Exception exception, Drawable drawable) {
        activity.hideAdvert();
    }

    /**
     * The image is in Glide's cache now, so the advert screen shows it at once.
     */
    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        activity.dispatchMessage(WellComeActivity.MSG_ADVERT_READY, bitmap);
    }
}
