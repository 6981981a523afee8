package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.net.JsonCallBack;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * 视频分享Activity类
 */
@NBSInstrumented
public class ShareVideoActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once, when the class loads.
        ELibrary.getLibrary().i1("MTM4Ng==");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onPostResume() { super.onPostResume(); }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    private void showShareStatus(int status) {}
    private void setVideoId(String videoId) {}
    private void bindEvents() {}
    private void loadVideoCoin() {}
    private void handleShareResult(c_2 callback) {}
    @Override
    public void onClick(View v) {}
    /**
     * This always returns false, so every channel is reported as not installed.
     */
    private boolean isPlatformInstalled(c_2 callback) {
        return false;
    }
    @Override
    public void onBackPressed() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    private void onShareTypeChanged(int shareType) {}
    private void loadShareParams() {}
    protected void releaseResources() {}
    private void setCoverUrl(String url) {}
    private void selectShareChannel(int shareType) {}
    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout coinLayout;
    private TextView shareTitleView;
    private Button shareButton;

	// 分享结果的标识
	private String shareTag = "";
	// 是否分享视频
	private boolean isShared = false;

    // 分享渠道
    private int shareType;
    // 分享参数
    private ShareParamsBean shareParams;

    /**
     * Both JSON callbacks and this runnable hold a reference to the activity, so late network
     * replies reach it even after it has finished.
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
     * The channels run 1 to 4; shareType has no initializer and starts at 0, which matches no
     * channel.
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
