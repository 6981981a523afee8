package com.almemex.ds2.views;

import com.almemex.ds2.bean.eventbus.ChangeVideoEvent;
import de.greenrobot.event.EventBus;
import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener that holds the hot adapter, the clicked video info and its position;
 * a click plays that video.
 */
class VideoDetailsLastView$HotAdapter$1 implements View.OnClickListener {
  final com.almemex.ds2.views.VideoDetailsLastView.HotAdapter adapter;

  final com.almemex.ds2.bean.VideoLastBean.VideoInfo info;

  final int position;
  VideoDetailsLastView$HotAdapter$1(com.almemex.ds2.views.VideoDetailsLastView.HotAdapter adapter, com.almemex.ds2.bean.VideoLastBean.VideoInfo info, int position) {
    this.adapter = adapter;
    this.info=info;this.position=position;
  }

  static {
    ELibrary.getLibrary().i1("MTc0OQ==");;
  }

  @Override
  public void onClick(View view) {
    // the play screen plays the chosen video
    EventBus.getDefault().post(new ChangeVideoEvent(info.getId()));
  }
}
