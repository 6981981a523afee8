package com.almemex.ds2.views;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener holding the controller it was built with; onClick does nothing.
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
    
    /**
     * Empty body; clicks have no effect.
     */
    public void onClick(View view) {
    }
}
