package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;
import com.almemex.ds2.callback.ShareListener;

/**
 * Sends a verify code without a dialog.
 */
public class SendVerifyCodeHelper
{
  private final String TAG = "SendVerifyCodeUtil2";
  private Context context;
  private ShareListener listener;
  private String phone;
  private String token;

  static
  {
    ELibrary.getLibrary().i1("MTYyNg==");
  }

  public SendVerifyCodeHelper(ShareListener listener, String phone, String token, Context context)
  {
    // All four arguments are required. If any is missing, only a debug line is logged and every
    // field stays null.
    if ((context == null) || (StringUtils.isEmpty(phone)) || (StringUtils.isEmpty(token)) || (listener == null)) {
      DsLogger.debug("SendVerifyCodeUtil2", "缺少必传参数");
      return;
    }

    this.listener = listener;
    this.phone = phone;
    this.token = token;
    this.context = context;
  }

  private void updateButtonText()
  {
  }

  public void sendCode()
  {
  }

  private void handleResponse(String url, Object responseBean, String requestType)
  {
  }
}
