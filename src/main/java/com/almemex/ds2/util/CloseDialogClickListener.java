/*
 * Listener for the verify dialog's close icon; it calls VerifyCodeHelper.dismissDialog, which
 * stops any countdown before closing the dialog.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

class CloseDialogClickListener
  implements View.OnClickListener
{
  final VerifyCodeHelper helper;

  static
  {
    ELibrary.getLibrary().i1("MTYyNA==");
  }

  CloseDialogClickListener(VerifyCodeHelper helper)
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
