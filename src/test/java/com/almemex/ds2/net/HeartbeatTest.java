package com.almemex.ds2.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/**
 * The heartbeat that DS2Application starts keeps the session alive.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @Test
    public void heartbeatRefreshesAnOldSession() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            State.Session session = backend.state.issue(null);
            DS2Application app = DS2Application.getInstance();
            app.setToken(session.token);
            app.setGuestId(session.guestId);
            PreferenceUtils.putLong(AppConfig2.PLACEHOLDER_S,
                    System.currentTimeMillis() - HeartbeatManager.SESSION_TIMEOUT_MS - 60000);

            new HeartbeatTask(HeartbeatManager.getInstance()).run();
            long end = System.currentTimeMillis() + 10000;
            while (app.getToken().equals(session.token) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertNotEquals(session.token, app.getToken());
            assertEquals(session.guestId, backend.state.session(app.getToken()).guestId);
            assertEquals(session.guestId, app.getGuestId());
        } finally {
            backend.stop();
            System.clearProperty(AppConfig.API_BASE_PROPERTY);
        }
    }
}
