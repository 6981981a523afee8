/*
 * A dialog that shows a block of text from setContent or setContentResId. The text view is looked
 * up in onCreate, so setContent calls create() first when onCreate has not run yet.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class ContentDialog extends Dialog
{
  public static final String EXTRA_CONTENT = "EXTRA_CONTETNT";

  static
  {
    ELibrary.getLibrary().i1("MTYwOA==");
  }

  private Context context;
  private TextView tvContent;

  public ContentDialog(Context context)
  {
    super(context, R.style.ContentDialogStyle);
    setCancelable(false);
    // Neither back nor a touch outside closes it; the caller must dismiss it.
    setCanceledOnTouchOutside(false);

    this.context = context;
  }

  private void initViews() {
    tvContent = (TextView) findViewById(R.id.content_dialog_text);
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_content);
    initViews();
  }

  /**
   * Builds the dialog first when it was never shown, so the text is there when it shows.
   */
  public void setContent(String content) {
    if (tvContent == null) {
      create();
    }
    // Without the create() above, tvContent would still be null here on a first call.
    tvContent.setText(content);
  }

  public void setContentResId(int resId) {
    setContent(context.getString(resId));
  }
}
