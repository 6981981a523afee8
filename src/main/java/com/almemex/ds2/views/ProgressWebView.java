/*
 * A WebView that adds a thin horizontal ProgressBar as a child along its top edge and installs its
 * own WebChromeClient subclass, which leaves JavaScript confirm and prompt dialogs to the
 * WebView's default handling.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.edog.ELibrary;

public class ProgressWebView extends WebView {
    static {
        ELibrary.getLibrary().i1("MTcyNw==");
    }

    public ProgressBar progressbar;

    public class WebChromeClient extends android.webkit.WebChromeClient {
        static {
            ELibrary.getLibrary().i1("MTcyNg==");
        }

        public WebChromeClient() {
            super();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Returning false lets the WebView handle the confirm dialog itself.
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Returning false lets the WebView handle the prompt dialog itself.
            return false;
        }

        @Override
        public boolean onJsTimeout() {
            return false;
        }
    }

    /**
     * Builds a horizontal progress bar, adds it over the page and sets a WebChromeClient.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so these parameters apply: width -1 means match parent,
        // height is 10 pixels, and the bar sits at x 0, y 0.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, 10, 0, 0));

        // The ProgressBar sets the clip level from progress, and a left-anchored horizontal clip
        // draws only that share of the grey colour; at 50 percent, the left half is drawn.
        ClipDrawable drawable = new ClipDrawable(new ColorDrawable(Color.parseColor("#333333")),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        setWebChromeClient(new WebChromeClient());

    }

    public void dealProgress(int i) {

    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
