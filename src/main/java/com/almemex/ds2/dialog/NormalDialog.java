package com.almemex.ds2.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Activity shown as a dialog with a yes and a no button.
 */
@NBSInstrumented
public class NormalDialog extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface
{
  /**
   * Intent extra keys the caller sets. "show_msg" is also WarnDialog's message key.
   */
  public static final String EXTRA_MSG = "show_msg";
  public static final String EXTRA_NO_BTN_NAME = "NO_BTN_NAME";
  public static final String EXTRA_YES_BTN_NAME = "YES_BTN_NAME";
  /**
   * Request codes 51 and 52 stay apart from WarnDialog's 50, so results from both dialogs can be
   * told apart.
   */
  public static final int REQUEST_NO = 52;
  public static final int REQUEST_YES = 51;

  static
  {
    ELibrary.getLibrary().i1("MTYwMw==");
  }

  /**
   * Starts empty rather than null, so it is safe to use before an extra is read.
   */
  private String msg = "";
  private TextView tvNo;
  private TextView tvTitle;
  private TextView tvYes;

  private void setupViews()
  {
  }

  public void onClick(View view)
  {
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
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
