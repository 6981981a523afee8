/*
 * Glide target that requests the bitmap at the banner dialog's width and height and, once it has
 * loaded, hands it to BannerDialog.showImage, which sets it and shows the dialog.
 */
package com.almemex.ds2.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.edog.ELibrary;

class BannerImageTarget extends SimpleTarget<Bitmap>
{
  final BannerDialog dialog;

  static
  {
    ELibrary.getLibrary().i1("MTYwNw==");
  }

  BannerImageTarget(BannerDialog dialog, int width, int height)
  {
    super(width, height);
    this.dialog = dialog;
  }

  @Override
  public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation)
  {
    this.dialog.showImage(bitmap);
  }
}
