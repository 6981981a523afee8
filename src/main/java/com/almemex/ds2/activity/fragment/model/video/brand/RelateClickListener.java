/*
 * Opens VideoPlayActivity for a tapped video, passing the video id under ACTION_OPEN_VIDEO;
 * RelateVideosFragment hands its onClick events to this listener.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.bean.MoreVideo;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;

class RelateClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTIyNA==");
    }

    final RelateVideosFragment fragment;

    RelateClickListener(final RelateVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // the row's tag is its MoreVideo: the play screen plays it
        if (view.getTag() instanceof MoreVideo) {
            // Views without a MoreVideo tag, including untagged ones, start nothing.
            fragment.startActivity(new Intent(fragment.getContext(), VideoPlayActivity.class)
                    .putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, ((MoreVideo) view.getTag()).getVideoId()));
        }
    }
}
