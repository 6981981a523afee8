/*
 * Click listener that holds the DSMediaController given to its constructor. Loading the class
 * passes a fixed string to ELibrary's i1.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class MediaControllerPlayClickListener
  implements View.OnClickListener
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxNA==");
  }

  MediaControllerPlayClickListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onClick(View v)
  {
  }
}
