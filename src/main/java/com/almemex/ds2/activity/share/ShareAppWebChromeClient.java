package com.almemex.ds2.activity.share;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

/**
 * Reports page load progress to one ShareAPPWebActivity.
 */
class ShareAppWebChromeClient extends WebChromeClient {
    static {
        ELibrary.getLibrary().i1("MTM5MQ==");
    }
    /**
     * The value i is the load progress, from 0 to 100.
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (activity.webState == 1) {
            return;
        }
        activity.progressLayout.setVisibility(i < 100 ? View.VISIBLE : View.GONE);
        if (i >= 100) {
            activity.pageState = 2;
        }
    }

    ShareAppWebChromeClient(ShareAPPWebActivity findByIdActivity) {
        this.activity = findByIdActivity;
    }

    final ShareAPPWebActivity activity;

}
