/*
 * Runs the verify-code dialog. showDialog builds it and wires four listeners back into this
 * helper; sendCode and checkCode both go through request, which records requestType and sends
 * phone, appId, token and code through one shared callback, whose answer handleResponse turns into
 * a countdown or a report. The countdown is a Timer posting ticks to handler, whose
 * TickHandlerCallback counts into updateButtonText; cancelCountdown stops both and frees the send
 * button.
 */
package com.almemex.ds2.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Drives the verify-code dialog: sending the code (ApiPaths.SEND_VERIFY_CODE), a 60 second
 * countdown on the send button, and checking the typed code (ApiPaths.CHECK_VERIFY_CODE). The
 * listener hears onShare(true, context, code) for a right code, onShare(false, context, reason)
 * for a wrong one.
 */
public class VerifyCodeHelper
{
  private Button btnSend;
  /**
   * One callback serves both kinds of request and reads requestType only when the answer comes.
   */
  private JsonCallBack callback = new VerifyCodeCallback(this, PublicEmptyBean.class); 
  private Context context;
  private Timer countdownTimer;
  private Dialog dialog;
  private ImageView ivClose;
  private LinearLayout layoutRoot;
  private ShareListener listener;
  private EditText etCode;
  private String appId;
  private String phone;
  private int STATE_COUNTING = 2;

  private int STATE_IDLE = 1;

  private String token;
  /**
   * The request the callback answers: SEND_VERIFY_CODE or CHECK_VERIFY_CODE.
   */
  String requestType = "";
  /**
   * Seconds the send button waits after a code went out.
   */
  static final int COUNTDOWN_SECONDS = 60;

  /**
   * Bound to the looper of the thread that builds the helper; ticks from the timer thread run
   * there, so build it on the main thread for the button updates.
   */
  private final Handler handler = new Handler(new TickHandlerCallback(this));

  static
  {
    ELibrary.getLibrary().i1("MTYxOQ==");
  }

  public VerifyCodeHelper(Context context, String phone, String appId, String token, ShareListener listener)
  {
    // A missing context, appId or token leaves every field null, and sendCode and showDialog then
    // do nothing; phone and listener are not checked.
    if ((context == null) || (TextUtils.isEmpty(appId)) || (TextUtils.isEmpty(token))) {
      return;
    }

    this.context = context;
    this.phone = phone;
    this.appId = appId;
    this.token = token;
    this.listener = listener;
  }

  public void cancelCountdown()
  {
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    handler.removeCallbacksAndMessages(null);
    if (btnSend != null) {
      btnSend.setTag(STATE_IDLE);
      btnSend.setEnabled(true);
      btnSend.setText("重新发送");
    }
  }

  /**
   * One tick a second (CountdownTask on the timer thread, counted by TickHandlerCallback on the
   * main thread).
   */
  private void startCountdown()
  {
    btnSend.setTag(STATE_COUNTING);
    btnSend.setEnabled(false);
    // Queued before the timer starts, so the reset is handled before the first tick.
    handler.sendEmptyMessage(1);
    countdownTimer = new Timer();
    // First tick at once, then every 1000 ms: the button shows 60, 59, ... 1, and the sixty-first
    // tick, about 60 seconds in, reaches 0 and frees it.
    countdownTimer.schedule(new CountdownTask(), 0, 1000);
  }

  /**
   * Shows the seconds left on the send button; at 0 it can send again.
   */
  void updateButtonText(int seconds)
  {
    if (seconds <= 0) {
      cancelCountdown();
    } else if (btnSend != null) {
      btnSend.setText(seconds + "秒后重发");
    }
  }

  public void dismissDialog()
  {
    cancelCountdown();
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public void sendCode()
  {
    // Ignores a send while a countdown runs or when the constructor rejected its arguments.
    if (context == null || countdownTimer != null) {
      return;
    }
    // The null code is dropped by ApiRequest, which leaves out null header values.
    request(ApiPaths.SEND_VERIFY_CODE, null);
  }

  /**
   * Checks the typed code against the one sent to the phone.
   */
  void checkCode()
  {
    String code = etCode.getText().toString().trim();
    if (code.length() == 0) {
      etCode.setError("请输入验证码");
      return;
    }
    request(ApiPaths.CHECK_VERIFY_CODE, code);
  }

  private void request(String path, String code)
  {
    // Read by the shared callback when the answer arrives, so a second request made before the
    // first answers decides how both answers are handled.
    requestType = path;
    ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(path));
    HashMap<String, Object> map = new HashMap<>();
    map.put(AppConfig2.PHONE_KEY, phone);
    map.put("appId", appId);
    map.put(AppConfig2.TOKEN_KEY, token);
    map.put(AppConfig2.CODE_PARAM_KEY, code);
    apiRequest.setHeaders(map);
    HttpManager.getInstance().request(apiRequest.getRequest(), callback);
  }

  public void showDialog(Context context) {
    if (this.context == null) {
      return;
    }
    dialog = new Dialog(context);
    dialog.requestWindowFeature(1);
    dialog.setContentView(R.layout.dialog_verify_code);
    // Back doesn't close it; only the close icon or an accepted check does.
    dialog.setCancelable(false);
    layoutRoot = (LinearLayout) dialog.findViewById(R.id.verify_root);
    ivClose = (ImageView) dialog.findViewById(R.id.verify_close);
    etCode = (EditText) dialog.findViewById(R.id.verify_code);
    btnSend = (Button) dialog.findViewById(R.id.verify_send);
    btnSend.setTag(STATE_IDLE);
    btnSend.setOnClickListener(new SendCodeClickListener(this));
    dialog.findViewById(R.id.verify_ok).setOnClickListener(new CheckCodeClickListener(this));
    ivClose.setOnClickListener(new CloseDialogClickListener(this));
    layoutRoot.setOnClickListener(new HideKeyboardClickListener(this));
    dialog.show();
  }

  void hideKeyboard()
  {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
  }

  /**
   * responseBean is null when the request failed; message then carries the reason.
   */
  void handleResponse(String requestType, Object responseBean, String message)
  {
    boolean sent = ApiPaths.SEND_VERIFY_CODE.equals(requestType);
    if (responseBean == null) {
      String reason = TextUtils.isEmpty(message) ? "网络异常，请稍后重试" : message;
      if (etCode != null) {
        // A failed send or check shows the reason on the code field; only a failed check also
        // tells the listener.
        etCode.setError(reason);
      }
      if (!sent && listener != null) {
        listener.onShare(false, context, reason);
      }
    } else if (sent) {
      // The countdown starts only once the server accepted the send, so a failed send leaves the
      // button free.
      startCountdown();
    } else {
      String code = etCode.getText().toString().trim();
      dismissDialog();
      if (listener != null) {
        listener.onShare(true, context, code);
      }
    }
  }

  private class CountdownTask extends TimerTask
  {
    static
    {
      ELibrary.getLibrary().i1("MTYxOA==");
    }

    public void run()
    {
      // Runs on the timer thread, so it only posts tick 0; the count and the button change on the
      // handler's thread.
      handler.sendEmptyMessage(0);
    }
  }
}
