package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class WonderfulTopicClickListener implements View.OnClickListener {
    static {
        // Runs once when the listener class loads.
        ELibrary.getLibrary().i1("MTA3Mw==");
    }

    /**
     * The click context is captured when the listener is built, so position can go stale if the
     * items change afterwards.
     */
    final WonderfulTopicAdapter adapter;
	final Object item;
	final int position;

	WonderfulTopicClickListener(WonderfulTopicAdapter adapter, Object item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
	}
}
