/*
 * Sends taps on a hot-attention row to the adapter's toggleAttention, passing the
 * HotAttentionItemBean that bindHolder stored as the row view's tag.
 */
package com.almemex.ds2.adapter;

import com.almemex.ds2.bean.HotAttentionItemBean;
import android.view.View;

import com.edog.ELibrary;

class HotAttentionClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0MA==");
    }

    final HotAttentionAdapter owner;

    HotAttentionClickListener(HotAttentionAdapter owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        owner.toggleAttention((HotAttentionItemBean) v.getTag());
    }
}
