/*
 * Listener for the verify dialog's send button; it calls VerifyCodeHelper.sendCode, which ignores
 * the click while a countdown runs.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

class SendCodeClickListener
  implements View.OnClickListener
{
  final VerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyMg==");
  }

  SendCodeClickListener(VerifyCodeHelper helper)
  {
    this.helper = helper;
  }

  /**
   * Sends the code.
   */
  public void onClick(View v)
  {
    helper.sendCode();
  }
}
