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
	public boolean onException(Exception e, String model, Target<Bitmap> target,
			boolean isFirstResource) {
		// Returning false lets Glide carry on with its default failure handling (the error image).
		DsLogger.error("UserFragment", "avatar " + model + ": " + e);
		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, String model,
			Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
		// Returning false lets Glide still set the bitmap on the target itself.
		return false;
	}
}
