/*
 * Shares a comment whose title, content and link arrive as a WebGlobalShareBean under Share_extra.
 * onCreate finds the views, fills the title and the extra line from the bean, binds the four
 * channel layouts and the share button, and selects channel 1. The share button maps shareType
 * through platformOf, checks that the client is installed and shares the bean's fields.
 * ShareCommentListener reports the outcome, and only a success reaches handleShareResult, which
 * sets RESULT_OK and finishes the page 1.5 s later.
 */
package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.web.WebGlobalShareBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 评论分享Activity类
 */
@NBSInstrumented
public class ShareCommentActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM4NA==");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so that shares made through another app can
        // complete and reach ShareCommentListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onPostResume() { super.onPostResume(); }
    private void bindEvents() {
        firstShareLayout.setOnClickListener(this);
        secondShareLayout.setOnClickListener(this);
        thirdShareLayout.setOnClickListener(this);
        fourthShareLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
    /**
     * 分享成功，稍后关闭页面
     */
    void handleShareResult(SHARE_MEDIA platform) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        // ShareCommentRunnable finishes the page after 1500 ms, unless releaseResources removes it
        // first.
        mainHandler.postDelayed(refreshTask, 1500);
    }
    /**
     * 评论分享数据由调用方传入(Share_extra)
     */
    private void loadCommentData() {
        // A missing extra yields null and is replaced by an empty bean, so the code after this
        // never sees a null shareBean. An extra of another Serializable type makes the cast throw.
        shareBean = (WebGlobalShareBean) getIntent().getSerializableExtra(SHARE_EXTRA_KEY);
        if (shareBean == null) {
            shareBean = new WebGlobalShareBean();
        }
        commentTitleView.setText(shareBean.getTitle());
        commentLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.share_extra_text)).setText(shareBean.getContent());
    }
    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED; only handleShareResult sets RESULT_OK.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        if (v == firstShareLayout) {
            selectShareChannel(SHARE_CHANNEL_1);
        } else if (v == secondShareLayout) {
            selectShareChannel(SHARE_CHANNEL_2);
        } else if (v == thirdShareLayout) {
            selectShareChannel(SHARE_CHANNEL_3);
        } else if (v == fourthShareLayout) {
            selectShareChannel(SHARE_CHANNEL_4);
        } else if (v == shareButton) {
            // shareType stays 1 unless a channel was tapped, and platformOf maps 1 to WEIXIN.
            SHARE_MEDIA platform = platformOf(shareType);
            // Returns before sharing, so no listener callback fires.
            if (!isPlatformInstalled(platform)) {
                Toast.makeText(this, "未安装" + platform.name() + "客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            // The title and link go out exactly as the bean holds them. Only the content is cut to
            // 140 characters by limitText.
            new ShareAction(this).setPlatform(platform).setCallback(shareListener).withTitle(shareBean.getTitle())
                    .withText(limitText(shareBean.getContent())).withTargetUrl(shareBean.getTargetUrl()).share();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        commentTitleView = (TextView) findViewById(R.id.share_title);
        firstShareLayout = (RelativeLayout) findViewById(R.id.share_channel_1);
        secondShareLayout = (RelativeLayout) findViewById(R.id.share_channel_2);
        thirdShareLayout = (RelativeLayout) findViewById(R.id.share_channel_3);
        fourthShareLayout = (RelativeLayout) findViewById(R.id.share_channel_4);
        commentLayout = (RelativeLayout) findViewById(R.id.share_extra_layout);
        shareButton = (Button) findViewById(R.id.share_button);
        loadCommentData();
        bindEvents();
        // Matches the initial value of shareType, so the highlight and the platform agree before
        // any tap.
        selectShareChannel(SHARE_CHANNEL_1);
    }
    private boolean isPlatformInstalled(SHARE_MEDIA platform) {
        return UMShareAPI.get(this).isInstall(this, platform);
    }
    protected void releaseResources() {
        // Removes a pending delayed finish.
        mainHandler.removeCallbacks(refreshTask);
    }
    private void selectShareChannel(int shareType) {
        // Selects exactly one layout for values 1 to 4. Any other value leaves all four
        // unselected.
        this.shareType = shareType;
        firstShareLayout.setSelected(shareType == SHARE_CHANNEL_1);
        secondShareLayout.setSelected(shareType == SHARE_CHANNEL_2);
        thirdShareLayout.setSelected(shareType == SHARE_CHANNEL_3);
        fourthShareLayout.setSelected(shareType == SHARE_CHANNEL_4);
    }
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
    // 分享渠道
    private int shareType = SHARE_CHANNEL_1;

    /**
     * Finishes the page when run. handleShareResult posts it.
     */
    private Runnable refreshTask = new ShareCommentRunnable(this);
    // 分享监听器
    private UMShareListener shareListener = new ShareCommentListener(this);

    private static final int SHARE_CHANNEL_1 = 1;
    private static final int SHARE_CHANNEL_2 = SHARE_CHANNEL_1 + 1;
    private static final int SHARE_CHANNEL_3 = SHARE_CHANNEL_2 + 1;
    private static final int SHARE_CHANNEL_4 = SHARE_CHANNEL_3 + 1;

    /** 分享Extra Key */
    public static final String SHARE_EXTRA_KEY = "Share_extra";
}
