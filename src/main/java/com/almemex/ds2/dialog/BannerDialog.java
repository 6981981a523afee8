package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.util.ViewUtil;

/**
 * Dialog that shows one banner image, with a close control and a tappable image.
 */
public class BannerDialog extends Dialog
  implements View.OnClickListener
{
  static
  {
    ELibrary.getLibrary().i1("MTYwNQ==");
  }

  private BannerItemBean bannerItem;
  private ImageView imageView;
  private int width;
  private int height;

  public BannerDialog(Context context)
  {
    super(context, 2131231072);
    setContentView(2130903134);
    this.imageView = ((ImageView)findViewById(2131427403));
    findViewById(2131427730).setOnClickListener(this);
    this.imageView.setOnClickListener(this);
    
    // Uses the whole screen width from system metrics, not the context's resources.
    int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    // Leaves a 48dp margin on each side. Example: 1080px wide at density 3 gives 1080 - 2*144 =
    // 792.
    this.width = (width - ViewUtil.dpToPx(getContext(), 48.0F) * 2);
    // Height is 4/3 of the width, using integer division: 792 gives 1056.
    this.height = (this.width * 4 / 3);
    this.imageView.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.height));
  }

  private void bindBanner(BannerItemBean bannerItem) {
  }

  public void onClick(View view) {
  }

  public void refresh() {
  }
}
