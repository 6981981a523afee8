/*
 * Click listener that keeps the DSMediaController handed to its constructor in a final field.
 * Loading the class passes a fixed string to ELibrary's i1.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class MediaControllerClickListener
  implements View.OnClickListener
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxMg==");
  }

  MediaControllerClickListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onClick(View v)
  {
  }
}
