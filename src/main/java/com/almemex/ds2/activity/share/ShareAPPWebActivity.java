/*
 * Shows a web page in a WebView with JavaScript enabled and passes the page's share request on to
 * ShareAPPActivity. ShareAppWebJsBridge is exposed to the page as dsShare. ShareAppWebChromeClient
 * and ShareAppWebViewClient update the shared fields progressLayout, webState and pageState as
 * loading moves forward or fails. While webState is 1 (a failed load), progress updates are
 * ignored and a tap on progressLayout reloads the page.
 */
package com.almemex.ds2.activity.share;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * APP显示主体为web，通过JSI来实现分享APP
 */
@NBSInstrumented
public class ShareAPPWebActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM4Mw==");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onPostResume() { super.onPostResume(); }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    /**
     * What the page's share button shares: the page's own link.
     */
    Object getWebShareData() {
        // Returns the URL the WebView currently shows. The bridge passes it on as the Share_extra
        // link.
        return webView.getUrl();
    }

    /**
     * Shows the page named by the Share_extra extra; the page calls the JavaScript bridge
     * "dsShare".callShareAppBtn to share the app.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_web);
        titleLayout = (TitleLayoutView) findViewById(R.id.share_web_title);
        progressLayout = (LinearLayout) findViewById(R.id.share_web_progress);
        webView = (WebView) findViewById(R.id.share_web_view);
        titleLayout.setTitle("邀请好友");
        progressLayout.setOnClickListener(this);
        webSettings = webView.getSettings();
        // The page can call the dsShare bridge registered next only with JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ShareAppWebJsBridge(this), "dsShare");
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(viewClient);
        String url = getIntent().getStringExtra(ShareAPPActivity.SHARE_EXTRA_KEY);
        if (url != null) {
            // With no URL extra, nothing is loaded and the WebView stays blank.
            webView.loadUrl(url);
        }
    }
    protected void releaseResources() {
        // Removes the bridge before stopping the load, so the page can no longer open share
        // screens.
        webView.removeJavascriptInterface("dsShare");
        webView.stopLoading();
    }
    /**
     * A tap on the error line loads the page again.
     */
    @Override
    public void onClick(View v) {
        // Acts only while the failure state is shown; taps during a normal load do nothing.
        if (v == progressLayout && webState == 1) {
            // Clearing webState lets the chrome client drive progressLayout again during the
            // reload. pageState 1 marks the page as loading.
            webState = 0;
            pageState = 1;
            ((TextView) findViewById(R.id.share_web_state)).setText(R.string.loading);
            webView.reload();
        }
    }
    private TitleLayoutView titleLayout;
    LinearLayout progressLayout;
    private WebView webView;
    private WebSettings webSettings;

    // WebChromeClient实例
    private WebChromeClient chromeClient = new ShareAppWebChromeClient(this);
    // WebClient实例
    private WebViewClient viewClient = new ShareAppWebViewClient(this);

    // 页面状态
    int pageState = 1;
    // 页面连接状态
    int webState;
}
