package com.almemex.ds2.activity.fragment.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Handles the keyboard action key on VideoFragment's search input.
 */
class VideoEditorActionListener implements TextView.OnEditorActionListener {

	static {
		ELibrary.getLibrary().i1("MTIwMw==");
	}

	VideoEditorActionListener(VideoFragment fragment) {
		this.owner = fragment;
	}

	final VideoFragment owner;

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning false leaves the action to default handling.
		return false;
	}
}
