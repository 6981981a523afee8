/*
 * Shares a video and claims the coins for sharing it. onCreate reads the video's extras, shows the
 * coin line when a positive coin count was passed, selects channel 1 and requests share
 * parameters, which ShareVideoParamsCallback stores in shareParams. A share uses those parameters
 * where they are present and otherwise falls back to the intent's title and description. After a
 * success, ShareVideoListener calls handleShareResult, which requests coins until a coin request
 * has succeeded. ShareVideoCoinCallback then sets shareTag and calls showShareStatus, which shows
 * the outcome and finishes the page 2 s later.
 */
package com.almemex.ds2.activity.share;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * 视频分享Activity类
 */
@NBSInstrumented
public class ShareVideoActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM4Ng==");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so that shares made through another app can
        // complete and reach ShareVideoListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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
     * 显示分享金币的结果(shareTag)，稍后关闭页面
     */
    void showShareStatus(int status) {
        // The coin line is made visible whatever onCreate decided, and now shows shareTag: the
        // server's text or an error message.
        coinLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.share_extra_text)).setText(shareTag);
        // Only type 1 (STATE_ON) also shows a toast. The error path passes 0, so a failure appears
        // only in the coin line.
        if (status == STATE_ON) {
            Toast.makeText(this, shareTag, Toast.LENGTH_SHORT).show();
        }
        // Removing before posting keeps a single pending finish. A second call restarts the 2000
        // ms wait instead of adding another.
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.postDelayed(refreshTask, 2000);
    }
    private void setVideoId(String videoId) {
        // A missing id becomes "", which is what the parameter and coin requests then send.
        this.videoId = videoId == null ? "" : videoId;
    }
    private void bindEvents() {
        firstShareLayout.setOnClickListener(this);
        secondShareLayout.setOnClickListener(this);
        thirdShareLayout.setOnClickListener(this);
        fourthShareLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
    /**
     * 分享视频得金币(每个视频只得一次)
     */
    private void loadVideoCoin() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SHARE_VIDEO_COIN));
        HashMap<String, Object> map = new HashMap<>();
        // guestId, userId, videoId and platform go into the map passed to setHeaders. platform is
        // shareTag, which handleShareResult has just set to the platform name.
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        map.put("videoId", videoId);
        map.put("platform", shareTag);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), coinCallback);
    }
    /**
     * 分享成功：第一次分享这个视频时请求金币
     */
    void handleShareResult(SHARE_MEDIA platform) {
        // Must be set before loadVideoCoin, because that request sends shareTag as the platform.
        // For example, WEIXIN_CIRCLE is sent as that text.
        shareTag = platform.name();
        // isShared becomes true only when a coin request succeeds, so after a failed request the
        // next successful share asks again. Once it is true, a further share neither requests
        // coins nor schedules the finish.
        if (!isShared) {
            loadVideoCoin();
        }
    }
    @Override
    public void onClick(View v) {
        if (v == firstShareLayout) {
            onShareTypeChanged(SHARE_CHANNEL_1);
        } else if (v == secondShareLayout) {
            onShareTypeChanged(SHARE_CHANNEL_2);
        } else if (v == thirdShareLayout) {
            onShareTypeChanged(SHARE_CHANNEL_3);
        } else if (v == fourthShareLayout) {
            onShareTypeChanged(SHARE_CHANNEL_4);
        } else if (v == shareButton) {
            SHARE_MEDIA platform = platformOf(shareType);
            if (!isPlatformInstalled(platform)) {
                // Here the user gets a dialog with only the confirm button, which just dismisses
                // it, and the page stays open.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_message);
                ((TextView) dialog.findViewById(R.id.dialog_title)).setText("未安装" + platform.name() + "客户端");
                dialog.findViewById(R.id.dialog_no).setVisibility(View.GONE);
                dialog.findViewById(R.id.dialog_yes).setOnClickListener(new ShareVideoDialogClickListener(this, dialog));
                dialog.show();
                return;
            }
            // Title and text each fall back on their own. For example, parameters with an empty
            // title but some content give the headTitle extra together with the server's content.
            String title = shareParams == null || TextUtils.isEmpty(shareParams.getTitle()) ? headTitle : shareParams.getTitle();
            String text = shareParams == null || TextUtils.isEmpty(shareParams.getContent()) ? videoDesc : shareParams.getContent();
            // With no parameters the link is "". The text passes through limitText, which turns a
            // null description into "".
            new ShareAction(this).setPlatform(platform).setCallback(shareListener).withTitle(title)
                    .withText(limitText(text)).withTargetUrl(shareParams == null ? "" : shareParams.getTargetUrl()).share();
        }
    }
    private boolean isPlatformInstalled(SHARE_MEDIA platform) {
        return UMShareAPI.get(this).isInstall(this, platform);
    }
    @Override
    public void onBackPressed() {
        // RESULT_OK only after a coin request succeeded. A share whose coin request failed still
        // returns RESULT_CANCELED.
        setResult(isShared ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Intent intent = getIntent();
        videoListId = intent.getStringExtra(EXTRA_VIDEO_LIST_ID);
        // The video id and cover URL are turned into "" by their setters when missing; the other
        // string extras may stay null.
        setVideoId(intent.getStringExtra(EXTRA_VIDEO_ID));
        setCoverUrl(intent.getStringExtra(EXTRA_COVER_URL));
        videoDesc = intent.getStringExtra(EXTRA_VIDEO_DESC);
        headTitle = intent.getStringExtra(EXTRA_HEAD_TITLE);
        whereFrom = intent.getStringExtra(EXTRA_WHERE_FROM);
        position = intent.getStringExtra(EXTRA_POSITION);
        modular = intent.getStringExtra(EXTRA_MODULAR);
        shareTitleView = (TextView) findViewById(R.id.share_title);
        firstShareLayout = (RelativeLayout) findViewById(R.id.share_channel_1);
        secondShareLayout = (RelativeLayout) findViewById(R.id.share_channel_2);
        thirdShareLayout = (RelativeLayout) findViewById(R.id.share_channel_3);
        fourthShareLayout = (RelativeLayout) findViewById(R.id.share_channel_4);
        coinLayout = (RelativeLayout) findViewById(R.id.share_extra_layout);
        shareButton = (Button) findViewById(R.id.share_button);
        // A missing or empty headTitle shows the default heading.
        shareTitleView.setText(TextUtils.isEmpty(headTitle) ? "分享视频" : headTitle);
        int coinNum = intent.getIntExtra(EXTRA_COIN_NUM, 0);
        // A missing coin count reads as 0, so the coin line appears only for a positive count such
        // as 5.
        if (coinNum > 0) {
            coinLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.share_extra_text)).setText("分享即得" + coinNum + "金币");
        }
        bindEvents();
        onShareTypeChanged(SHARE_CHANNEL_1);
        loadShareParams();
    }
    private void onShareTypeChanged(int shareType) {
        // Stores the channel that platformOf reads on share, then updates the highlight.
        // selectShareChannel alone does not store it.
        this.shareType = shareType;
        selectShareChannel(shareType);
    }
    /**
     * 请求视频的分享参数(标题、内容、图片、链接)
     */
    private void loadShareParams() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SHARE_PARAMS));
        HashMap<String, Object> map = new HashMap<>();
        // Requests parameters of type video for this videoId. A failed request leaves shareParams
        // null.
        map.put("shareType", "video");
        map.put("objId", videoId);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), paramsCallback);
    }
    protected void releaseResources() {
        // Removes a pending finish that showShareStatus posted.
        mainHandler.removeCallbacks(refreshTask);
    }
    private void setCoverUrl(String url) {
        this.coverUrl = url == null ? "" : url;
    }
    private void selectShareChannel(int shareType) {
        firstShareLayout.setSelected(shareType == SHARE_CHANNEL_1);
        secondShareLayout.setSelected(shareType == SHARE_CHANNEL_2);
        thirdShareLayout.setSelected(shareType == SHARE_CHANNEL_3);
        fourthShareLayout.setSelected(shareType == SHARE_CHANNEL_4);
    }
    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout coinLayout;
    private TextView shareTitleView;
    private Button shareButton;

	// 分享结果的标识
	String shareTag = "";
	// 是否分享视频
	boolean isShared = false;

    // 分享渠道
    private int shareType;
    // 分享参数
    ShareParamsBean shareParams;

    /**
     * Finishes the page when run. showShareStatus posts it.
     */
    private Runnable refreshTask = new ShareVideoRunnable(this);
    // 分享请求参数的回调
    private JsonCallBack paramsCallback = new ShareVideoParamsCallback(this, ShareParamsBean.class);
    // 分享金币的回调
    private JsonCallBack coinCallback = new ShareVideoCoinCallback(this, VideoShareCoinBean.class);
    // 分享监听器
    private UMShareListener shareListener = new ShareVideoListener(this);

    // 视频列表ID
    private String videoListId;
    // 视频ID
    private String videoId;
    // 封面地址
    private String coverUrl;
    // 视频描述
    private String videoDesc;
    // 标题
    private String headTitle;
    // 来源
    private String whereFrom;
    // 位置
    private String position;
    // 模块
    private String modular;
    /**
     * The channels run from 1 to 4 in layout order, using the numbering that platformOf maps.
     */
    private static final int SHARE_CHANNEL_1 = 1;
    private static final int SHARE_CHANNEL_2 = SHARE_CHANNEL_1 + 1;
    private static final int SHARE_CHANNEL_3 = SHARE_CHANNEL_2 + 1;
    private static final int SHARE_CHANNEL_4 = SHARE_CHANNEL_3 + 1;

    /** 分享开关：是 */
    private static final int STATE_ON = 1;
    /** 分享开关：否 */
    private static final int STATE_OFF = 0;

    /** 分享Extra Key */
    public static final String SHARE_EXTRA_KEY = "Share_extra";
    /** 传递额外数据：coverUrl Key */
    public static final String EXTRA_COVER_URL = "coverurl";
    /** 传递额外数据：videoDesc Key */
    public static final String EXTRA_VIDEO_DESC = "videodesc";
    /** 传递额外数据：headTitle Key */
    public static final String EXTRA_HEAD_TITLE = "headtitle";
    /** 传递额外数据：videoListId Key */
    public static final String EXTRA_VIDEO_LIST_ID = "videolistid";
    /** 传递额外数据：videoId Key */
    public static final String EXTRA_VIDEO_ID = "videoid";
    /** 传递额外数据：whereFrom Key */
    public static final String EXTRA_WHERE_FROM = "wherefrom";
    /** 传递额外数据：position Key */
    public static final String EXTRA_POSITION = "position";
    /** 传递额外数据：coinNum Key */
    public static final String EXTRA_COIN_NUM = "coinnum";
    /** 传递额外数据：modular Key */
    public static final String EXTRA_MODULAR = "modular";
}
