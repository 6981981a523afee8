package com.almemex.ds2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.core.ActionType;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.callback.DownloadListener;
import com.almemex.ds2.dialog.ContentDialog;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;

/**
 * Top-level base Activity.
 */
public class TopBaseActivity extends AppCompatActivity {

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

    private View headerView, footerView;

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
    private Runnable hideTask = new FinishTask(this);
    private Runnable showTask = new ResumeTask(this);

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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        return null;
    }

    public void setPresenter(DownloadListener presenter) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void linkViews(View view, View anotherView) {
    }

    protected void unlinkViews(View view, View anotherView) {
    }

    protected void showDialog(String title, String msg) {
    }

    protected void showToast(String msg) {
    }

    protected void showError(String msg) {
    }

    protected void showToastWithCode(String msg, int code) {
    }

    protected void openPage(String content, String type) {
    }

    protected void onPageOpened(String content) {
    }

    protected void requestData(String title, String content, String type) {
    }

    protected void requestDataWithType(String title, String content, String type, int code) {
    }

    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    public void onRetry() {
    }

    protected void showEmptyView() {
    }

    protected void showMessageRes(int resId) {
    }

    protected void onDualIntEvent(int arg1, int arg2) {
    }

    protected void onDataLoaded() {
    }

    protected void onLoginRequired() {
    }

    public void onLogout() {
    }

    protected void onStatusChanged(int status) {
    }

    protected void onTabSelected(int index) {
    }

    protected boolean isValidPhone(String phone) {
        return false;
    }

    protected boolean isValidPassword(String password) {
        return false;
    }

    protected boolean isValidCode(String code) {
        return false;
    }

    protected void releaseResources() {
    }

    protected void setUserInfo(ActionType userInfo) {
    }

    public boolean isLoggedIn() {
        return false;
    }

    private void doRequest(String url, JsonCallBack callback) {
    }

    private void requestWithListener(String type, org.xutils.common.Callback.CommonCallback<String> listener) {
    }

    private void sendWithParams(String url, Object params, String type) {
    }

    private void sendWithParamsAsync(String url, Object params, String type) {
    }
}
