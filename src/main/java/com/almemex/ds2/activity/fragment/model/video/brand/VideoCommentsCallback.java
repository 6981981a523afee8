/*
 * Receives each comments page. The parsed CommentsBean is stored as videoComments before
 * refreshList reads it, and onRequestFinished then clears the loading flags; an error passes the
 * server message, which onRequestFinished replaces with a default when it is empty.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.bean.CommentsBean;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VideoCommentsCallback extends JsonCallBack {
	final VideoCommentFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTIzMQ==");
	}

	VideoCommentsCallback(VideoCommentFragment fragment, Class clazz) {
		super(clazz);
		this.fragment = fragment;
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		fragment.onRequestFinished(false, msg);
	}

	@Override
	public void finished() {
	}

	@Override
	public void success(String code, Object data, String msg) {
		fragment.videoComments = (CommentsBean) data;
		fragment.refreshList();
		fragment.onRequestFinished(true, null);
	}
}
