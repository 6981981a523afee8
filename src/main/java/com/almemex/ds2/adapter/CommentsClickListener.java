/*
 * Forwards a click on a comment row to the VideoCommentFragment held by the adapter, passing the
 * clicked view unchanged. No row position is tracked here.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class CommentsClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA4Mw==");
    }

    final CommentsAdapter adapter;

    CommentsClickListener(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // a tap on a comment writes one
        adapter.model.onClick(view);
    }

}
