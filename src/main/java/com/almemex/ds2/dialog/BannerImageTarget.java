package com.almemex.ds2.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.g.b.j;
import com.edog.ELibrary;

/**
 * Receives the loaded banner bitmap for the dialog.
 */
class BannerImageTarget extends j<Bitmap>
{
  final BannerDialog dialog;

  static
  {
    ELibrary.getLibrary().i1("MTYwNw==");
  }

  /**
   * The width and height go to the superclass unchanged; callers pass the dialog's computed size.
   */
  BannerImageTarget(BannerDialog dialog, int width, int height)
  {
    super(width, height);
    this.dialog = dialog;
  }

  public void a(Bitmap bitmap, com.bumptech.glide.g.a.c_2<? super Bitmap> animation)
  {
  }
}
