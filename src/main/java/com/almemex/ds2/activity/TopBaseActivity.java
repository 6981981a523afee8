package com.almemex.ds2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.core.ActionType;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.login.LoginActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.callback.DownloadListener;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.dialog.ContentDialog;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.ResponseUtil;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top-level base Activity.
 */
public class TopBaseActivity extends AppCompatActivity {

    /**
     * Header of the XWF action report (ApiPaths.XWF_ACTION): the code of a com.almemex.core
     * ActionType, e.g. "3" for a login.
     */
    public static final String XWF_ACTION_KEY = "actionType";
    /**
     * openPage types, as an advert or banner names its target (BannerItemBean.objType).
     */
    public static final String PAGE_TYPE_VIDEO = "1";
    public static final String PAGE_TYPE_GOODS = "2";
    public static final String PAGE_TYPE_SPECIAL = "3";
    /**
     * UiHandler message: the XWF report's result in arg1 (other codes go to onDualIntEvent).
     */
    static final int MSG_XWF_RESULT = 1;

    protected Context context;
    protected boolean isBackEnabled = true;

    private String pageTag;
    private ContentDialog dialog = null;
    private ContentDialog progressDialog;
    private ArrayList<String> tagList = new ArrayList<>();

    /**
     * Handler() binds to the looper of the thread that builds the activity, which is normally the
     * main thread.
     */
    public Handler mainHandler = new Handler();
    private Handler uiHandler;

    /**
     * This is set when the instance is built, so a subclass gets its own class name here.
     */
    private final String className = getClass().getName();
    private DownloadListener presenter;
    private ActionType userInfo;

    private View stateView, contentView;

    /**
     * 请求第一个请求码
     */
    protected final static int REQUEST_CODE_FIRST = 4097;
    /**
     * 请求第二个请求码
     */
    protected final static int REQUEST_CODE_SECOND = 4098;

    /**
     * Both tasks keep a reference to this activity; if they are still queued on a handler they
     * keep it alive.
     */
    private Runnable hideTask = new EmptyViewTask(this);
    private Runnable showTask = new DataLoadedTask(this);

    /**
     * Both callbacks parse responses as XWFBean and hold a reference to this activity.
     */
    private JsonCallBack xwfCallback = new XwfCallbackPrimary(this, XWFBean.class);

    private JsonCallBack xwfCallbackAlt = new XwfCallbackSecondary(this, XWFBean.class);

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTA5Nw==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        pageTag = className.substring(className.lastIndexOf('.') + 1);
        uiHandler = new UiHandler(this);
        DsLogger.debug(pageTag, "onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DsLogger.debug(pageTag, "onTrimMemory " + level);
    }

