/*
 * Drives the loading indicator of ShareAPPWebActivity from the page's load progress.
 */
package com.almemex.ds2.activity.share;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

class ShareAppWebChromeClient extends WebChromeClient {
    static {
        ELibrary.getLibrary().i1("MTM5MQ==");
    }
    /**
     * newProgress is the load progress, from 0 to 100.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Ignored while webState is 1, so progress events during a failed load don't hide the
        // error line.
        if (activity.webState == 1) {
            return;
        }
        // At 60 the indicator stays visible. At 100 it is hidden and pageState becomes 2.
        activity.progressLayout.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        if (newProgress >= 100) {
            activity.pageState = 2;
        }
    }

    ShareAppWebChromeClient(ShareAPPWebActivity activity) {
        this.activity = activity;
    }

    final ShareAPPWebActivity activity;

}
