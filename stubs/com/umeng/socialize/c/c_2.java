package com.umeng.socialize.c;

/**
 * Stand-in for the share library's platform enum, under the name the app uses
 * ({@code com.umeng.socialize.c.c_2}). The values are the platforms whose keys the app sets
 * through PlatformConfig: WeChat (chat and moments), QQ (chat and Qzone) and Sina Weibo.
 */
public enum c_2 {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
