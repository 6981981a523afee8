package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler for the comment at one position.
 */
class CommentClickListener implements View.OnClickListener {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA2NQ==");
    }

    final VideoCommentAdapter adapter;
    final int position;

    /**
     * The position is captured at bind time.
     */
    CommentClickListener(VideoCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    }
}
