/*
 * Handles the reply to the coin request that ShareVideoActivity sends after a successful share.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.net.JsonCallBack;

class ShareVideoCoinCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTQwMA==");
    }
    @Override
    public void success(String code, Object data, String msg) {
        VideoShareCoinBean bean = (VideoShareCoinBean) data;
        // Both fields are set before showShareStatus, because it displays shareTag, and isShared
        // stops later shares from asking again.
        activity.isShared = true;
        activity.shareTag = bean.getText();
        activity.showShareStatus(bean.getType());
    }
    /**
     * msg is the server's message (e.g. 请先登录), shown in place of the coins.
     */
    @Override
    public void error(Throwable throwable, String code, String msg) {
        // A null or empty message falls back to a fixed network-error text. isShared stays false,
        // so a later share asks again.
        activity.shareTag = msg == null || msg.length() == 0 ? "网络异常，金币未领取" : msg;
        activity.showShareStatus(0);
    }

    ShareVideoCoinCallback(ShareVideoActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    final ShareVideoActivity activity;

}
