/*
 * Like toggle for one SpecialDetailAdapter row: it flips the item's approve flag, moves its
 * approve count by one, updates the like view and has the adapter report the new state.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.views.LikeAnimView;

class SpecialDetailLikeListener implements LikeAnimView.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA1NQ==");
    }

    final SpecialDetailAdapter adapter;
    final int position;
    final SpecialDetailAdapter.SpecialDetailViewHolder holder;
    final SpecialDetailItemBean item;

    SpecialDetailLikeListener(SpecialDetailAdapter adapter, int position, SpecialDetailAdapter.SpecialDetailViewHolder holder, SpecialDetailItemBean item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.setApprove(!item.isApprove());
        // The flag is flipped first, so the step follows the new state: 7 becomes 8 on a like and
        // goes back to 7 on an unlike.
        item.setApproveTimes(item.getApproveTimes() + (item.isApprove() ? 1 : -1));
        // The view is updated at once, before any server reply.
        holder.likeView.setChecked(item.isApprove());
        adapter.report(item.getVideoId());
    }

}
