package com.almemex.ds2.activity.exchange;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.util.TextRoller;
import com.almemex.ds2.views.VoicePwdEditText;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Exchange screen where the user enters a voice password to confirm redeeming goods.
 */
@NBSInstrumented
public class ExChangeVoiceActivity extends BaseExChangeActivity implements View.OnClickListener, TraceFieldInterface {

    private LinearLayout keyboardLayout;
    private VoicePwdEditText passwordInput;
    private TextView priceText;
    private ImageView backButton;
    private TextView titleText;
    private TextView nameText;
    private TextView coinText;
    private TextView tipText;
    /**
     * Rolls text on the screen; nothing in this class sets it.
     */
    private TextRoller exchanger;
    private BoundCircularImage avatarImage;

    private GoodsDetailsBean goodsDetail;

    /**
     * Starts empty, not null, until an order exists.
     */
    private String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView3() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Override from BaseExChangeActivity that currently releases nothing.
     */
    @Override
    public void releaseResources() {
    }

    /**
     * Receives the exchange outcome from the base class and ignores it.
     */
    @Override
    public void handleExchangeResult(boolean isSuccess, Context context, String result) {
    }

    /**
     * Returning false leaves every key, including back, unconsumed by this override.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0Mw==");
    }
}
