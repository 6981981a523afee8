/*
 * Connects WalfareFragment's banner carousel to the fragment. A tap on an image opens that banner
 * through openBanner, and each image is loaded with Glide from its address, showing default_pic
 * until the image arrives.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;
import android.widget.ImageView;

import com.almemex.ds2.R;
import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.views.ImageCycleView;

class BannerListener implements ImageCycleView.ImageCycleViewListener {

    final WalfareFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE2Nw==");
    }

    BannerListener(final WalfareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void selectStatics(int position) {

    }

    @Override
    public void onImageClick(int position, View imageView) {
        // The position indexes the fragment's bannerItems, and openBanner ignores positions past
        // its end.
        outer.openBanner(position);
    }

    @Override
    public void displayImage(String full, ImageView imageView, int position) {
        Glide.with(imageView.getContext()).load(full).placeholder(R.drawable.default_pic).into(imageView);
    }
}
