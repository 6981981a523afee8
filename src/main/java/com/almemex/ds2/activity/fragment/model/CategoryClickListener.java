package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler owned by CategoryDataCallback, not by a fragment.
 */
class CategoryClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTIwNQ==");
	}

	CategoryClickListener(CategoryDataCallback callback) {
		// It reaches the callback, and so its VideoFragment, through owner.
		this.owner = callback;
	}

	final CategoryDataCallback owner;

	@Override
	public void onClick(View v) {
		// One retry per tap: the listener is set again if this one fails too.
		v.setOnClickListener(null);
		owner.owner.loadData();
	}
}
