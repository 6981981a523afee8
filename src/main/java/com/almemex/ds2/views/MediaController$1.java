package com.almemex.ds2.views;

import android.widget.ImageView;
import android.view.View;

import com.edog.ELibrary;

/**
 * The full-screen button's click, passed to the controller's OnFullScreenBtnClickListener.
 */
class MediaController$1
implements View.OnClickListener {
    final MediaController controller;

    static {
        ELibrary.getLibrary().i1("MTcxMg==");
    }
    
    MediaController$1(MediaController image) {
        this.controller = image;
    }
    
    public void onClick(View view) {
        if (controller.listener != null) {
            controller.listener.fullScreenBtnClick((ImageView) view);
        }
    }
}
