package com.almemex.ds2.activity.video;

import com.almemex.ds2.bean.BrandBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for VideoPlayActivity requests. Its response type is PublicEmptyBean.
 */
class FollowCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  FollowCallback(VideoPlayActivity activity, Class clazz)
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
   * The follow did not reach the server: the switch goes back.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    BrandBean brand = activity.videoDetails.getBrand();
    // 1 becomes 0, and any other value becomes 1.
    brand.setIsAttention(brand.getIsAttention() == 1 ? 0 : 1);
    // The view is refreshed only after the state is flipped back.
    activity.updateFollowState();
    // An empty msg falls back to a fixed text.
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "关注失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finished()
  {
  }
}
