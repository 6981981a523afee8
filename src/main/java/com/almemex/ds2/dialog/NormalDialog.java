/*
 * An activity shown as a yes/no dialog. The caller passes the message and optional button names as
 * extras and reads the answer as the result code in onActivityResult; onCreate lays out
 * dialog_message, setupViews fills it from the intent, and onClick sets the result and finishes.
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
public class NormalDialog extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface
{
  public static final String EXTRA_MSG = "show_msg";
  public static final String EXTRA_NO_BTN_NAME = "NO_BTN_NAME";
  public static final String EXTRA_YES_BTN_NAME = "YES_BTN_NAME";
  /**
   * Passed to setResult as result codes, so the caller compares resultCode with them; leaving by
   * back sets neither and gives RESULT_CANCELED.
   */
  public static final int REQUEST_NO = 52;
  public static final int REQUEST_YES = 51;

  static
  {
    ELibrary.getLibrary().i1("MTYwMw==");
  }

  private String msg = "";
  private TextView tvNo;
  private TextView tvTitle;
  private TextView tvYes;

  /**
   * The message shows as the title; the button names come from the extras when given.
   */
  private void setupViews()
  {
    tvTitle = (TextView) findViewById(R.id.dialog_title);
    tvYes = (TextView) findViewById(R.id.dialog_yes);
    tvNo = (TextView) findViewById(R.id.dialog_no);
    // The shared layout has a separate message line, which stays hidden here because the text goes
    // into the title.
    findViewById(R.id.dialog_message).setVisibility(View.GONE);
    String extra = getIntent().getStringExtra(EXTRA_MSG);
    msg = extra == null ? "" : extra;
    tvTitle.setText(msg);
    // Without the extra the button keeps the text from the layout.
    if (getIntent().getStringExtra(EXTRA_YES_BTN_NAME) != null) {
      tvYes.setText(getIntent().getStringExtra(EXTRA_YES_BTN_NAME));
    }
    if (getIntent().getStringExtra(EXTRA_NO_BTN_NAME) != null) {
      tvNo.setText(getIntent().getStringExtra(EXTRA_NO_BTN_NAME));
    }
    tvYes.setOnClickListener(this);
    tvNo.setOnClickListener(this);
  }

  /**
   * Yes answers REQUEST_YES, no answers REQUEST_NO, as the result code.
   */
  public void onClick(View view)
  {
    // Both buttons share this listener, and any view other than yes counts as no.
    setResult(view == tvYes ? REQUEST_YES : REQUEST_NO);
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
