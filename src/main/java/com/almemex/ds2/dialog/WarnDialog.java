/*
 * An activity shown as a one-button notice: a fixed title, the message from EXTRA_MSG in the
 * message line, and a confirm button that EXTRA_YES_BTN_NAME may rename. Confirming finishes it
 * with REQUEST_WARN, which the starting activity reads as the result code.
 */
package com.almemex.ds2.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class WarnDialog extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface
{
  public static final String EXTRA_MSG = "show_msg";
  public static final String EXTRA_YES_BTN_NAME = "YES_BTN_NAME";
  /**
   * A result code, not a request code; leaving by back gives RESULT_CANCELED instead.
   */
  public static final int REQUEST_WARN = 50;

  static
  {
    ELibrary.getLibrary().i1("MTYwNA==");
  }

  private String msg = "";
  private TextView tvMessage;
  private TextView tvTitle;
  private TextView tvYes;

  private void setupViews()
  {
    tvTitle = (TextView) findViewById(R.id.dialog_title);
    tvMessage = (TextView) findViewById(R.id.dialog_message);
    tvYes = (TextView) findViewById(R.id.dialog_yes);
    // Hides the no button of the shared layout, leaving one button.
    findViewById(R.id.dialog_no).setVisibility(View.GONE);
    String extra = getIntent().getStringExtra(EXTRA_MSG);
    msg = extra == null ? "" : extra;
    // The title text is fixed; unlike NormalDialog, the message goes into the message line.
    tvTitle.setText("提示");
    tvMessage.setText(msg);
    if (getIntent().getStringExtra(EXTRA_YES_BTN_NAME) != null) {
      tvYes.setText(getIntent().getStringExtra(EXTRA_YES_BTN_NAME));
    }
    tvYes.setOnClickListener(this);
  }

  /**
   * The confirm button answers REQUEST_WARN as the result code.
   */
  public void onClick(View view)
  {
    // Only the yes button has this listener, so every click confirms.
    setResult(REQUEST_WARN);
    finish();
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_message);
    setupViews();
  }

  public void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
  }

  public void onPostResume() {
    super.onPostResume();
  }

  public void onStart() {
    super.onStart();
  }

  public void onStop() {
    super.onStop();
  }
}
