package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class SceneBottomRightClickListener implements View.OnClickListener {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA4Ng==");
    }

    final SceneAdapter adapter;
    final int position;

    /**
     * position indexes the DailySceneDataBean[] row. The right image is element 1.
     */
    SceneBottomRightClickListener(SceneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }

}
