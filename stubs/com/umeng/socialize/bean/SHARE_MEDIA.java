package com.umeng.socialize.bean;

/**
 * Stand-in for the share library's platform enum. The values are the platforms whose keys the app
 * sets through PlatformConfig: WeChat (chat and moments), QQ (chat and Qzone) and Sina Weibo.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
