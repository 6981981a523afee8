package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler that holds a reference to its VerifyCodeHelper.
 */
class VerifyClickListener3
  implements View.OnClickListener
{
  final VerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyNA==");
  }

  VerifyClickListener3(VerifyCodeHelper helper)
  {
    this.helper = helper;
  }

  /**
   * Closes the dialog.
   */
  public void onClick(View v)
  {
    helper.dismissDialog();
  }
}
