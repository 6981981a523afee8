/*
 * Receives the answers to VideoActivity's requests. A VideoDetailsBean result goes to showDetails,
 * other result types are dropped, and a failure shows a toast.
 */
package com.almemex.ds2.activity.video;

import com.almemex.ds2.bean.VideoDetailsBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VideoActivityRequestCallback extends JsonCallBack
{
  final VideoActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQxNg==");
  }

  VideoActivityRequestCallback(VideoActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    // the details; a collect switch answers with an empty bean
    if (data instanceof VideoDetailsBean)
    {
      activity.showDetails((VideoDetailsBean) data);
    }
  }

  @Override
  public void error(Throwable e, String code, String msg)
  {
    // An empty server message falls back to "加载失败，请稍后重试" (loading failed, try again later).
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "加载失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finished()
  {
  }
}
