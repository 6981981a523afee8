/*
 * Shows a finished coin exchange: order number, current time and a quantity of one, then the
 * goods' name, price and image and the remaining coins as two requests complete. onCreate reads
 * orderId, goodsId and userId from the intent, binds the views and calls initData. initData sends
 * the goods-detail request to GoodsDetailsCallback and the USER_COIN request to UserCoinCallback.
 * onGoodsDetailsLoaded fills the goods fields, while UserCoinCallback writes coinText and
 * isSuccess directly, so those two fields are package-private. The two replies can arrive in
 * either order, and each one touches only its own views.
 */
package com.almemex.ds2.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.share.ShareAPPActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class ExchangeSuccessActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    /** Extra Key : 订单号 (goodsId: AppConfig2.GOODS_ID_KEY, userId: AppConfig2.USER_ID_KEY) */
    public static final String EXTRA_ORDER_ID = "orderId";

    /**
     * All three stay empty strings when the intent lacks them, so the request maps and the order
     * text never receive null.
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

    /**
     * Package-private because UserCoinCallback writes the balance or the error message into it.
     */
    TextView coinText;
    private TextView orderText;

    private RelativeLayout shareLayout;
    private RelativeLayout coinLayout;

    private Button shareButton;
    private Button backButton;

    /**
     * Starts false; UserCoinCallback sets it true once the coin balance arrives.
     */
    boolean isSuccess = false;
    private TextView priceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_ORDER_ID) == null ? "" : intent.getStringExtra(EXTRA_ORDER_ID);
        goodsId = intent.getStringExtra(AppConfig2.GOODS_ID_KEY) == null ? "" : intent.getStringExtra(AppConfig2.GOODS_ID_KEY);
        userId = intent.getStringExtra(AppConfig2.USER_ID_KEY) == null ? "" : intent.getStringExtra(AppConfig2.USER_ID_KEY);
        successIcon = (ImageView) findViewById(R.id.success_icon);
        titleText = (TextView) findViewById(R.id.success_title);
        timeText = (TextView) findViewById(R.id.success_time);
        goodsImage = (BoundCircularImage) findViewById(R.id.success_goods_image);
        goodsNameText = (TextView) findViewById(R.id.success_goods_name);
        goodsNumText = (TextView) findViewById(R.id.success_goods_num);
        coinText = (TextView) findViewById(R.id.success_coin);
        orderText = (TextView) findViewById(R.id.success_order);
        priceText = (TextView) findViewById(R.id.success_price);
        shareLayout = (RelativeLayout) findViewById(R.id.success_share_layout);
        coinLayout = (RelativeLayout) findViewById(R.id.success_coin_layout);
        shareButton = (Button) findViewById(R.id.success_share);
        backButton = (Button) findViewById(R.id.success_back);
        // Listeners and data come after all findViewById calls, since initData writes to the text
        // views.
        initListeners();
        initData();
    }

    /**
     * Field initializers run during construction, so both callbacks exist before initData sends
     * its requests.
     */
    private JsonCallBack goodsCallback = new GoodsDetailsCallback(this, GoodsDetailsBean.class);
    private JsonCallBack coinCallback = new UserCoinCallback(this, UserCoin.class);

    protected void releaseResources() {
    }

    private void initListeners() {
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initData() {
        titleText.setText("兑换成功");
        // The time shown is when this screen opens, not a time taken from the order.
        timeText.setText(DateUtil.getNowDateTime());
        orderText.setText("订单号：" + orderId);
        // The quantity is fixed at one.
        goodsNumText.setText("x1");
        // Uses the same goods-detail path as ExChangeVoiceActivity, keyed only by goodsId; an
        // empty goodsId is still sent.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.SEARCH_PRIZE_DETAIL_PATH));
        HashMap<String, Object> map = new HashMap<>();
        map.put(AppConfig2.GOODS_ID_KEY, goodsId);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), goodsCallback);
        // The balance request goes out at once, without waiting for the goods reply.
        refreshCoin();
    }

    /**
     * A coinPrice of 500 shows as 消耗500金币; code and msg are passed in but not read here.
     */
    void onGoodsDetailsLoaded(String code, Object data, String msg) {
        GoodsDetailsBean bean = (GoodsDetailsBean) data;
        goodsNameText.setText(bean.getGoodsName());
        priceText.setText("消耗" + bean.getCoinPrice() + "金币");
        GlideImageLoader.loadImage(bean.getImageUrl(), goodsImage);
    }

    /**
     * Share tells friends (ShareAPPActivity); back closes.
     */
    @Override
    public void onClick(View v) {
        if (v == shareButton) {
            // The share screen opens on top, and this screen stays underneath.
            startActivity(new Intent(this, ShareAPPActivity.class));
        } else if (v == backButton) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly, the same as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 兑换后的金币余额
     */
    private void refreshCoin() {
        // Uses the userId passed in the intent, not the user held by DS2Application.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.USER_COIN));
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), coinCallback);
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
        ELibrary.getLibrary().i1("MTE0NA==");
    }
}
