/*
 * Click handler for a comment's reply icon in VideoCommentAdapter: a tap opens all replies of the
 * comment at groupPosition through the adapter.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class GroupViewClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA2NA==");
    }

    final VideoCommentAdapter adapter;
    final int groupPosition;
    /**
     * getGroupView passes -1 here; the click uses only groupPosition.
     */
    final int childPosition;
    final VideoCommentAdapter.GroupViewHolder holder;

    GroupViewClickListener(VideoCommentAdapter adapter, int groupPosition, int childPosition, VideoCommentAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showMoreReply(groupPosition);
    }


}
