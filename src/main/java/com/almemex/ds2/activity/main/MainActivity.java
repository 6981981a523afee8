package com.almemex.ds2.activity.main;

import android.os.Bundle;

import com.almemex.ds2.activity.base.BaseMainActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.config.AppConfig2;

/**
 * Main screen. MyPushMessageReceiver.startNotificationScreen opens it with the extras named below:
 * "type" (0 video, 1 type only, 2 goods), then the video id or the goods id.
 */
public class MainActivity extends BaseMainActivity {
    public static final String EXTRA_TYPE = AppConfig2.TYPE_KEY;
    public static final String EXTRA_VIDEO_ID = VideoPlayActivity.ACTION_OPEN_VIDEO;
    public static final String EXTRA_GOODS_ID = AppConfig2.GOODS_ID_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
