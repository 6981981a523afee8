package com.almemex.ds2.baidupush;

import android.app.Activity;
import android.os.Bundle;

import com.edog.ELibrary;

/**
 * Activity whose onCreate sets no content.
 */
public class CustomActivity extends Activity {
    static {
        ELibrary.getLibrary().i1("MTQ2NA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened by a push notification that names this screen: its custom content (the push
        // JSON) picks the screen, as a tap on the app's own notification does.
        MyPushMessageReceiver.startNotificationScreen(this, getIntent().getStringExtra(MyPushMessageReceiver.CUSTOM_MESSAGE_KEY));
        finish();
    }
}
