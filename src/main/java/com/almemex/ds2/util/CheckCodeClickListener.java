/*
 * Listener for the verify dialog's OK button; it forwards to VerifyCodeHelper.checkCode, which
 * reads the typed code and asks the server.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

class CheckCodeClickListener
  implements View.OnClickListener
{
  final VerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyMw==");
  }

  CheckCodeClickListener(VerifyCodeHelper helper)
  {
    this.helper = helper;
  }

  /**
   * Checks the typed code.
   */
  public void onClick(View v)
  {
    helper.checkCode();
  }
}
