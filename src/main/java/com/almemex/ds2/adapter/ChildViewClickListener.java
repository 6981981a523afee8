/*
 * Click handler for the row in VideoCommentAdapter that offers more replies: a tap asks the
 * adapter to open all replies of the comment at the stored position.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class ChildViewClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA2Mw==");
    }

    final VideoCommentAdapter adapter;
    final int position;
    final VideoCommentAdapter.ChildViewHolder holder;

    ChildViewClickListener(VideoCommentAdapter adapter, int position, VideoCommentAdapter.ChildViewHolder holder) {
        this.adapter = adapter;
        // position is the group (comment) index, as passed by getChildView.
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showMoreReply(position);
    }
}
