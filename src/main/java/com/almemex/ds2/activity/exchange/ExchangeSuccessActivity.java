package com.almemex.ds2.activity.exchange;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Shows the result of an exchange: goods, coins, order and share options.
 */
@NBSInstrumented
public class ExchangeSuccessActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * These ids start empty, not null, before the intent is read.
     */
    private String orderId = "";
    private String goodsId = "";
    private String userId = "";

    private final String TAG = "ExchangeSuccessActivity";

    private ImageView successIcon;
    private TextView titleText;

    private TextView timeText;

    private BoundCircularImage goodsImage;
    private TextView goodsNameText;
    private TextView goodsNumText;

    private TextView coinText;
    private TextView orderText;

    private RelativeLayout shareLayout;
    private RelativeLayout coinLayout;

    private Button shareButton;
    private Button backButton;

    /**
     * Defaults to failure until a result says otherwise.
     */
    private boolean isSuccess = false;
    private TextView priceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Field initialisers run before onCreate, so both callbacks exist when it starts.
     */
    private JsonCallBack goodsCallback = new GoodsDetailsCallback(this, GoodsDetailsBean.class);
    private JsonCallBack coinCallback = new UserCoinCallback(this, UserCoin.class);

    protected void releaseResources() {
    }

    private void initListener2() {
    }

    private void initData() {
    }

    private void onGoodsDetailsLoaded(String tag, Object o, String message) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returning false leaves key presses, including back, unconsumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void refreshCoin() {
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
        ELibrary.getLibrary().i1("MTE0NA==");
    }
}
