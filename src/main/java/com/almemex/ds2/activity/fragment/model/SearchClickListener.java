/*
 * Another click listener bound to a ClassifySearchFragment; onClick has an empty body, so a click
 * leaves the fragment and the view as they were.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

class SearchClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTE4OQ==");
	}

	SearchClickListener(ClassifySearchFragment fragment) {
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public void onClick(View v) {
	}
}
