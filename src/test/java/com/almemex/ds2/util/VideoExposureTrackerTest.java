package com.almemex.ds2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/**
 * Video exposures go to the app's database and, on the minute tick, to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoExposureTrackerTest {

    private VideoImpExposureBean exposure;

    @Before
    public void emptyTable() {
        VideoExposureTracker.clearExposures(VideoImpExposureBean.class);
        exposure = new VideoImpExposureBean();
        exposure.setVideoid("v03");
        exposure.setPosition("2");
    }

    @Test
    public void exposureSavedTwiceIsStoredOnce() {
        VideoExposureTracker.saveExposure(exposure);
        VideoExposureTracker.saveExposure(exposure);

        assertEquals(1, VideoExposureTracker.getExposureList(2).size());
        assertEquals("v03", VideoExposureTracker.getExposureList(2).get(0).getVideoid());
    }

    @Test
    public void minuteTickSendsTheStoredExposures() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            State.Session session = backend.state.issue(null);
            DS2Application.getInstance().setToken(session.token);
            VideoExposureTracker.saveExposure(exposure);

            DS2Application.getInstance().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            long end = System.currentTimeMillis() + 10000;
            while (!VideoExposureTracker.getExposureList(2).isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertTrue(VideoExposureTracker.getExposureList(2).isEmpty());
            assertEquals(1, backend.state.exposures.size());
            assertEquals("v03", backend.state.exposures.get(0).get("videoid").getAsString());
        } finally {
            backend.stop();
            System.clearProperty(AppConfig.API_BASE_PROPERTY);
        }
    }
}
