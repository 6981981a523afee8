/*
 * Base screen for exchanging a prize. A subclass fills exchangeParams and calls
 * showExchangeConfirm, whose dialog sends the left button to dismissExchangeDialog through
 * ExchangeCancelListener and the right button to submitExchange through ExchangeSubmitListener.
 * submitExchange sends the parameters, with the guest and user ids added, as request headers, and
 * the answer comes back to ExchangeCallback. A success is posted to the activity's mainHandler and
 * ends in onExchangeSuccess, which opens ExchangeSuccessActivity and finishes this screen; an
 * error goes to onExchangeError, which shows a RetryDialog. Both dialogs are held in fields so
 * that releaseResources can close them.
 */
package com.almemex.ds2.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.exchange.ExchangeSuccessActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.dialog.RetryDialog;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.SendVerifyCodeHelper;

import java.util.HashMap;

public class BaseExChangeActivity extends TopBaseActivity implements ShareListener {
    protected SendVerifyCodeHelper verifyCodeHelper;
    /**
     * Subclasses may change it; inside onActivityResult, the parameter with the same name hides
     * this field.
     */
    protected int requestCode = 126;
    private String message = null;
    private String userName;
    private WelfareWarnDialog confirmDialog;
    private RetryDialog tipDialog;
    /**
     * Built during field initialization with ExchangeSuccessBean, the class that ExchangeCallback
     * casts a success result to; one instance serves every exchange request.
     */
    private JsonCallBack requestCallback = new ExchangeCallback(this, ExchangeSuccessBean.class);
    /**
     * 兑换请求的参数(goodsId, exchangeCode)，由子类在确认前填好
     */
    protected HashMap<String, Object> exchangeParams = new HashMap<>();
    View.OnClickListener cancelClickListener = new ExchangeCancelListener(this);
    View.OnClickListener submitClickListener = new ExchangeSubmitListener(this);

    static {
        ELibrary.getLibrary().i1("MTEwMw==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 确认兑换的对话框：左键取消，右键提交 exchangeParams
     */
    protected void showExchangeConfirm(String title, String content, String leftBtnText, String rightBtnText) {
        // Kept in message, which onExchangeError later overwrites with the error text.
        message = content;
        // A dialog still on screen is dismissed before the field is replaced, so no earlier dialog
        // stays up without a reference left to close it.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Title and content become one text joined by a newline; for example, "Confirm" and "Spend
        // 100 coins?" show as two lines.
        confirmDialog = new WelfareWarnDialog(this, title + "\n" + content, leftBtnText, rightBtnText, -1, -1,
                cancelClickListener, submitClickListener);
        confirmDialog.show();
    }

    void dismissExchangeDialog() {
        // Null until showExchangeConfirm has run; package visible so that ExchangeCancelListener
        // can call it.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    void submitExchange() {
        // The dialog closes first; the request then carries exchangeParams as they are at the
        // moment of the click.
        dismissExchangeDialog();
        sendWithParams(AppConfig2.EXCHANGE_PRIZE_PATH, exchangeParams, "exchange");
    }

    /**
     * 兑换成功：打开兑换成功页，关闭本页
     */
    void onExchangeSuccess(ExchangeSuccessBean bean) {
        Intent intent = new Intent(this, ExchangeSuccessActivity.class);
        // The order number, goods id and current user's id travel as extras to the success page.
        intent.putExtra(ExchangeSuccessActivity.EXTRA_ORDER_ID, bean.getOrderNo());
        intent.putExtra(AppConfig2.GOODS_ID_KEY, bean.getGoodsId());
        intent.putExtra(AppConfig2.USER_ID_KEY, DS2Application.getInstance().getUserBean().getUserId());
        startActivity(intent);
        // Finishing removes this screen, so going back from the success page does not return to
        // the exchange.
        finish();
    }

    /**
     * 兑换失败(金币不足、验证码错误...)：提示，确定后 onRetry
     */
    void onExchangeError(String msg) {
        // Null or empty text falls back to the default, so msg "" gives the default message; the
        // text is stored even when no dialog follows.
        message = msg == null || msg.length() == 0 ? "兑换失败，请稍后重试" : msg;
        // No dialog is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        tipDialog = new RetryDialog(this, message, this::onRetry);
        tipDialog.show();
    }

    private void sendWithParams(String url, Object params, String tag) {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(url));
        // A copy, so guestId and userId are not written into exchangeParams; params must be a
        // HashMap<String, Object>, or the cast throws ClassCastException.
        HashMap<String, Object> map = new HashMap<>((HashMap<String, Object>) params);
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        // All values, exchange fields and ids alike, go out as request headers of the ApiRequest.
        apiRequest.setHeaders(map);
        // The response is handled by requestCallback, the ExchangeCallback tied to this activity.
        HttpManager.getInstance().request(apiRequest.getRequest(), requestCallback);
    }

    @Override
    public void releaseResources() {
        // Closes the confirm dialog and any retry dialog; either may be null if it was never
        // shown.
        dismissExchangeDialog();
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onShare(boolean success, Context context, String vText) {
        // Share results go straight to handleExchangeResult, which subclasses override.
        handleExchangeResult(success, context, vText);
    }

    public void handleExchangeResult(boolean isSuccess, Context context, String result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
