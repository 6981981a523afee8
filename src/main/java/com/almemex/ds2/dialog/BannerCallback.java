package com.almemex.ds2.dialog;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerBean;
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

  /**
   * The first banner of the slot pops up; an empty slot shows nothing.
   */
  public void success(String url, Object responseBean, String message)
  {
    BannerBean bean = (BannerBean) responseBean;
    if (!bean.getList().isEmpty()) {
      this.dialog.bindBanner(bean.getList().get(0));
    }
  }
}
