/*
 * Handles load errors and certificate errors for the WebView of ShareAPPWebActivity.
 */
package com.almemex.ds2.activity.share;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

class ShareAppWebViewClient extends WebViewClient {
    static {
        ELibrary.getLibrary().i1("MTM5Mg==");
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Sets the failure state, in which the chrome client ignores progress and a tap on
        // progressLayout reloads the page.
        activity.webState = 1;
        activity.progressLayout.setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.share_web_state)).setText("页面加载失败，点击重试");
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every certificate error cancels the load rather than proceeding.
        sslErrorHandler.cancel();
    }

    ShareAppWebViewClient(ShareAPPWebActivity activity) {
        this.activity = activity;
    }

    final ShareAPPWebActivity activity;

}
