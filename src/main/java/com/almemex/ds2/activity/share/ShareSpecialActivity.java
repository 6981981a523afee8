/*
 * Shares a topic, first with the name and description from the intent, and then with share
 * parameters from the server once they arrive. onCreate reads the extras, fills the title and
 * description line, binds the channel layouts and the share button, selects channel 1, and calls
 * loadSpecialInfo last. shareMode holds the state: it is SPECIAL_MODE_ONE until
 * ShareSpecialParamsCallback calls setShareParams, which stores the parameters and sets
 * SPECIAL_MODE_TWO. doShareSpecial reads shareMode at the moment of the tap. ShareSpecialListener
 * handles the outcome and finishes the page 1.5 s after a success.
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
import com.almemex.ds2.bean.ShareParamsBean;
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
 * 专题分享Activity
 */
@NBSInstrumented
public class ShareSpecialActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM4NQ==");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so that shares made through another app can
        // complete and reach ShareSpecialListener.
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
     * 请求专题的分享参数；回来之前用传入的名称和描述(模式一)
     */
    private void loadSpecialInfo() {
        // Mode one is set before the request. A share pressed before the reply, or after a failed
        // request, therefore uses the intent's name and description.
        shareMode = SPECIAL_MODE_ONE;
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SHARE_PARAMS));
        HashMap<String, Object> map = new HashMap<>();
        // Requests parameters of type special for specialId, which is "" when the intent had no
        // id. The map goes to setHeaders.
        map.put("shareType", "special");
        map.put("objId", specialId);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), paramsCallback);
    }
    /**
     * 分享参数已取得(模式二)
     */
    void setShareParams(ShareParamsBean params) {
        // Called by ShareSpecialParamsCallback on success. Switching the mode makes the next share
        // use these parameters, including their target link.
        shareParams = params;
        shareMode = SPECIAL_MODE_TWO;
    }
    @Override
    public void onClick(View v) {
        if (v == shareButton) {
            doShareSpecial();
        } else {
            // Only the four layouts and the button use this listener, so the final fallback of 4
            // means the fourth layout. For example, a tap on the third layout selects 3, which
            // platformOf maps to QQ.
            selectShareChannel(v == firstShareLayout ? 1 : v == secondShareLayout ? 2 : v == thirdShareLayout ? 3 : 4);
        }
    }
    private void doShareSpecial() {
        SHARE_MEDIA platform = platformOf(shareType);
        if (!isPlatformInstalled(platform)) {
            Toast.makeText(this, "未安装" + platform.name() + "客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        ShareAction action = new ShareAction(this).setPlatform(platform).setCallback(shareListener);
        // Mode two shares the server's title, content and link. Mode one shares the name and
        // description without setting a target link.
        if (shareMode == SPECIAL_MODE_TWO) {
            action.withTitle(shareParams.getTitle()).withText(limitText(shareParams.getContent()))
                    .withTargetUrl(shareParams.getTargetUrl());
        } else {
            action.withTitle(specialName).withText(limitText(specialDesc));
        }
        action.share();
    }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    private boolean isPlatformInstalled(SHARE_MEDIA platform) {
        return UMShareAPI.get(this).isInstall(this, platform);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Intent intent = getIntent();
        // Each string extra falls back to "" when absent, so the request map and the views never
        // get null from the intent.
        specialId = intent.getStringExtra(EXTRA_SPECIAL_ID) == null ? "" : intent.getStringExtra(EXTRA_SPECIAL_ID);
        specialType = intent.getIntExtra(EXTRA_SPECIAL_TYPE, SPECIAL_TYPE_1);
        specialDesc = intent.getStringExtra(EXTRA_SPECIAL_DESC) == null ? "" : intent.getStringExtra(EXTRA_SPECIAL_DESC);
        specialName = intent.getStringExtra(EXTRA_SPECIAL_NAME) == null ? "" : intent.getStringExtra(EXTRA_SPECIAL_NAME);
        shareTitleView = (TextView) findViewById(R.id.share_title);
        firstShareLayout = (RelativeLayout) findViewById(R.id.share_channel_1);
        secondShareLayout = (RelativeLayout) findViewById(R.id.share_channel_2);
        thirdShareLayout = (RelativeLayout) findViewById(R.id.share_channel_3);
        fourthShareLayout = (RelativeLayout) findViewById(R.id.share_channel_4);
        extraLayout = (RelativeLayout) findViewById(R.id.share_extra_layout);
        shareButton = (Button) findViewById(R.id.share_button);
        shareTitleView.setText(specialName);
        // The description line is always shown, even when the description is empty.
        extraLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.share_extra_text)).setText(specialDesc);
        bindEvents();
        selectShareChannel(1);
        loadSpecialInfo();
    }
    protected void releaseResources() {
        // Removes a delayed finish that ShareSpecialListener posted.
        mainHandler.removeCallbacks(refreshTask);
    }
    private void selectShareChannel(int shareType) {
        // Selects exactly one layout for values 1 to 4, using the same numbering as platformOf.
        this.shareType = shareType;
        firstShareLayout.setSelected(shareType == 1);
        secondShareLayout.setSelected(shareType == 2);
        thirdShareLayout.setSelected(shareType == 3);
        fourthShareLayout.setSelected(shareType == 4);
    }

    private static final String TAG = "ShareSpecialActivity";
    /** Extra Key : 专题Id */
    public static final String EXTRA_SPECIAL_ID = "share_specail_id";
    /** Extra Key : 专题类型 */
    public static final String EXTRA_SPECIAL_TYPE = "share_specail_type";
    /** Extra Key : 专题描述 */
    public static final String EXTRA_SPECIAL_DESC = "share_specail_desc";
    /** Extra Key : 专题名称 */
    public static final String EXTRA_SPECIAL_NAME = "share_specail_name";

    /** 专题分享模式一 */
    public static final int SPECIAL_MODE_ONE = 1;
    /** 专题分享模式二 */
    public static final int SPECIAL_MODE_TWO = SPECIAL_MODE_ONE + 1;

    // 专题ID
    private String specialId = "";
    // 专题类型
    private int specialType;
    // 专题分享模式
    private int shareMode;
    // 专题描述
    private String specialDesc = "";
    // 专题题目
    private String specialName = "";
    // 分享参数
    private ShareParamsBean shareParams;
    // 分享渠道(1-4)
    private int shareType = 1;


    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout extraLayout;
    private Button shareButton;
    private TextView shareTitleView;

    /**
     * Package-visible because ShareSpecialListener posts it on the activity's mainHandler.
     */
    Runnable refreshTask = new ShareSpecialRunnable(this);
    // 分享参数的回调
    private JsonCallBack paramsCallback = new ShareSpecialParamsCallback(this, ShareParamsBean.class);
    // 分享监听器
    private UMShareListener shareListener = new ShareSpecialListener(this);

    private static final int SPECIAL_TYPE_1 = 1;
    private static final int SPECIAL_TYPE_2 = SPECIAL_TYPE_1 + 1;
    private static final int SPECIAL_TYPE_3 = SPECIAL_TYPE_2 + 1;
    private static final int SPECIAL_TYPE_4 = SPECIAL_TYPE_3 + 1;
}
