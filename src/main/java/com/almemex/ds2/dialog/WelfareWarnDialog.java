/*
 * A title and two buttons whose texts, backgrounds and click listeners all come from the
 * constructor. The constructor checks its arguments and, if they pass, stores them and sets up the
 * window; onCreate then lays out dialog_message and initViews fills it. If the check fails,
 * context stays null and onCreate sets no layout.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.util.DsLogger;

public class WelfareWarnDialog extends Dialog
{
  static
  {
    ELibrary.getLibrary().i1("MTYxMA==");
  }

  /**
   * Default button backgrounds, kept when the constructor gets -1 for them.
   */
  private int leftBgResId = R.color.welfare_dialog_left_button_bg;
  private int rightBgResId = R.color.welfare_dialog_right_button_bg;
  private String leftText;
  private View.OnClickListener leftListener;
  private String rightText;
  private View.OnClickListener rightListener;
  private String title;
  private TextView tvTitle;
  private Button btnLeft;
  private Button btnRight;
  private Context context;

  public WelfareWarnDialog(Context context, String title, String leftText, String rightText, int leftBgResId, int rightBgResId, View.OnClickListener leftListener, View.OnClickListener rightListener)
  {
    super(context);

    // Both button texts must be non-empty; the title may be null or empty.
    if ((context != null) && (!TextUtils.isEmpty(leftText)) && (!TextUtils.isEmpty(rightText))) {
      if (leftBgResId != -1)
      {
        this.leftBgResId = leftBgResId;
      }if (rightBgResId != -1)
      {
        this.rightBgResId = rightBgResId;
      }
      this.context = context;
      this.title = title;
      this.leftText = leftText;
      this.rightText = rightText;
      this.leftListener = leftListener;
      this.rightListener = rightListener;
      
      // Requested here, before onCreate sets the content, as Android requires.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setBackgroundDrawableResource(R.drawable.welfare_dialog_window_bg);
      setCancelable(false);
      setCanceledOnTouchOutside(false);
      return;
    }
    // Only logs; the object is still built and can be shown, without content.
    DsLogger.debug("WalfareWarnDialog", "leftStr rightStr 不合法");
  }

  private void initViews()
  {
    tvTitle = (TextView) findViewById(R.id.dialog_title);
    btnLeft = (Button) findViewById(R.id.dialog_no);
    btnRight = (Button) findViewById(R.id.dialog_yes);
    // The shared layout's message line is hidden, leaving the title as the only text.
    findViewById(R.id.dialog_message).setVisibility(View.GONE);
    tvTitle.setText(title);
    btnLeft.setText(leftText);
    btnRight.setText(rightText);
    btnLeft.setBackgroundResource(leftBgResId);
    btnRight.setBackgroundResource(rightBgResId);
    // A null listener leaves its button doing nothing, and nothing here dismisses the dialog, so
    // the listeners have to.
    btnLeft.setOnClickListener(leftListener);
    btnRight.setOnClickListener(rightListener);
  }

  /**
   * A dialog built with bad arguments (see the constructor) shows nothing.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (context == null) {
      return;
    }
    setContentView(R.layout.dialog_message);
    initViews();
  }
}
