/*
 * Click listener that stores the DSMediaController passed to its constructor in a final field.
 * Initializing the class passes a fixed string to ELibrary's i1.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class MediaControllerFullScreenClickListener
  implements View.OnClickListener
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxNQ==");
  }

  MediaControllerFullScreenClickListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onClick(View v)
  {
  }
}
