/*
 * Tells WalfareFragment whether goods may be refreshed: canRefreshGoods is true only while the app
 * bar offset is 0, and any scroll away from that offset clears it.
 */
package com.almemex.ds2.activity.fragment.model;

import android.support.design.widget.AppBarLayout;

import com.edog.ELibrary;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	static {
		ELibrary.getLibrary().i1("MTI1NA==");
	}

	AppBarOffsetListener(WalfareFragment fragment) {
		this.owner = fragment;
	}

	final WalfareFragment owner;

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		owner.canRefreshGoods = verticalOffset == 0;
	}
}
