package com.almemex.ds2.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.dialog.RetryDialog;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.SendVerifyCodeHelper;

/**
 * Base activity for the exchange flow, with its own request callback, dialogs and listeners.
 */
public class BaseExChangeActivity extends TopBaseActivity implements ShareListener {
    protected SendVerifyCodeHelper presenter3;
    /**
     * Default request code that onActivityResult can match; subclasses may change it.
     */
    protected int requestCode = 126;
    private String message = null;
    private String userName;
    private WelfareWarnDialog loadingDialog;
    private RetryDialog tipDialog;
    /**
     * Success results of this request are parsed as ExchangeSuccessBean.
     */
    private JsonCallBack requestCallback = new ExchangeCallback(this, ExchangeSuccessBean.class);
    View.OnClickListener cancelClickListener = new ExchangeCancelListener(this);
    View.OnClickListener submitClickListener = new ExchangeSubmitListener(this);

    static {
        ELibrary.getLibrary().i1("MTEwMw==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showExchangeResult(String title, String content, String leftBtnText, String rightBtnText) {
    }

    private void sendWithParams(String url, Object content, String tag) {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onShare(boolean success, Context context, String vText) {
        handleExchangeResult(success, context, vText);
    }

    public void handleExchangeResult(boolean isSuccess, Context context, String result) {
    }

    /**
     * The requestCode parameter hides the field of the same name inside this method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
