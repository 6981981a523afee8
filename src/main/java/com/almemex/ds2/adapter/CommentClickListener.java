/*
 * Toggles the praise state of one comment in VideoCommentAdapter, adjusts its praise count
 * locally, then redraws the list.
 */
package com.almemex.ds2.adapter;

import com.almemex.ds2.bean.CommentBean;
import android.text.TextUtils;
import android.view.View;

import com.edog.ELibrary;

class CommentClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA2NQ==");
    }

    final VideoCommentAdapter adapter;
    final int position;

    CommentClickListener(VideoCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Praise on or off, shown at once; the count stays on this screen.
     */
    @Override
    public void onClick(View v) {
        CommentBean comment = (CommentBean) adapter.getGroup(position);
        // An empty count counts as 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        int count = TextUtils.isEmpty(comment.getPraiseCount()) ? 0 : Integer.parseInt(comment.getPraiseCount());
        comment.setPrise(!comment.isPrise());
        // The flag is flipped first, so the sign follows the new state: "5" unpraised becomes "6",
        // and "0" while praised is clamped to "0", not "-1".
        comment.setPraiseCount(String.valueOf(Math.max(0, count + (comment.isPrise() ? 1 : -1))));
        adapter.notifyDataSetChanged();
    }
}
