package com.almemex.ds2.activity.share;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

/**
 * Reports load and SSL errors to one ShareAPPWebActivity.
 */
class ShareAppWebViewClient extends WebViewClient {
    static {
        ELibrary.getLibrary().i1("MTM5Mg==");
    }
    @Override
    public void onReceivedError(WebView webView, int i, String s, String s2) {}

    /**
     * The handler must be sent either proceed or cancel, or the load stays paused.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {}

    ShareAppWebViewClient(ShareAPPWebActivity findByIdActivity) {
        this.activity = findByIdActivity;
    }

    final ShareAPPWebActivity activity;

}
