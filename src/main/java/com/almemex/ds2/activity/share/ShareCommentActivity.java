package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.web.WebGlobalShareBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * 评论分享Activity类
 */
@NBSInstrumented
public class ShareCommentActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once, when the class loads.
        ELibrary.getLibrary().i1("MTM4NA==");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }
    @Override
    public void onPostResume() { super.onPostResume(); }
    private void bindEvents() {}
    private void handleShareResult(c_2 callback) {}
    private void loadCommentData() {}
    @Override
    public void onBackPressed() {}
    @Override
    public void onClick(View v) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    /**
     * This always returns false, so callers always see the platform as not installed.
     */
    private boolean isPlatformInstalled(c_2 callback) {
        return false;
    }
    protected void releaseResources() {}
    private void selectShareChannel(int shareType) {}
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    private Button shareButton;
    private RelativeLayout commentLayout;
    private TextView commentTitleView;
    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;

    // 评论分享数据
    private WebGlobalShareBean shareBean = null;

    /**
     * Holds this activity, so a pending post keeps the activity alive until it runs.
     */
    private Runnable refreshTask = new ShareCommentRunnable(this);
    // 分享监听器
    private UMShareListener shareListener = new ShareCommentListener(this);

    /**
     * The channel values run 1 to 4; four layouts match them one to one.
     */
    private static final int SHARE_CHANNEL_1 = 1;
    private static final int SHARE_CHANNEL_2 = SHARE_CHANNEL_1 + 1;
    private static final int SHARE_CHANNEL_3 = SHARE_CHANNEL_2 + 1;
    private static final int SHARE_CHANNEL_4 = SHARE_CHANNEL_3 + 1;

    /** 分享Extra Key */
    public static final String SHARE_EXTRA_KEY = "Share_extra";
}
