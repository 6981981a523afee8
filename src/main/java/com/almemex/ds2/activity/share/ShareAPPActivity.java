/*
 * Lets the user share the app itself on one of four platforms and records each successful share
 * with the server. onCreate finds the views, shows an optional coin line, binds the four channel
 * layouts and the share button to onClick, and selects channel 1. Tapping a channel stores
 * shareType. Tapping the button maps shareType through platformOf, checks that the client is
 * installed and starts a ShareAction. That action's outcome reaches handleShareResult through
 * ShareAppListener. On success the record request goes out, RESULT_OK is set and refreshTask
 * finishes the page 1.5 s later.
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
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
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
 * 分享APP Activity类
 */
@NBSInstrumented
public class ShareAPPActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM4Mg==");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs these results to complete shares made through another app and to
        // call shareListener, so every result is forwarded to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    private void bindEvents() {
        firstShareLayout.setOnClickListener(this);
        secondShareLayout.setOnClickListener(this);
        thirdShareLayout.setOnClickListener(this);
        fourthShareLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
    /**
     * Keeps at most one layout selected, because each layout is selected only when its constant
     * equals shareType. A value outside 1–4 clears all four layouts, while platformOf still maps
     * that value to WEIXIN.
     */
    private void selectShareChannel(int shareType) {
        this.shareType = shareType;
        firstShareLayout.setSelected(shareType == SHARE_CHANNEL_1);
        secondShareLayout.setSelected(shareType == SHARE_CHANNEL_2);
        thirdShareLayout.setSelected(shareType == SHARE_CHANNEL_3);
        fourthShareLayout.setSelected(shareType == SHARE_CHANNEL_4);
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
            SHARE_MEDIA platform = platformOf(shareType);
            // Returns before any share starts, so no listener callback fires and shareStatus keeps
            // its value.
            if (!isPlatformInstalled(platform)) {
                Toast.makeText(this, "未安装" + platform.name() + "客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            // The title is the app name and the text is a fixed line passed through limitText. The
            // link comes from shareLink, the same call that handleShareResult uses for the record.
            new ShareAction(this).setPlatform(platform).setCallback(shareListener).withTitle(getString(R.string.app_name))
                    .withText(limitText("好看的短视频都在这里，看视频还能领金币，快来一起看吧！")).withTargetUrl(shareLink()).share();
        }
    }
    /**
     * 分享的链接：调用方给的(Share_extra)，否则应用的首页
     */
    private String shareLink() {
        // ShareAppWebJsBridge starts this screen with the web page's current URL in this extra.
        // Both the share and the record read the link through this method.
        String link = shareIntent.getStringExtra(SHARE_EXTRA_KEY);
        return link == null || link.length() == 0 ? AppConfig.getInstance().buildUrl("") : link;
    }
    @Override
    public void onBackPressed() {
        // shareStatus is 1 only after a successful share. It stays 0 with no result and becomes 2
        // after an error or a cancel, and both of those return RESULT_CANCELED.
        setResult(shareStatus == 1 ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }
    private boolean isPlatformInstalled(SHARE_MEDIA platform) {
        return UMShareAPI.get(this).isInstall(this, platform);
    }
    protected void releaseResources() {
        // Removes a pending delayed finish so that it no longer runs.
        mainHandler.removeCallbacks(refreshTask);
    }
    @Override
    public void onPostResume() { super.onPostResume(); }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    /**
     * tag: result / error / cancel, from ShareAppListener. A share is recorded, then the page
     * closes.
     */
    void handleShareResult(SHARE_MEDIA platform, String tag) {
        // Any tag other than "result" counts as a failure. "cancel" picks the cancel toast, and
        // every other tag, including "error", picks the failure toast.
        if ("result".equals(tag)) {
            shareStatus = 1;
            // Records the platform by its enum name, for example WEIXIN_CIRCLE, together with the
            // shared link. The reply goes to ShareAppRecordCallback.
            sendWithParams(ApiPaths.SHARE_APP_RECORD, platform.name(), shareLink());
            setResult(RESULT_OK);
            // ShareAppRunnable finishes the page after 1500 ms, unless releaseResources removes it
            // first.
            mainHandler.postDelayed(refreshTask, 1500);
        } else {
            shareStatus = 2;
            Toast.makeText(this, "cancel".equals(tag) ? "分享已取消" : "分享失败", Toast.LENGTH_SHORT).show();
        }
    }
    private void sendWithParams(String path, Object platform, String shareUrl) {
        // guestId, userId, platform and shareUrl go into the map passed to setHeaders on a request
        // to the given path.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(path));
        HashMap<String, Object> map = new HashMap<>();
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        map.put("platform", platform);
        map.put("shareUrl", shareUrl);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), recordCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Kept in a field because shareLink reads Share_extra from it on each share and each
        // record.
        shareIntent = getIntent();
        shareTitleView = (TextView) findViewById(R.id.share_title);
        firstShareLayout = (RelativeLayout) findViewById(R.id.share_channel_1);
        secondShareLayout = (RelativeLayout) findViewById(R.id.share_channel_2);
        thirdShareLayout = (RelativeLayout) findViewById(R.id.share_channel_3);
        fourthShareLayout = (RelativeLayout) findViewById(R.id.share_channel_4);
        extraLayout = (RelativeLayout) findViewById(R.id.share_extra_layout);
        shareButton = (Button) findViewById(R.id.share_button);
        shareTitleView.setText("分享给好友");
        // 邀请有奖：显示分享可得的金币
        if (shareIntent.getBooleanExtra(AppConfig2.SHARE_APP_SHOW_COINS_KEY, false)) {
            // The coin count defaults to 0 when its extra is missing.
            extraLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.share_extra_text)).setText("每邀请一位好友可得"
                    + shareIntent.getIntExtra(AppConfig2.SHARE_APP_COINS_COUNT_KEY, 0) + "金币");
        }
        bindEvents();
        // shareType still holds its initial SHARE_CHANNEL_1 here, so the first layout starts out
        // selected.
        selectShareChannel(shareType);
    }
    private TextView shareTitleView;
    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout extraLayout;
    private Button shareButton;

    private Intent shareIntent;
    // 分享渠道选择
    private int shareType = SHARE_CHANNEL_1;
    // 分享的结果状态
    private int shareStatus;
    private Runnable refreshTask = new ShareAppRunnable(this);
    // 分享记录的回调
    private JsonCallBack recordCallback = new ShareAppRecordCallback(this, ShareRecordBean.class);
    // 分享监听器
    private UMShareListener shareListener = new ShareAppListener(this);

    /**
     * The channel constants run from 1 to 4 in layout order and match the numbering that
     * platformOf maps.
     */
    private static final int SHARE_CHANNEL_1 = 1;
    private static final int SHARE_CHANNEL_2 = SHARE_CHANNEL_1 + 1;
    private static final int SHARE_CHANNEL_3 = SHARE_CHANNEL_2 + 1;
    /**
     * SHARE_CHANNEL_4 = 1 + 1 + 1 + 1 = 4. Four share layouts and the extra layout, so these
     * values cannot be used to index the layouts one to one.
     */
    private static final int SHARE_CHANNEL_4 = SHARE_CHANNEL_3 + 1;

    /** 分享Extra Key */
    public static final String SHARE_EXTRA_KEY = "Share_extra";
}
