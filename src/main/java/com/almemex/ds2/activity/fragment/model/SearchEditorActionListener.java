/*
 * Editor-action listener for a ClassifySearchFragment; onEditorAction returns false for every
 * action, so the action is never consumed and the TextView's default handling runs instead.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	static {
		ELibrary.getLibrary().i1("MTE5MQ==");
	}

	SearchEditorActionListener(ClassifySearchFragment fragment) {
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}
}
