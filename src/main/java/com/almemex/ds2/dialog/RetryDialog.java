/*
 * A dialog with one button that shows a message and, when the button is pressed, closes itself and
 * runs the retry action it was given.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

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
    
    // Has to be called before onCreate sets the content, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back and outside touches don't close it, so the button is the user's only way out.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public void confirm() {
    dismiss();
    // The dialog is already closed when the action runs; with a null action the button only closes
    // it.
    if (retryAction != null) {
      retryAction.run();
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_message);
    tvMessage = (TextView) findViewById(R.id.dialog_title);
    tvMessage.setText(message);
    findViewById(R.id.dialog_message).setVisibility(View.GONE);
    findViewById(R.id.dialog_no).setVisibility(View.GONE);
    findViewById(R.id.dialog_yes).setOnClickListener(v -> confirm());
  }
}
