package com.almemex.ds2.dialog;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives the banner response on behalf of the dialog it holds.
 */
class BannerCallback extends JsonCallBack
{
  final BannerDialog dialog;

  static
  {
    ELibrary.getLibrary().i1("MTYwNg==");
  }

  /**
   * beanClass goes to the superclass as the response type.
   */
  BannerCallback(BannerDialog dialog, Class beanClass)
  {
    super(beanClass);
    this.dialog = dialog;
  }

  public void success(String url, Object responseBean, String message)
  {
  }
}
