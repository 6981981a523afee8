package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.net.JsonCallBack;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * 分享APP Activity类
 */
@NBSInstrumented
public class ShareAPPActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once at class load, before the field initializers of the first instance.
        ELibrary.getLibrary().i1("MTM4Mg==");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    private void bindEvents() {}
    private void selectShareChannel(int shareType) {}
    @Override
    public void onClick(View v) {}
    @Override
    public void onBackPressed() {}
    /**
     * This always returns false, so callers that branch on it always take the not-installed path.
     */
    private boolean isPlatformInstalled(c_2 callback) {
        return false;
    }
    protected void releaseResources() {}
    @Override
    public void onPostResume() { super.onPostResume(); }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    private void handleShareResult(c_2 callback, String tag) {}
    private void sendWithParams(String action, Object params, String url) {}

    /**
     * The fields below are set in declaration order when an instance is built, so refreshTask,
     * recordCallback and shareListener each hold this activity before onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    private TextView shareTitleView;
    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout fifthShareLayout;
    private Button shareButton;

    private Intent shareIntent;
    // 分享渠道选择
    private int shareType = SHARE_CHANNEL_1;
    // 分享的结果状态
    private int shareStatus;
    /**
     * This runnable keeps a reference to the activity, so any pending post of it ties the
     * activity's lifetime to the queue.
     */
    private Runnable refreshTask = new ShareAppRunnable(this);
    // 分享记录的回调
    private JsonCallBack recordCallback = new ShareAppRecordCallback(this, ShareRecordBean.class);
    // 分享监听器
    private UMShareListener shareListener = new ShareAppListener(this);

    /**
     * The channels are numbered 1 to 4 in steps of one; shareType starts at channel 1.
     */
    private static final int SHARE_CHANNEL_1 = 1;
    private static final int SHARE_CHANNEL_2 = SHARE_CHANNEL_1 + 1;
    private static final int SHARE_CHANNEL_3 = SHARE_CHANNEL_2 + 1;
    /**
     * SHARE_CHANNEL_4 = 1 + 1 + 1 + 1 = 4. Five share layouts but four channel constants, so these
     * values cannot be used to index the layouts one to one.
     */
    private static final int SHARE_CHANNEL_4 = SHARE_CHANNEL_3 + 1;

    /** 分享Extra Key */
    public static final String SHARE_EXTRA_KEY = "Share_extra";
}
