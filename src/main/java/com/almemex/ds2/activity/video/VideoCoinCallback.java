/*
 * Receives the answer to VideoPlayActivity.requestCoin. Success and a forbidden answer both set
 * the viewer's remaining coin count to 0 and post MSG_COIN_UPDATED. updateCoinCount then shows the
 * coins as taken, and requestCoin stops asking.
 */
package com.almemex.ds2.activity.video;

import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.bean.VideoCoinBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VideoCoinCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQzMQ==");
  }

  VideoCoinCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    VideoCoinBean coin = (VideoCoinBean) data;
    activity.videoDetails.setUserRestNum(0);
    activity.handler.sendEmptyMessage(VideoPlayActivity.MSG_COIN_UPDATED);
    // The toast reads "got N coins, total M" from the bean's two counts.
    Toast.makeText(activity, "获得" + coin.getCoinNum() + "金币，共" + coin.getTotalCoin() + "金币", Toast.LENGTH_SHORT).show();
  }

  /**
   * Guests are asked to log in; coins already taken count as taken.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    if (ErrorCodes.CODE_NEED_LOGIN.equals(code))
    {
      msg = "登录后观看视频可领取金币";
    }
    else if (ErrorCodes.CODE_FORBIDDEN.equals(code))
    {
      // Setting 0 here disables the coin button and makes later completions skip the request.
      activity.videoDetails.setUserRestNum(0);
      activity.handler.sendEmptyMessage(VideoPlayActivity.MSG_COIN_UPDATED);
    }
    // Other codes keep the server's message, and an empty message shows no toast.
    if (!TextUtils.isEmpty(msg))
    {
      Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void finished()
  {
  }
}
