/*
 * Click listener holding a ClassifySearchFragment; its onClick body is empty, so a click on the
 * view it is set on does nothing.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

class SearchCancelClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTE5MA==");
	}

	SearchCancelClickListener(ClassifySearchFragment fragment) {
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public void onClick(View v) {
	}
}
