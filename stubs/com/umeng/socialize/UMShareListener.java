package com.umeng.socialize;

import com.umeng.socialize.c.c_2;

/**
 * Stand-in for the share library's result listener, with the three callbacks that the app's
 * share listeners override (activity/share/Share*Listener).
 */
public interface UMShareListener {

    void onResult(c_2 platform);

    void onError(c_2 platform, Throwable throwable);

    void onCancel(c_2 platform);
}
