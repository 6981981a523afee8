package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class SceneCenterClickListener implements View.OnClickListener {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA4NA==");
    }

    final SceneAdapter adapter;

    /**
     * No position is captured. The keyword comes from the clicked view's tag.
     */
    SceneCenterClickListener(SceneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }

}
