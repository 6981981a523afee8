/*
 * Answers the add-comment request that VideoCommentFragment.onActivityResult sends: a success
 * reloads the comments from page one, and an error shows the server's message or a default failure
 * text.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class PublicEmptyCallback extends JsonCallBack {
	final VideoCommentFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTIzMA==");
	}

	PublicEmptyCallback(VideoCommentFragment fragment, Class clazz) {
		super(clazz);
		this.fragment = fragment;
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		// onRequestFinished also clears the refresh and load-more flags.
		fragment.onRequestFinished(false, TextUtils.isEmpty(msg) ? "评论失败，请稍后重试" : msg);
	}

	@Override
	public void finished() {
	}

	@Override
	public void success(String code, Object data, String msg) {
		// the posted comment is the newest: the list starts again from its first page
		fragment.refresh();
	}
}
