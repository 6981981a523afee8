/*
 * Forwards each list row tap to the activity's openVideo with the raw position; the header offset
 * and range checks happen there.
 */
package com.almemex.ds2.activity.special;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * 专辑列表子项点击监听器
 */
class SpecialDetailItemClickListener implements AdapterView.OnItemClickListener {

    final SpecialDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwNA==");
    }

    SpecialDetailItemClickListener(SpecialDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openVideo(position);
    }
}
