package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Blocking dialog that shows a message and runs retryAction on confirm.
 */
public class RetryDialog extends Dialog
{
  static
  {
    ELibrary.getLibrary().i1("MTYwOQ==");
  }

  private Context context;
  private String message;
  private Runnable retryAction;
  private TextView tvMessage;

  public RetryDialog(Context context, String message, Runnable retryAction)
  {
    super(context);

    this.context = context;
    this.message = message;
    this.retryAction = retryAction;
    
    // Feature 1 is no title. It must be requested before the content view is set.
    requestWindowFeature(1);
    // The user cannot leave without confirming.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public void confirm() {
  }

  protected void onCreate(Bundle savedInstanceState) {
  }
}
