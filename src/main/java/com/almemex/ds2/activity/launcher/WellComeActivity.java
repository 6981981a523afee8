package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.request.target.SimpleTarget;
import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.AccessTokenBean;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.JsonCallBack;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Launcher activity that owns the token, XWF, user-info and boot-advert requests through the
 * callbacks below.
 */
@NBSInstrumented
public class WellComeActivity extends TopBaseActivity implements TraceFieldInterface {
    private BootAdvertBean advert;
    private Handler handler;
    private final String tag = "WellComeActivity";
    /**
     * Empty until a token is received.
     */
    private String accessToken = "";
    /**
     * Each callback parses into its own bean class; the three XWF callbacks share XWFBean but are
     * kept separate per call.
     */
    private JsonCallBack accessTokenCallback = new AccessTokenCallback(this, AccessTokenBean.class);
    private JsonCallBack xwfSecondCallback = new XwfSecondCallback(this, XWFBean.class);
    private JsonCallBack userInfoCallback = new UserInfoCallback(this, UserInfoDataBean.class);
    private JsonCallBack xwfThirdCallback = new XwfThirdCallback(this, XWFBean.class);
    private JsonCallBack xwfFirstCallback = new XwfFirstCallback(this, XWFBean.class);
    private JsonCallBack publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);
    /**
     * Glide target that receives the boot advert bitmap for this activity.
     */
    SimpleTarget<Bitmap> target = new BootImageTarget(this);

    static {
        // Runs once, when the class is loaded.
        ELibrary.getLibrary().i1("MTI2NQ==");
    }

    private void cancelTimers() {
    }

    private void checkLogin() {
    }

    private void dispatchMessage(int what, Object obj) {
    }

    private void goToMain() {
    }

    private void handleBootAdvert(String url, Object returnObj, String desc) {
    }

    private void handleUserInfo(String url, Object returnObj, String desc) {
    }

    private void handleXwfSecondResult(String url, Object returnObj, String desc) {
    }

    private void hideAdvert() {
    }

    private void initData() {
    }

    private void loadBootAdvert(String value) {
    }

    private void loadUserInfo(String value) {
    }

    private void loadXwfData(String value) {
    }

    protected void releaseResources() {
    }

    private void requestAccessToken() {
    }

    private void requestXwf() {
    }

    private void sendWithParams(String url, Object returnObj, String desc) {
    }

    private void sendWithParamsAsync(String url, Object returnObj, String desc) {
    }

    private void showAdvert() {
    }

    private void startGuideActivity() {
    }

    private void startLoginActivity() {
    }

    private void startMainActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
