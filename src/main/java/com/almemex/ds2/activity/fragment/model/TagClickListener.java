/*
 * Click listener made per tag string, keeping that tag and a ClassifySearchFragment fixed at
 * construction; onClick has an empty body, so the tag is never used.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

class TagClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTE5Mw==");
	}

	TagClickListener(ClassifySearchFragment fragment, String tag) {
		this.owner = fragment;
		this.tag = tag;
	}

	final ClassifySearchFragment owner;
	final String tag;

	@Override
	public void onClick(View v) {
	}
}
