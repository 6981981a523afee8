/*
 * Passes the checked radio button's position among the group's children to
 * VideoActivity.selectTab.
 */
package com.almemex.ds2.activity.video;

import android.widget.RadioGroup;

import com.edog.ELibrary;

class VideoActivityTabListener
  implements RadioGroup.OnCheckedChangeListener
{
  final VideoActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQxOA==");
  }

  VideoActivityTabListener(VideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The position counts every child view: with the third child checked, selectTab gets 2.
    activity.selectTab(group.indexOfChild(group.findViewById(checkedId)));
  }
}
