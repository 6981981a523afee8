/*
 * Network callback for SendVerifyCodeHelper: both outcomes go to handleResponse, an error with a
 * null bean so the helper reports failure, a success with the parsed bean so it shows the call
 * tip.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class SendVerifyCodeCallback extends JsonCallBack
{
  final SendVerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyNw==");
  }

  SendVerifyCodeCallback(SendVerifyCodeHelper helper, Class beanClass)
  {
    super(beanClass);
    this.helper = helper;
  }

  public void error(Throwable throwable, String code, String message)
  {
    helper.handleResponse(code, null, message);
  }

  public void success(String code, Object responseBean, String message)
  {
    helper.handleResponse(code, responseBean, message);
  }
}
