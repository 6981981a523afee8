package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;

public class ContentDialog extends Dialog
{
  /**
   * The key's value is spelled exactly as it is. Readers must match it byte for byte.
   */
  public static final String EXTRA_CONTENT = "EXTRA_CONTETNT";

  static
  {
    ELibrary.getLibrary().i1("MTYwOA==");
  }

  private Context context;
  private TextView tvContent;

  public ContentDialog(Context context)
  {
    super(context, 2131231075);
    // Neither the back key nor a touch outside closes it. Only code can dismiss it.
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    this.context = context;
  }

  private void initViews() {
  }

  protected void onCreate(Bundle savedInstanceState) {
  }

  public void setContent(String content) {
  }

  public void setContentResId(int resId) {
  }
}
