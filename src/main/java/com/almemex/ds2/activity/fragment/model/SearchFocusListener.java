/*
 * Focus listener bound to a ClassifySearchFragment; onFocusChange has an empty body, so gaining or
 * losing focus triggers nothing here.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

class SearchFocusListener implements View.OnFocusChangeListener {
	static {
		ELibrary.getLibrary().i1("MTE4OA==");
	}

	SearchFocusListener(ClassifySearchFragment fragment) {
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
