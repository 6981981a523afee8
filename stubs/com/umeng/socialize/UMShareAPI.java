package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the share library's entry point, with the two calls the share screens make
 * (activity/share): whether a platform's client is there, and handing it activity results. No
 * client app is looked for: a platform counts as installed when its keys were set in
 * PlatformConfig; activity results are ignored (no client ever answers).
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PlatformConfig.keysOf(platform) != null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
