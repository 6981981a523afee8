/*
 * One step of the banner loop: each run advances the BannerView, which then reposts this same
 * task.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

class BannerTimerTask implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTY3NQ==");
    }

    final BannerView bannerView;

    BannerTimerTask(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        bannerView.showNextBanner();
    }
}
