package com.almemex.ds2.activity.launcher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.edog.ELibrary;
import com.almemex.core.ActionType;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.login.LoginActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.ClientSettings;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.AccessTokenBean;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.StringUtils;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Launcher activity that owns the token, XWF, user-info and boot-advert requests through the
 * callbacks below.
 * <p>
 * The splash shows at least SPLASH_MILLIS. Meanwhile it takes the stored access token while it is
 * valid, else asks for one; then it reports the app open (XWF, xwfOpenCallback), whose answer
 * says whether this is the guest's first open of the day: then, unless this is the first launch,
 * the boot advert is asked for and its image loaded. It leaves when all of that is answered (at
 * the latest after MAX_WAIT_MILLIS): to the guide on the first launch, to the boot advert when one
 * is ready, to the login screen when the stored login has lapsed, else to the main screen.
 */
@NBSInstrumented
public class WellComeActivity extends TopBaseActivity implements TraceFieldInterface {
    /**
     * WellComeHandler messages, acted on by dispatchMessage on the main thread.
     */
    static final int MSG_TOKEN = 1;         // the access token: obj its AccessTokenBean, null for the stored one
    static final int MSG_TOKEN_FAILED = 2;  // the token request failed: obj {code, message}
    static final int MSG_OPEN_FAILED = 3;   // the open report failed: obj the code
    static final int MSG_TIME_UP = 4;       // the splash has shown long enough
    static final int MSG_ADVERT_READY = 5;  // the boot advert's image is loaded
    static final long SPLASH_MILLIS = 1500;
    static final long MAX_WAIT_MILLIS = 6000;
    /**
     * Preference: until when the stored token is valid (AccessTokenBean.expireTimeForApp, ms).
     */
    static final String TOKEN_EXPIRE_KEY = "TOKEN_EXPIRE_TIME";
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
    private JsonCallBack xwfOpenCallback = new XwfOpenCallback(this, XWFBean.class);
    private JsonCallBack userInfoCallback = new UserInfoCallback(this, UserInfoDataBean.class);
    private JsonCallBack xwfLoginCallback = new XwfLoginCallback(this, XWFBean.class);
    private JsonCallBack xwfActivationCallback = new XwfActivationCallback(this, XWFBean.class);
    private JsonCallBack publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);
    /**
     * Glide target that receives the boot advert bitmap for this activity.
     */
    SimpleTarget<Bitmap> target = new BootImageTarget(this);
    private JsonCallBack bootAdvertCallback = new BootAdvertCallback(this, BootAdvertBean.class);

    private boolean storedToken;
    private boolean tokenRetried;
    private boolean tokenDone;
    private boolean timeUp;
    private boolean advertDone;
    private boolean loginLapsed;
    private boolean leaving;

    static {
        // Runs once, when the class is loaded.
        ELibrary.getLibrary().i1("MTI2NQ==");
    }

    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * After the token: a stored login the server no longer holds (expireTime 0) has lapsed and is
     * dropped; a live one loads the user's info.
     */
    private void checkLogin() {
        if (!isLoggedIn()) {
            return;
        }
        if (loginLapsed) {
            onLogout();
        } else {
            loadUserInfo(DS2Application.getInstance().getUserBean().getUserId());
        }
    }

    /**
     * Acts on WellComeHandler's messages; the callbacks and the image target send theirs here.
     */
    void dispatchMessage(int what, Object obj) {
        DS2Application app = DS2Application.getInstance();
        switch (what) {
            case MSG_TOKEN:
                AccessTokenBean bean = (AccessTokenBean) obj;
                if (bean != null) {
                    app.setGuestId(bean.getGuestId());
                    PreferenceUtils.putLong(TOKEN_EXPIRE_KEY, bean.getExpireTimeForApp());
                    loginLapsed = isLoggedIn() && bean.getExpireTime() < System.currentTimeMillis();
                }
                accessToken = app.getToken();
                tokenDone = true;
                checkLogin();
                requestXwf();
                loadXwfData(ApiPaths.XWF_OPEN);
                break;
            case MSG_TOKEN_FAILED:
                String[] failure = (String[]) obj;
                if (isSessionRefused(failure[0]) && !tokenRetried) {
                    // JsonCallBack has started a new session: ask again as a new guest
                    tokenRetried = true;
                    forgetToken();
                    app.setGuestId("");
                    requestAccessToken();
                    return;
                }
                showError(failure[1]);
                tokenDone = true;
                advertDone = true;
                break;
            case MSG_OPEN_FAILED:
                if (isSessionRefused((String) obj) && storedToken) {
                    // the stored token is no longer known: ask for a new one
                    storedToken = false;
                    tokenDone = false;
                    forgetToken();
                    requestAccessToken();
                    return;
                }
                advertDone = true;
                break;
            case MSG_TIME_UP:
                timeUp = true;
                break;
            case MSG_ADVERT_READY:
                advertDone = true;
                break;
            default:
                return;
        }
        if (timeUp && tokenDone && advertDone) {
            goToMain();
        }
    }

    private static boolean isSessionRefused(String code) {
        return ErrorCodes.CODE_DEVICE_BANNED.equals(code) || ErrorCodes.CODE_DEVICE_LIMIT.equals(code);
    }

    private void forgetToken() {
        PreferenceUtils.remove(AppConfig2.TOKEN_KEY);
        PreferenceUtils.remove(TOKEN_EXPIRE_KEY);
        DS2Application.getInstance().setToken("");
    }

    /**
     * Leaves the splash (once): the guide on the first launch, the boot advert when its image is
     * ready, the login screen when the login has lapsed, else the main screen.
     */
    void goToMain() {
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        cancelTimers();
        if (ClientSettings.isFirstLaunch()) {
            startGuideActivity();
        } else if (advert != null && advertDone) {
            showAdvert();
        } else if (loginLapsed) {
            startLoginActivity();
        } else {
            startMainActivity();
        }
        finish();
    }

    /**
     * The boot advert's answer: an advert with an image is kept and its image loaded (BootImageTarget),
     * an empty answer means none is due.
     */
    void handleBootAdvert(String code, Object data, String msg) {
        BootAdvertBean bean = (BootAdvertBean) data;
        if (bean == null || StringUtils.isEmpty(bean.getImage()) || isFinishing()) {
            hideAdvert();
            return;
        }
        advert = bean;
        Glide.with(this).load(bean.getImage()).asBitmap().into(target);
    }

    /**
     * The user's info: the profile basics and coins are stored, then the login is reported (XWF).
     */
    void handleUserInfo(String code, Object data, String msg) {
        storeUserInfo((UserInfoDataBean) data);
        sendWithParamsAsync(ApiPaths.XWF_ACTION, null, ActionType.ACTION_LOGIN.getValue());
    }

    /**
     * The open report's answer: result 1 is the first open of the day, when a boot advert is due
     * (not on the first launch, which shows the guide).
     */
    void handleXwfOpenResult(String code, Object data, String msg) {
        XWFBean result = (XWFBean) data;
        if (result.getResult() == 1 && !ClientSettings.isFirstLaunch()) {
            loadBootAdvert(ApiPaths.BOOT_ADVERT);
        } else {
            hideAdvert();
        }
    }

    /**
     * No advert this time (none due, none served, or its image failed).
     */
    void hideAdvert() {
        advert = null;
        dispatchMessage(MSG_ADVERT_READY, null);
    }

    private void initData() {
        handler.sendEmptyMessageDelayed(MSG_TIME_UP, SPLASH_MILLIS);
        handler.postDelayed(new WellComeRunnable(this), MAX_WAIT_MILLIS);
        DS2Application app = DS2Application.getInstance();
        storedToken = !StringUtils.isEmpty(app.getToken()) && !StringUtils.isEmpty(app.getGuestId())
                && PreferenceUtils.getLong(TOKEN_EXPIRE_KEY) > System.currentTimeMillis();
        if (storedToken) {
            dispatchMessage(MSG_TOKEN, null);
        } else {
            requestAccessToken();
        }
    }

    /**
     * path: the path of the boot advert request.
     */
    private void loadBootAdvert(String path) {
        send(new ApiRequest(AppConfig.getInstance().buildUrl(path)), bootAdvertCallback);
    }

    /**
     * userId: the user whose info is asked for.
     */
    private void loadUserInfo(String userId) {
        send(new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.USER_INFO))
                .addHeader(AppConfig2.USER_ID_KEY, userId), userInfoCallback);
    }

    /**
     * path: the path of the open report (answered to xwfOpenCallback).
     */
    private void loadXwfData(String path) {
        send(new ApiRequest(AppConfig.getInstance().buildUrl(path)), xwfOpenCallback);
    }

    private void send(ApiRequest request, JsonCallBack callback) {
        HttpManager.getInstance().request(request.getRequest(), callback);
    }

    protected void releaseResources() {
        cancelTimers();
    }

    private void requestAccessToken() {
        send(new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.ACCESS_TOKEN)), accessTokenCallback);
    }

    /**
     * On the first launch the activation is reported (XWF, xwfActivationCallback).
     */
    private void requestXwf() {
        if (ClientSettings.isFirstLaunch()) {
            sendWithParams(ApiPaths.XWF_ACTION, null, ActionType.ACTION_ACTIVATION.getValue());
        }
    }

    /**
     * An XWF report: url with params (a header map or null) and the action type; answered to
     * xwfActivationCallback.
     */
    private void sendWithParams(String url, Object params, String type) {
        send(xwfRequest(url, params, type), xwfActivationCallback);
    }

    /**
     * As sendWithParams, answered to xwfLoginCallback (the login report).
     */
    private void sendWithParamsAsync(String url, Object params, String type) {
        send(xwfRequest(url, params, type), xwfLoginCallback);
    }

    @SuppressWarnings("unchecked")
    private static ApiRequest xwfRequest(String url, Object params, String type) {
        return new ApiRequest(AppConfig.getInstance().buildUrl(url))
                .setHeaders((java.util.HashMap<String, Object>) params).addHeader(XWF_ACTION_KEY, type);
    }

    private void showAdvert() {
        startActivity(new Intent(this, BootAdvertisingActivity.class)
                .putExtra(AppConfig2.INTENT_BOOT_ADVERT_BEAN_KEY, advert));
    }

    private void startGuideActivity() {
        startActivity(new Intent(this, GuideActivity.class));
    }

    /**
     * The login screen, above the user tab of the main screen that shows when it closes.
     */
    private void startLoginActivity() {
        Intent userTab = new Intent(this, MainActivity.class).putExtra(MainActivity.EXTRA_TAB, MainActivity.TAB_USER);
        startActivities(new Intent[] { userTab, new Intent(this, LoginActivity.class) });
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wellcome);
        handler = new WellComeHandler(this);
        initData();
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
