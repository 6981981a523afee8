package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the share library's key store. The app's Application sets the WeChat, QQ/Qzone
 * and Sina Weibo keys here; the stand-in only keeps them in memory (it sends them nowhere) so
 * that ShareAction can tell a configured platform from one that is not.
 */
public class PlatformConfig {

    private static String[] weixinKeys;
    private static String[] qqZoneKeys;
    private static String[] sinaWeiboKeys;

    public static void setWeixin(String appId, String appSecret) {
        weixinKeys = new String[] {appId, appSecret};
    }

    public static void setQQZone(String appId, String appKey) {
        qqZoneKeys = new String[] {appId, appKey};
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        sinaWeiboKeys = new String[] {appKey, appSecret};
    }

    /** The two keys set for the platform (WeChat keys serve both WeChat values, QQ keys both QQ values), or null. */
    static String[] keysOf(SHARE_MEDIA platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return weixinKeys;
            case QQ:
            case QZONE:
                return qqZoneKeys;
            case SINA:
                return sinaWeiboKeys;
            default:
                return null;
        }
    }
}
