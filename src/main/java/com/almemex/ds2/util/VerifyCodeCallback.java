/*
 * Network callback for VerifyCodeHelper that passes along the helper's current requestType, so
 * handleResponse can tell a send answer from a check answer; errors arrive with a null bean.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VerifyCodeCallback extends JsonCallBack
{
  final VerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyMA==");
  }

  VerifyCodeCallback(VerifyCodeHelper helper, Class beanClass)
  {
    super(beanClass);
    this.helper = helper;
  }

  public void error(Throwable throwable, String code, String message)
  {
    helper.handleResponse(helper.requestType, null, message);
  }

  public void success(String code, Object responseBean, String message)
  {
    helper.handleResponse(helper.requestType, responseBean, message);
  }
}
