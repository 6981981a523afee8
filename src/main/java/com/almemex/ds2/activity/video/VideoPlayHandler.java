/*
 * Message dispatcher of VideoPlayActivity: callbacks and listeners post codes here, and each code
 * becomes the matching activity call. The no-argument super() binds it to the looper of the thread
 * that creates the activity, so these calls run on that thread. Codes not listed are dropped.
 */
package com.almemex.ds2.activity.video;

import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class VideoPlayHandler extends Handler
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyMQ==");
  }

  VideoPlayHandler(VideoPlayActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case VideoPlayActivity.MSG_VIDEO_DETAILS_READY:
        activity.showVideoDetails((VideoDetailsBean) msg.obj);
        break;
      case VideoPlayActivity.MSG_TOKEN_READY:
        activity.refreshPlayer();
        break;
      case VideoPlayActivity.MSG_COMMENT_LOADED:
        activity.showCommentPage((SearchVideoCommentBean) msg.obj);
        break;
      case VideoPlayActivity.MSG_UPDATE_PROGRESS:
        activity.startProgressUpdate();
        break;
      case VideoPlayActivity.MSG_HIDE_CONTROLS:
        activity.setControlsVisible(false);
        break;
      case VideoPlayActivity.MSG_SEEK:
        // arg1 is the target position in ms, which seekTo clamps.
        activity.seekTo(msg.arg1);
        break;
      case VideoPlayActivity.MSG_LIKE_UPDATED:
        activity.updateLikeState();
        break;
      case VideoPlayActivity.MSG_COIN_UPDATED:
        activity.updateCoinCount();
        break;
      case VideoPlayActivity.MSG_SHOW_LOADING:
        activity.setLoading(true);
        break;
      case VideoPlayActivity.MSG_BUFFERING:
        // An arg1 of 1 means buffering started; any other value means it ended.
        activity.onBufferingChanged(msg.arg1 == 1);
        break;
      case VideoPlayActivity.MSG_ERROR:
        activity.showError((String) msg.obj);
        break;
      case VideoPlayActivity.MSG_PLAY_COMPLETE:
        // onMediaCompletion does not read its MediaPlayer argument, so null is passed.
        activity.onMediaCompletion(null);
        break;
      default:
        break;
    }
  }
}
