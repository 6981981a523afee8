/*
 * Opens VideoPlayActivity for the VideoItemBean captured when a WonderfulRecyclerAdapter row was
 * bound, passing its video id under ACTION_OPEN_VIDEO.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.VideoItemBean;

class WonderfulClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA3MQ==");
    }

    final WonderfulRecyclerAdapter adapter;
    final VideoItemBean item;
    final int position;

    WonderfulClickListener(WonderfulRecyclerAdapter adapter, VideoItemBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The tapped view's context starts the activity, so no context is stored here.
        Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
        intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, item.getVideoId());
        v.getContext().startActivity(intent);
    }
}
