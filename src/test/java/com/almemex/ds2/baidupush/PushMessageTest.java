/*
 * Sends push broadcasts built by PushMessageReceiver's helpers to the app, then checks how
 * MyPushMessageReceiver and CustomActivity react. A pushed message must show a notification whose
 * tap opens MainActivity with the video extras. A custom message must be forwarded to
 * MainActivity. A bind must save the channel id in preferences and send it to the backend. Only
 * the bind test needs a backend, and it starts and stops its own.
 */
package com.almemex.ds2.baidupush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.config.AppConfig2;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;
import backend.State;

/**
 * Pushes arrive through the push stand-in's broadcasts at MyPushMessageReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushedVideoMessageOpensThatVideoFromItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(PushMessageReceiver.messageIntent(app,
                "{\"title\":\"新视频\",\"description\":\"看看\",\"dot\":1,\"number\":3,\"type\":0,\"videoId\":\"v03\"}"));
        // Idling the main looper runs the receivers that sendBroadcast queued. Without it, no
        // notification would exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification is shown, and its number field comes from the payload's
        // "number": 3.
        assertEquals(1, shown.size());
        assertEquals(3, shown.get(0).number);
        // Sending contentIntent starts the activity it wraps, and idling again lets that start be
        // recorded.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 tells a missing type apart from type 0.
        assertEquals(0, started.getIntExtra(MainActivity.EXTRA_TYPE, -1));
        assertEquals("v03", started.getStringExtra(MainActivity.EXTRA_VIDEO_ID));
    }

    @Test
    public void customActivityOpensTheScreenItsPushNames() {
        Application app = RuntimeEnvironment.getApplication();
        // CustomActivity reads the JSON under CUSTOM_MESSAGE_KEY, using the same type and videoId
        // fields as a pushed message.
        Intent intent = new Intent(app, CustomActivity.class).putExtra(MyPushMessageReceiver.CUSTOM_MESSAGE_KEY,
                "{\"type\":0,\"videoId\":\"v03\"}");
        CustomActivity activity = Robolectric.buildActivity(CustomActivity.class, intent).setup().get();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v03", started.getStringExtra(MainActivity.EXTRA_VIDEO_ID));
        // It must finish itself once it has forwarded the push.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boundChannelIdReachesTheBackend() throws Exception {
        Backend backend = Backend.startForApp();
        // This class has no @After, so the finally block stops the backend even when an assertion
        // fails.
        try {
            State.Session session = TestBackend.issueGuestSession(backend);
            DS2Application app = DS2Application.getInstance();

            app.sendBroadcast(PushMessageReceiver.bindIntent(app, "ch-4711"));
            // Polled, because the bind is handled after sendBroadcast returns. The value is
            // checked exactly once it is no longer empty.
            TestBackend.await(() -> !PreferenceUtils.getString(AppConfig2.BAIDU_CHANNEL_ID_PARAM_KEY).isEmpty());
            assertEquals("ch-4711", PreferenceUtils.getString(AppConfig2.BAIDU_CHANNEL_ID_PARAM_KEY));
            // The backend keeps the bound channel under the guest id, together with a type field
            // that must be "1".
            JsonObject bound = backend.state.boundChannel(session.guestId);
            assertEquals("ch-4711", bound.get("channelId").getAsString());
            assertEquals("1", bound.get("type").getAsString());
        } finally {
            TestBackend.stop(backend);
        }
    }
}
