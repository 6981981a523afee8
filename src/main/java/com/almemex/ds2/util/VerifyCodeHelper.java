package com.almemex.ds2.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.net.JsonCallBack;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Drives the verify-code dialog: sending the code, a countdown on the send button, and the
 * response.
 */
public class VerifyCodeHelper
{
  private Button btnSend;
  /**
   * Created with the helper, so responses always reach this instance.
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
  /**
   * Button states: 1 is idle and can send, 2 is counting down.
   */
  private int STATE_COUNTING = 2;

  private int STATE_IDLE = 1;

  private String token;

  /**
   * The Handler binds to the constructing thread's looper. Build on a thread that has one,
   * normally the main thread.
   */
  private final Handler handler = new Handler(new TickHandlerCallback(this));

  static
  {
    ELibrary.getLibrary().i1("MTYxOQ==");
  }

  public VerifyCodeHelper(Context context, String phone, String appId, String token, ShareListener listener)
  {
    // appId and token are required and phone is not checked. When the check fails every field
    // stays null.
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
  }

  private void startCountdown()
  {
  }

  private void updateButtonText()
  {
  }

  public void dismissDialog()
  {
  }

  public void sendCode()
  {
  }

  public void showDialog(Context context) {
  }

  private void handleResponse(String requestType, Object responseBean, String message)
  {
  }

  /**
   * Timer task that drives the countdown ticks.
   */
  private class CountdownTask extends TimerTask
  {
    static
    {
      ELibrary.getLibrary().i1("MTYxOA==");
    }

    public void run()
    {
    }
  }
}
