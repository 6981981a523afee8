/*
 * Opens VideoInputActivity for a result on a tap. Starting it through the fragment sends the
 * result to the fragment's onActivityResult, which posts the typed comment.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;

class CommentClickListener implements View.OnClickListener {
    final VideoCommentFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIyOQ==");
    }

    CommentClickListener(VideoCommentFragment videoCommentFragment) {
        this.fragment = videoCommentFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), VideoInputActivity.class),
                VideoInputActivity.REQUEST_CODE);
    }
}
