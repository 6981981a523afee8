package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler that holds a reference to its VerifyCodeHelper.
 */
class HideKeyboardClickListener
  implements View.OnClickListener
{
  final VerifyCodeHelper helper;

  static
  {
    // Runs once, when the class is first initialized, before the constructor.
    ELibrary.getLibrary().i1("MTYyNQ==");
  }

  HideKeyboardClickListener(VerifyCodeHelper helper)
  {
    this.helper = helper;
  }

  /**
   * A tap on the dialog's background hides the keyboard.
   */
  public void onClick(View v)
  {
    // Every click is forwarded; v is ignored, so any view may carry this listener.
    helper.hideKeyboard();
  }
}
