package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;

import java.util.HashMap;

/**
 * Sends a verify code without a dialog: a voice call reads the code to the phone. The listener
 * hears onShare(true, context, tip) once it is on its way, onShare(false, context, reason) if not.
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

  /**
   * The tip shown where the send button would be: the masked phone the code is called to.
   */
  private void showCallTip()
  {
    String masked = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    listener.onShare(true, context, "语音验证码已拨打至" + masked + "，请注意接听");
  }

  public void sendCode()
  {
    if (context == null) {
      return;
    }
    ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SEND_VERIFY_CODE));
    HashMap<String, Object> map = new HashMap<>();
    map.put(AppConfig2.PHONE_KEY, phone);
    map.put("codeType", "voice");
    map.put(AppConfig2.TOKEN_KEY, token);
    apiRequest.setHeaders(map);
    HttpManager.getInstance().request(apiRequest.getRequest(), new SendVerifyCodeCallback(this, PublicEmptyBean.class));
  }

  /**
   * responseBean is null when the request failed; message then carries the reason.
   */
  void handleResponse(String code, Object responseBean, String message)
  {
    if (responseBean != null) {
      showCallTip();
    } else {
      DsLogger.debug(TAG, "send failed: " + message);
      listener.onShare(false, context, StringUtils.isEmpty(message) ? "语音验证码发送失败，请稍后重试" : message);
    }
  }
}
