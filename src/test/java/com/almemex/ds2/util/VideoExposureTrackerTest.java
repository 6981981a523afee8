/*
 * Checks the exposure store behind VideoExposureTracker. Saving the same exposure twice keeps one
 * row, and a minute-tick broadcast uploads the stored rows to the backend and empties the table.
 * Each test starts from an empty table and the same video id and position.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.almemex.ds2.AppConfig;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.VideoImpExposureBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Video exposures go to the app's database and, on the minute tick, to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoExposureTrackerTest {

    private VideoImpExposureBean exposure;

    @Before
    public void emptyTable() {
        // The table is shared by every test, so it is cleared to make the row counts exact.
        VideoExposureTracker.clearExposures(VideoImpExposureBean.class);
        exposure = new VideoImpExposureBean();
        exposure.setVideoid("v03");
        exposure.setPosition("2");
    }

    @Test
    public void exposureSavedTwiceIsStoredOnce() {
        VideoExposureTracker.saveExposure(exposure);
        // The same bean saved a second time must not add a row.
        VideoExposureTracker.saveExposure(exposure);

        assertEquals(1, VideoExposureTracker.getExposureList(2).size());
        assertEquals("v03", VideoExposureTracker.getExposureList(2).get(0).getVideoid());
    }

    @Test
    public void minuteTickSendsTheStoredExposures() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            // A guest session is issued before the tick, so the upload runs with a session.
            TestBackend.issueGuestSession(backend);
            VideoExposureTracker.saveExposure(exposure);

            // The system minute broadcast, sent to the app, is what starts the upload.
            DS2Application.getInstance().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            // An empty local list marks the upload as done; the backend's copy is checked after
            // it.
            TestBackend.await(() -> VideoExposureTracker.getExposureList(2).isEmpty());
            assertEquals(1, backend.state.exposures.size());
            assertEquals("v03", backend.state.exposures.get(0).get("videoid").getAsString());
            // Each uploaded exposure carries the app's version name next to the video id.
            assertEquals(AppConfig.VERSION_NAME, backend.state.exposures.get(0).get("version").getAsString());
        } finally {
            TestBackend.stop(backend);
        }
    }
}
