/*
 * Posted by SearchResultAdapter.onItemClick: it clears the pressed look, lets the adapter accept
 * taps again, and opens VideoPlayActivity with the video id of the item at the stored position.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.video.VideoPlayActivity;

class SearchResultRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTA1Mg==");
    }

    final SearchResultAdapter adapter;
    final int position;
    final View view;

    SearchResultRunnable(SearchResultAdapter adapter, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        view.setPressed(false);
        // Reset before the activity starts, so taps are accepted again afterwards.
        adapter.multiSelect = true;
        Intent intent = new Intent(adapter.context, VideoPlayActivity.class);
        // The item is looked up now, when the runnable runs, not at tap time.
        intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, adapter.getItem(position).getVideoId());
        adapter.context.startActivity(intent);
    }

}
