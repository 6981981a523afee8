/*
 * onCreate takes the goods from the intent, either as a full bean shown at once or as an id whose
 * details loadGoodsDetails requests through VoiceGoodsCallback; initUser then requests the voice
 * code for a logged-in user. handleExchangeResult writes the outcome into the tip and, on success,
 * posts VoiceRunnable to open the keyboard. When VoicePwdEditText reports a finished code,
 * VoiceInputFinishListener calls onVoiceCodeInput, which stores goodsId and the code in
 * exchangeParams and opens the confirm dialog through showExchangeConfirm. verifyCodeHelper,
 * exchangeParams, mainHandler, isLoggedIn and REQUEST_CODE_FIRST are inherited and not declared
 * here.
 */
package com.almemex.ds2.activity.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.util.SendVerifyCodeHelper;
import com.almemex.ds2.util.TextRoller;
import com.almemex.ds2.views.VoicePwdEditText;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

/**
 * Exchange screen: a voice verify code is called to the user's phone (SendVerifyCodeHelper); the
 * four digits typed into VoicePwdEditText confirm redeeming the goods for coins.
 */
@NBSInstrumented
public class ExChangeVoiceActivity extends BaseExChangeActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Tapping this area reopens the soft keyboard on passwordInput.
     */
    private LinearLayout keyboardLayout;
    private VoicePwdEditText passwordInput;
    private TextView priceText;
    private ImageView backButton;
    private TextView titleText;
    private TextView nameText;
    private TextView coinText;
    private TextView tipText;
    private TextRoller textRoller;
    private BoundCircularImage avatarImage;

    /**
     * Set in onCreate, either to the intent's bean or to a new bean that holds only goodsId until
     * showGoods replaces it.
     */
    private GoodsDetailsBean goodsDetail;

    private String orderNo = "";

    /**
     * The goods come as a GoodsDetailsBean (intentGoodsDetailsBean) or as a goodsId whose details
     * are loaded here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_voice);
        initViews();
        // getSerializableExtra returns null when the extra is absent, which sends control to the
        // goodsId path.
        goodsDetail = (GoodsDetailsBean) getIntent().getSerializableExtra(AppConfig2.INTENT_GOODS_DETAILS_BEAN_KEY);
        if (goodsDetail == null) {
            goodsDetail = new GoodsDetailsBean();
            String goodsId = getIntent().getStringExtra(AppConfig2.GOODS_ID_KEY);
            // A missing id becomes an empty string, so the request map never holds null.
            goodsDetail.setGoodsId(goodsId == null ? "" : goodsId);
            loadGoodsDetails();
        } else {
            showGoods(goodsDetail);
        }
        // initUser must run after initViews, since it writes tipText and avatarImage.
        initUser();
    }

    /**
     * A logged-in user gets the voice code; a guest is asked to log in first (a tap on the tip,
     * then again here after the login).
     */
    private void initUser() {
        // Without a login, verifyCodeHelper is not created here, and a tap on the tip goes to
        // onLoginRequired instead of resending.
        if (!isLoggedIn()) {
            tipText.setText("请先登录后再兑换");
            return;
        }
        UserBean user = DS2Application.getInstance().getUserBean();
        GlideImageLoader.loadImage(user.getHeadPortrait(), avatarImage);
        // Each run of initUser creates a new helper that replaces any earlier one, e.g. when
        // initUser runs again after a login.
        verifyCodeHelper = new SendVerifyCodeHelper(this, user.getTele(), DS2Application.getInstance().getToken(), this);
        verifyCodeHelper.sendCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with REQUEST_CODE_FIRST runs initUser
        // again, so the code is requested once the login is done.
        if (requestCode == REQUEST_CODE_FIRST && resultCode == RESULT_OK) {
            initUser();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rewritten on every resume, so a login or a coin count changed on another screen shows on
        // return.
        coinText.setText(isLoggedIn() ? "我的金币：" + DS2Application.getInstance().getUserCoin().getCurrentCoinNum()
                : getString(R.string.walfare_coin_login));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.exchange_back);
        titleText = (TextView) findViewById(R.id.exchange_title);
        avatarImage = (BoundCircularImage) findViewById(R.id.exchange_avatar);
        nameText = (TextView) findViewById(R.id.exchange_goods_name);
        priceText = (TextView) findViewById(R.id.exchange_price);
        coinText = (TextView) findViewById(R.id.exchange_coin);
        tipText = (TextView) findViewById(R.id.exchange_tip);
        keyboardLayout = (LinearLayout) findViewById(R.id.exchange_keyboard);
        passwordInput = (VoicePwdEditText) findViewById(R.id.exchange_code);
        titleText.setText("金币兑换");
        backButton.setOnClickListener(this);
        tipText.setOnClickListener(this);
        keyboardLayout.setOnClickListener(this);
        passwordInput.setOnInputFinishListener(new VoiceInputFinishListener(this));
    }

    /**
     * 商品详情(AppConfig2.SEARCH_PRIZE_DETAIL_PATH)
     */
    private void loadGoodsDetails() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.SEARCH_PRIZE_DETAIL_PATH));
        HashMap<String, Object> map = new HashMap<>();
        map.put(AppConfig2.GOODS_ID_KEY, goodsDetail.getGoodsId());
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), new VoiceGoodsCallback(this, GoodsDetailsBean.class));
    }

    /**
     * Replaces goodsDetail, so onVoiceCodeInput later uses this bean's price and name.
     */
    void showGoods(GoodsDetailsBean bean) {
        goodsDetail = bean;
        nameText.setText(bean.getGoodsName());
        // A coinPrice of 500 shows as 500金币.
        priceText.setText(bean.getCoinPrice() + "金币");
    }

    /**
     * The four digits are in: confirm the exchange (goodsId + exchangeCode).
     */
    void onVoiceCodeInput(String code) {
        // A price of 0 or less stops here, without hiding the keyboard or opening the dialog.
        if (goodsDetail.getCoinPrice() <= 0) {
            return;
        }
        hideKeyboard();
        // Both keys are overwritten on each call, so only the latest code is kept in
        // exchangeParams.
        exchangeParams.put(AppConfig2.GOODS_ID_KEY, goodsDetail.getGoodsId());
        exchangeParams.put(AppConfig2.EXCHANGE_CODE_PARAM_KEY, code);
        // The message joins price and name, e.g. a price of 500 gives 消耗500金币兑换 followed by the
        // goods name.
        showExchangeConfirm("确认兑换", "消耗" + goodsDetail.getCoinPrice() + "金币兑换" + goodsDetail.getGoodsName(),
                "取消", "确定");
    }

    void showKeyboard() {
        // Focus comes first because showSoftInput opens the keyboard only for the focused view.
        passwordInput.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(passwordInput, 0);
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
    }

    /**
     * After a failed exchange the code is typed again.
     */
    @Override
    public void onRetry() {
        // Clearing the field empties the code slots so the four digits can be typed again.
        passwordInput.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back closes; the tip asks for the voice code again (a guest: the login); the code area opens
     * the keyboard.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == tipText && !isLoggedIn()) {
            onLoginRequired();
        } else if (v == tipText && verifyCodeHelper != null) {
            verifyCodeHelper.sendCode();
        } else if (v == keyboardLayout) {
            showKeyboard();
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    /**
     * The voice code was called (result: the tip) or could not be (result: the reason).
     */
    @Override
    public void handleExchangeResult(boolean isSuccess, Context context, String result) {
        // The tip shows the text in both cases; VoiceRunnable is posted to mainHandler, so
        // showKeyboard runs later and not inside this call.
        tipText.setText(result);
        if (isSuccess) {
            mainHandler.postDelayed(new VoiceRunnable(this), 300);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly instead of going through the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        ELibrary.getLibrary().i1("MTE0Mw==");
    }
}
