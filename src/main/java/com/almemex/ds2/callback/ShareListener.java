package com.almemex.ds2.callback;

import android.content.Context;

/**
 * Result of a share or verify-code step.
 */
public interface ShareListener {
	/**
	 * One callback serves both share and verify-code steps, so success alone does not say which
	 * step ended.
	 */
	void onShare(boolean success, Context context, String text);
}
