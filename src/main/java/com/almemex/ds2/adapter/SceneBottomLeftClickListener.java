package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class SceneBottomLeftClickListener implements View.OnClickListener {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA4NQ==");
    }

    final SceneAdapter adapter;
    final int position;

    /**
     * position indexes the DailySceneDataBean[] row. The left image is element 0.
     */
    SceneBottomLeftClickListener(SceneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
