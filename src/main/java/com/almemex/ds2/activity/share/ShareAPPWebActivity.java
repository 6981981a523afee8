package com.almemex.ds2.activity.share;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * APP显示主体为web，通过JSI来实现分享APP
 */
@NBSInstrumented
public class ShareAPPWebActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once, when the class loads.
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
     * This always returns null, so callers must handle a null share payload.
     */
    private Object getWebShareData() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    /**
     * The lint suppression sits on this method, so it covers only JavaScript settings made inside
     * it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void releaseResources() {}
    @Override
    public void onClick(View v) {}
    private TitleLayoutView titleLayout;
    private LinearLayout progressLayout;
    private WebView webView;
    private WebSettings webSettings;

    // WebChromeClient实例
    private WebChromeClient chromeClient = new ShareAppWebChromeClient(this);
    // WebClient实例
    private WebViewClient viewClient = new ShareAppWebViewClient(this);

    // 页面状态
    private int pageState = 1;
    // 页面连接状态
    private int webState;
}
