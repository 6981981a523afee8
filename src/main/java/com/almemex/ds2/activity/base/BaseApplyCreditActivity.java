/*
 * Base screen for applying for credit that also implements ShareListener. While it is being
 * constructed, it wires itself into one request callback and into the cancel and submit click
 * listeners, and each of these holds the activity. Subclasses extend it and use the shared
 * verifyCodeHelper and className.
 */
package com.almemex.ds2.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.dialog.RetryDialog;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.SendVerifyCodeHelper;

public class BaseApplyCreditActivity extends TopBaseActivity implements ShareListener {

    protected SendVerifyCodeHelper verifyCodeHelper;
    private WelfareWarnDialog loadingDialog;
    private RetryDialog tipDialog;
    /**
     * Read from getClass() for each instance, so a subclass instance gets the subclass's name, not
     * this base class's.
     */
    protected final String className = this.getClass().getName();
    /**
     * Made during field initialization, before onCreate runs; JsonCallBack is given
     * PublicEmptyBean as the result class.
     */
    private JsonCallBack requestCallback = new ApplyCreditCallback(this, PublicEmptyBean.class);
    View.OnClickListener cancelClickListener = new ApplyCreditCancelListener(this);
    View.OnClickListener submitClickListener = new ApplyCreditSubmitListener(this);

    static {
        ELibrary.getLibrary().i1("MTEwMg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showMessage(String title, String content) {
    }

    private void sendWithParams(String url, Object params, String tag) {

    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onShare(boolean success, Context context, String vText) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
