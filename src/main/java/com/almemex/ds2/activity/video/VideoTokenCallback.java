package com.almemex.ds2.activity.video;

import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.bean.VideoTokenBean;
import android.text.TextUtils;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for VideoPlayActivity requests. Its response type is VideoTokenBean.
 */
class VideoTokenCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  VideoTokenCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    // The token is stored before the message, so the handler can read it.
    activity.videoToken = (VideoTokenBean) data;
    activity.handler.sendEmptyMessage(VideoPlayActivity.MSG_TOKEN_READY);
  }

  /**
   * A video that needs login says so in the player and opens the login screen (a login comes
   * back through onLoginResult); other failures offer a retry.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    // A null code fails this test and gets the retry text.
    if (ErrorCodes.CODE_NEED_LOGIN.equals(code))
    {
      activity.showError("该视频需要登录后观看");
      activity.startLogin();
    }
    else
    {
      // An empty msg falls back to a fixed retry text.
      activity.showError(TextUtils.isEmpty(msg) ? "视频加载失败，点击重试" : msg);
    }
  }

  @Override
  public void finished()
  {
  }
}
