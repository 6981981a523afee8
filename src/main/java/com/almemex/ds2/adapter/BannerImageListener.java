/*
 * Gives a banner ImageCycleView its per-image behaviour for HomePageAdapter. displayImage loads
 * each image URL into the given ImageView through GlideImageLoader. The selection and click
 * callbacks return at once, so tapping the banner has no effect through this listener.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.ImageCycleView;

import java.util.ArrayList;

class BannerImageListener implements ImageCycleView.ImageCycleViewListener {
    static {
        ELibrary.getLibrary().i1("MTAzOA==");
    }

    final HomePageAdapter adapter;
    final ArrayList imageList;

    BannerImageListener(HomePageAdapter outer, ArrayList imageList) {
        this.adapter = outer;
        this.imageList = imageList;
    }

    @Override // com.almemex.ds2.views.ImageCycleView.ImageCycleViewListener
    public void selectStatics(int position) {
        return;
    }

    @Override // com.almemex.ds2.views.ImageCycleView.ImageCycleViewListener
    public void onImageClick(int position, View imageView) {
        return;
    }

    @Override // com.almemex.ds2.views.ImageCycleView.ImageCycleViewListener
    public void displayImage(String imageURL, ImageView imageView, int position) {
        // Called for each image the view shows; the URL alone picks the image, so the position is
        // not needed.
        GlideImageLoader.loadImage(imageURL, imageView);
    }
}
