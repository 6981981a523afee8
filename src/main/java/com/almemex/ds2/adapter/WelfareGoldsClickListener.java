/*
 * Passes a tap on a WelfareGoldsAdapter row to the adapter's item listener with the goods id and
 * the bean; with no listener set, the tap does nothing.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.WalfareGoldsBean;

class WelfareGoldsClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA2OQ==");
    }

    final WelfareGoldsAdapter adapter;
    final WalfareGoldsBean item;
    final int position;

    WelfareGoldsClickListener(WelfareGoldsAdapter adapter, WalfareGoldsBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding still receives taps.
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(item.getGoodsId(), item);
        }
    }
}