    /**
     * Drops what is still queued for this screen, closes its dialogs and lets the subclass
     * release its own resources.
     */
    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        dismiss(dialog);
        dismiss(progressDialog);
        releaseResources();
        super.onDestroy();
    }

    private static void dismiss(android.app.Dialog d) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    /**
     * True on the main thread; helpers called from another thread post their Task instead.
     */
    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false means no options panel is shown for any feature.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public DownloadListener getPresenter() {
        return presenter;
    }

    public void setPresenter(DownloadListener presenter) {
        this.presenter = presenter;
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    /**
     * Links a state view (loading, empty or error) with the content it stands in for: the
     * content shows once data is loaded (showTask), the state view while there is none (hideTask).
     */
    protected void linkViews(View stateView, View contentView) {
        this.stateView = stateView;
        this.contentView = contentView;
    }

    protected void unlinkViews(View stateView, View contentView) {
        if (this.stateView == stateView && this.contentView == contentView) {
            this.stateView = null;
            this.contentView = null;
        }
    }

    protected void showDialog(String title, String msg) {
        if (isFinishing()) {
            return;
        }
        dismiss(dialog);
        dialog = new ContentDialog(this);
        dialog.setTitle(title);
        dialog.setContent(msg);
        dialog.show();
    }

    protected void showToast(String msg) {
        if (!onMainThread()) {
            mainHandler.post(new ToastTask(this, msg));
            return;
        }
        if (!StringUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A request failed: its message, or the general failure text when it brings none.
     */
    protected void showError(String msg) {
        if (!onMainThread()) {
            mainHandler.post(new MessageTask(this, msg));
            return;
        }
        showToast(StringUtils.isEmpty(msg) ? getString(R.string.load_data_failed) : msg);
    }

    protected void showToastWithCode(String msg, int code) {
        if (!onMainThread()) {
            mainHandler.post(new MessageCodeTask(this, msg, code));
            return;
        }
        showToast((StringUtils.isEmpty(msg) ? getString(R.string.load_data_failed) : msg) + "(" + code + ")");
    }

    /**
     * Opens the target an advert or banner names: a video, goods to exchange, or a special
     * (type PAGE_TYPE_*, content the id). Other types open nothing.
     */
    protected void openPage(String content, String type) {
        if (!onMainThread()) {
            mainHandler.post(new OpenPageTask(this, content, type));
            return;
        }
        Intent intent = null;
        if (PAGE_TYPE_VIDEO.equals(type)) {
            intent = new Intent(this, VideoPlayActivity.class).putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, content);
        } else if (PAGE_TYPE_GOODS.equals(type)) {
            intent = new Intent(this, ExChangeVoiceActivity.class).putExtra(AppConfig2.GOODS_ID_KEY, content);
        } else if (PAGE_TYPE_SPECIAL.equals(type)) {
            intent = new Intent(this, SpecialDetailActivity.class).putExtra(SpecialDetailActivity.EXTRA_SPECIAL_ID, content);
        }
        if (intent != null && !StringUtils.isEmpty(content)) {
            startActivity(intent);
            onPageOpened(content);
        }
    }

    /**
     * Called after openPage started a screen; subclasses react (e.g. close the advert).
     */
    protected void onPageOpened(String content) {
        DsLogger.debug(pageTag, "opened " + content);
    }

    protected void requestData(String title, String content, String type) {
        requestDataWithType(title, content, type, 0);
    }

    /**
     * Shows what a request brought: a dialog with title and content, or, for a non-zero code, the
     * content with its code.
     */
    protected void requestDataWithType(String title, String content, String type, int code) {
        if (!onMainThread()) {
            mainHandler.post(new RequestTask(this, type, title, content, code));
            return;
        }
        if (code == 0) {
            showDialog(title, content);
        } else {
            showToastWithCode(content, code);
        }
    }

    /**
     * Subclasses load their first page here; onLoadMore loads the next one.
     */
    public void onRefresh() {
        if (!onMainThread()) {
            mainHandler.post(new RefreshTask(this));
        }
    }

    public void onLoadMore() {
    }

    /**
     * After a failed load: the loading state again, then a fresh first page.
     */
    public void onRetry() {
        if (!onMainThread()) {
            mainHandler.post(new ReloadTask(this));
            return;
        }
        showLoading();
        onRefresh();
    }

    /**
     * No data: the linked state view shows instead of the content (see linkViews).
     */
    protected void showEmptyView() {
        if (!onMainThread()) {
            mainHandler.post(hideTask);
            return;
        }
        hideLoading();
        setVisible(stateView, true);
        setVisible(contentView, false);
    }

    protected void showMessageRes(int resId) {
        if (!onMainThread()) {
            mainHandler.post(new MessageResTask(this, resId));
            return;
        }
        showToast(getString(resId));
    }

    /**
     * Receives UiHandler messages (what, arg1); subclasses override.
     */
    protected void onDualIntEvent(int what, int arg1) {
        DsLogger.debug(pageTag, "event " + what + "," + arg1);
    }

    /**
     * Data arrived: the content shows and the linked state view hides (see linkViews).
     */
    protected void onDataLoaded() {
        if (!onMainThread()) {
            mainHandler.post(showTask);
            return;
        }
        hideLoading();
        setVisible(stateView, false);
        setVisible(contentView, true);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A request needs a logged-in user: the login screen, whose result comes back with
     * REQUEST_CODE_FIRST (RESULT_OK once logged in).
     */
    protected void onLoginRequired() {
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_CODE_FIRST);
    }

    /**
     * The stored login is dropped (the next requests go as the guest).
     */
    public void onLogout() {
        DS2Application app = DS2Application.getInstance();
        app.setLoginPersisted(false);
        app.setUserBeanStr("");
    }

    /**
     * The result of this screen's XWF report (XWFBean.result: 1 counted, 0 already counted).
     */
    protected void onStatusChanged(int status) {
        DsLogger.debug(pageTag, "xwf result " + status);
    }

    protected void onTabSelected(int index) {
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    protected boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 6 to 16 characters without spaces.
     */
    protected boolean isValidPassword(String password) {
        return password != null && password.matches("\\S{6,16}");
    }

    /**
     * A verify code: 4 to 6 digits.
     */
    protected boolean isValidCode(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /**
     * Called from onDestroy; subclasses release players, timers and listeners here.
     */
    protected void releaseResources() {
    }

    /**
     * Stores the profile basics and coins of the user's info (user/queryUserInfo), if any.
     */
    protected void storeUserInfo(UserInfoDataBean info) {
        DS2Application app = DS2Application.getInstance();
        if (info != null && info.getBasicInfo() != null) {
            app.setBasicInfoBeanStr(ResponseUtil.toJson(info.getBasicInfo()));
        }
        if (info != null && info.getAssetInfo() != null) {
            app.setAssetInfoBeanStr(ResponseUtil.toJson(info.getAssetInfo()));
        }
    }

    /**
     * Reports an action (register, login, ...) of this screen to the server (XWF report); a
     * failed report is sent once more (XwfCallbackPrimary, then XwfCallbackSecondary).
     */
    protected void setUserInfo(ActionType userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            sendWithParams(ApiPaths.XWF_ACTION, null, userInfo.getValue());
        }
    }

    /**
     * The second and last try of the XWF report (after XwfCallbackPrimary's error).
     */
    void reportUserInfoAgain() {
        if (userInfo != null) {
            sendWithParamsAsync(ApiPaths.XWF_ACTION, null, userInfo.getValue());
        }
    }

    /**
     * True when a user is logged in (the stored login with a user id).
     */
    public boolean isLoggedIn() {
        DS2Application app = DS2Application.getInstance();
        return app.isLoginPersisted() && !StringUtils.isEmpty(app.getUserBean().getUserId());
    }

    private void doRequest(String url, JsonCallBack callback) {
        HttpManager.getInstance().request(new ApiRequest(AppConfig.getInstance().buildUrl(url)).getRequest(), callback);
    }

    /**
     * The XWF report of an action type, answered to listener.
     */
    private void requestWithListener(String type, org.xutils.common.Callback.CommonCallback<String> listener) {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.XWF_ACTION)).addHeader(XWF_ACTION_KEY, type);
        HttpManager.getInstance().request(request.getRequest(), listener);
    }

    /**
     * url with params (a header map, may be null) and type as the action header; answered to
     * xwfCallback.
     */
    @SuppressWarnings("unchecked")
    private void sendWithParams(String url, Object params, String type) {
        if (params == null && ApiPaths.XWF_ACTION.equals(url)) {
            requestWithListener(type, xwfCallback);
            return;
        }
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(url))
                .setHeaders((HashMap<String, Object>) params).addHeader(XWF_ACTION_KEY, type);
        HttpManager.getInstance().request(request.getRequest(), xwfCallback);
    }

    /**
     * As sendWithParams, answered to xwfCallbackAlt, and posted so it leaves the failed
     * request's callback first.
     */
    private void sendWithParamsAsync(final String url, final Object params, final String type) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (params == null && ApiPaths.XWF_ACTION.equals(url)) {
                    requestWithListener(type, xwfCallbackAlt);
                } else {
                    doRequest(url, xwfCallbackAlt);
                }
            }
        });
    }

    /**
     * The loading dialog (ShowLoadingTask / HideLoadingTask when called off the main thread).
     */
    protected void showLoading() {
        if (!onMainThread()) {
            mainHandler.post(new ShowLoadingTask(this));
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ContentDialog(this);
            progressDialog.setContentResId(R.string.loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void hideLoading() {
        if (!onMainThread()) {
            mainHandler.post(new HideLoadingTask(this));
            return;
        }
        dismiss(progressDialog);
    }

    /**
     * The XWF report's result (XWFBean.result), handed on through the UiHandler.
     */
    void postXwfResult(int result) {
        if (uiHandler != null) {
            uiHandler.obtainMessage(MSG_XWF_RESULT, result, 0).sendToTarget();
        }
    }
}
