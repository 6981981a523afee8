package com.almemex.ds2.activity.video;

import de.greenrobot.event.EventBus;
import com.almemex.ds2.bean.eventbus.ChangeCommentsEvent;
import com.almemex.ds2.bean.CommentSuccessBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for posting a comment or reply (a CommentSuccessBean): success tells every screen
 * through ChangeCommentsEvent; it keeps JsonCallBack's default finished handling.
 */
class VideoPlayCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyNg==");
  }

  VideoPlayCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    activity.pendingCommentText = "";
    Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
    EventBus.getDefault().post(new ChangeCommentsEvent(activity.changeVideoEvent.getVideoId(), (CommentSuccessBean) data));
  }

  /**
   * The text stays in pendingCommentText, so the next input opens with it.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "评论失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }
}
