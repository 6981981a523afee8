package com.almemex.ds2.activity.video;

import android.widget.Toast;
import android.text.TextUtils;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for VideoPlayActivity requests. Its response type is PublicEmptyBean.
 */
class CollectCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  CollectCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  /**
   * The switch already shows the new state, so success has nothing to do.
   */
  @Override
  public void success(String code, Object data, String msg)
  {
  }

  /**
   * The collect did not reach the server: the switch goes back.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    // Flipping again undoes the earlier change. This must run once per failure.
    activity.videoDetails.setCollect(!activity.videoDetails.isCollect());
    activity.handler.sendEmptyMessage(VideoPlayActivity.MSG_LIKE_UPDATED);
    // An empty msg falls back to a fixed text.
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "收藏失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finished()
  {
  }
}
