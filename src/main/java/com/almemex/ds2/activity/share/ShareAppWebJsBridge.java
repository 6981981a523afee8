/*
 * ShareAPPWebActivity exposes this to the page's JavaScript under the name dsShare.
 */
package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.edog.ELibrary;

class ShareAppWebJsBridge {
    static {
        ELibrary.getLibrary().i1("MTM5MA==");
    }
    @JavascriptInterface
    public void callShareAppBtn(Object obj) {
        // Bridge methods run off the main thread, so the start is posted to the UI thread. It
        // opens ShareAPPActivity with the page's current URL as Share_extra.
        activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, ShareAPPActivity.class)
                .putExtra(ShareAPPActivity.SHARE_EXTRA_KEY, String.valueOf(activity.getWebShareData()))));
    }

    ShareAppWebJsBridge(ShareAPPWebActivity shareAPPWebActivity) {
        this.activity = shareAPPWebActivity;
    }

    final ShareAPPWebActivity activity;

}
