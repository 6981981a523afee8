/*
 * Checks that one run of HeartbeatTask swaps a lapsed session token for a new one that still
 * belongs to the same guest. The test issues a guest session on a fresh backend and backdates the
 * stored token time past HeartbeatManager.SESSION_TIMEOUT_MS. It then runs the task and compares
 * the app's token and guest id with the backend's session table.
 */
package com.almemex.ds2.net;

import static org.junit.Assert.assertEquals;

import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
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
            State.Session session = TestBackend.issueGuestSession(backend);
            DS2Application app = DS2Application.getInstance();
            // The extra 60000 ms puts the stored time a full minute past the timeout, so the task
            // sees the session as old.
            PreferenceUtils.putLong(AppConfig2.TOKEN_TIME_KEY,
                    System.currentTimeMillis() - HeartbeatManager.SESSION_TIMEOUT_MS - 60000);

            new HeartbeatTask(HeartbeatManager.getInstance()).run();
            // The refresh need not finish inside run(), so the test polls until the app holds a
            // different token.
            TestBackend.await(() -> !app.getToken().equals(session.token));
            assertEquals(session.guestId, backend.state.session(app.getToken()).guestId);
            assertEquals(session.guestId, app.getGuestId());
        } finally {
            TestBackend.stop(backend);
        }
    }
}
