package com.almemex.ds2.activity.fragment.model;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.almemex.ds2.util.DsLogger;

/**
 * Glide listener for bitmaps loaded by URL string in UserFragment.
 */
class ImageLoadListener implements RequestListener<String, Bitmap> {

	ImageLoadListener(UserFragment fragment) {
		this.owner = fragment;
	}

	final UserFragment owner;

	@Override
	public boolean onException(Exception arg0, String arg1, Target<Bitmap> arg2,
			boolean arg3) {
		// Returning false lets Glide carry on with its default failure handling (the error image).
		DsLogger.error("UserFragment", "avatar " + arg1 + ": " + arg0);
		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap arg0, String arg1,
			Target<Bitmap> arg2, boolean arg3, boolean arg4) {
		// Returning false lets Glide still set the bitmap on the target itself.
		return false;
	}
}
