/*
 * Turns the search key in VideoFragment's input into a search: a blank entry gets a short toast,
 * and any other entry is trimmed and passed to submitSearch.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;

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
		// IME actions may arrive with a null event. A hardware Enter counts only on key-down, so
		// the key-up of the same press returns false unless actionId is IME_ACTION_SEARCH.
		boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN;
		if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
			return false;
		}
		String keyword = owner.searchInput.getText().toString().trim();
		if (keyword.length() == 0) {
			Toast.makeText(v.getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
		} else {
			owner.submitSearch(keyword);
		}
		// Both outcomes consume the action, so a blank search does not fall through to the
		// TextView's default handling.
		return true;
	}
}
