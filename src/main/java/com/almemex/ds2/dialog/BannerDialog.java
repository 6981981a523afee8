package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.util.ViewUtil;
import com.almemex.ds2.views.BannerView;

import java.util.HashMap;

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

  /**
   * The advert slot of the pop-up banner.
   */
  private static final String ADVERT_NO = "5c9e07a21b5e11e6a5f4000c29b30f3a";
  /**
   * Id of the last pop-up banner shown, so each one pops up once.
   */
  private static final String SHOWN_KEY = "BANNER_DIALOG_SHOWN_ID";

  private BannerItemBean bannerItem;
  private ImageView imageView;
  private int width;
  private int height;

  public BannerDialog(Context context)
  {
    super(context, R.style.BannerDialogStyle);
    setContentView(R.layout.dialog_banner);
    this.imageView = ((ImageView)findViewById(R.id.banner_dialog_image));
    findViewById(R.id.banner_dialog_close).setOnClickListener(this);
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

  /**
   * Loads the banner's image; the dialog shows when it is ready, unless this banner was shown
   * before.
   */
  void bindBanner(BannerItemBean bannerItem) {
    if (bannerItem.getId().equals(PreferenceUtils.getString(SHOWN_KEY))) {
      return;
    }
    this.bannerItem = bannerItem;
    GlideImageLoader.loadBitmapInto(bannerItem.getImage(), new BannerImageTarget(this, this.width, this.height));
  }

  void showImage(Bitmap bitmap) {
    this.imageView.setImageBitmap(bitmap);
    try {
      show();
      PreferenceUtils.putString(SHOWN_KEY, this.bannerItem.getId());
    } catch (WindowManager.BadTokenException e) {
      // The screen that asked has gone meanwhile; the banner pops up next time.
    }
  }

  /**
   * The image opens what the banner names; the image and the close control both dismiss.
   */
  public void onClick(View view) {
    if (view == this.imageView && this.bannerItem != null) {
      Intent intent = BannerView.buildIntent(getContext(), this.bannerItem.getObjType(), this.bannerItem.getObjValue());
      if (intent != null) {
        getContext().startActivity(intent);
      }
    }
    dismiss();
  }

  /**
   * Asks for the pop-up banner of the slot.
   */
  public void refresh() {
    ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.ADVERT_LIST));
    HashMap<String, Object> map = new HashMap<>();
    map.put("advertNo", ADVERT_NO);
    map.put("guestId", DS2Application.getInstance().getGuestId());
    map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
    apiRequest.setHeaders(map);
    HttpManager.getInstance().request(apiRequest.getRequest(), new BannerCallback(this, BannerBean.class));
  }
}
