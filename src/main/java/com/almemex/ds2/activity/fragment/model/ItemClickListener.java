/*
 * Item-click listener bound to a ClassifySearchFragment; onItemClick has an empty body, so a tap
 * on a list row changes nothing and the fragment is not touched.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class ItemClickListener implements AdapterView.OnItemClickListener {

	static {
		ELibrary.getLibrary().i1("MTE5NQ==");
	}

	ItemClickListener(ClassifySearchFragment fragment) {
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
	}
}
