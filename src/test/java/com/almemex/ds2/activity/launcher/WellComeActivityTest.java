/*
 * Robolectric tests of the launch chain, from the splash through the guide or boot advert to the
 * main screen, against a backend started per test with no session issued up front. launch builds
 * the splash, advances the main looper by its delay and returns the screen it starts. next polls
 * the application shadow for started screens and idles the main looper between tries, because
 * token requests finish on their own threads. The tests check which screen opens, the guest and
 * token the app keeps, the first-launch flag, and the advert's countdown and click.
 */
package com.almemex.ds2.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.app.ClientSettings;
import com.almemex.ds2.app.DS2Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The start chain against the replacement backend: splash, guide, boot advert, main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WellComeActivityTest {

    private Backend backend;
    /**
     * The tests use the application singleton directly, and the first test asserts it is the same
     * object as Robolectric's application.
     */
    private final DS2Application app = DS2Application.getInstance();

    @Before
    public void startBackend() throws Exception {
        // Unlike the tab tests, no guest session is issued here: obtaining one is part of the
        // launch chain under test.
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    /** Launches the splash, lets its time pass, and answers the screen it opens. */
    private static Intent launch() throws Exception {
        Robolectric.buildActivity(WellComeActivity.class).setup();
        // Advancing the looper by the splash delay runs the delayed step that moves on from the
        // splash.
        ShadowLooper.idleMainLooper(WellComeActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        return next();
    }

    /** Waits (requests run on their own threads) for the next started screen. */
    private static Intent next() throws Exception {
        // Gives background requests up to ten seconds to start the next screen.
        long end = System.currentTimeMillis() + 10000;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            // Work posted back to the main thread only runs when the looper is idled, so each try
            // idles it before sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with a message if no screen was started before the deadline.
        assertNotNull("a screen was started", started);
        return started;
    }

    private static void assertScreen(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheMainScreen() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), app);
        Intent guide = launch();
        assertScreen(GuideActivity.class, guide);
        // The backend knowing the app's guest id shows the splash obtained a guest from it.
        assertTrue(backend.state.knowsGuest(app.getGuestId()));

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        View start = activity.findViewById(R.id.guide_start);
        // The start button stays hidden until the pager reaches its last page, index 2.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) activity.findViewById(R.id.guide_pager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        assertScreen(MainActivity.class, next());
        // Leaving the guide clears the first-launch flag.
        assertFalse(ClientSettings.isFirstLaunch());
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreenWithTheStoredToken() throws Exception {
        // A first launch issues the token and guest id that the second launch must keep.
        launch();
        ClientSettings.setFirstLaunchDone(true);
        String token = app.getToken();
        String guest = app.getGuestId();

        // With the first launch done and a token stored, the splash goes straight to the main
        // screen without issuing a new guest.
        assertScreen(MainActivity.class, launch());
        assertEquals(token, app.getToken());
        assertEquals(guest, app.getGuestId());
    }

    @Test
    public void refusedTokenRequestStartsOverAsANewGuest() throws Exception {
        // A guest id the backend never issued makes the token request fail.
        app.setGuestId("gNeverIssued");

        // After the refusal the app registers a new guest and shows the guide again, and it then
        // counts as logged in.
        assertScreen(GuideActivity.class, launch());
        assertNotEquals("gNeverIssued", app.getGuestId());
        assertTrue(backend.state.knowsGuest(app.getGuestId()));
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void dueBootAdvertCountsDownToTheMainScreenAndOpensItsVideo() throws Exception {
        ClientSettings.setFirstLaunchDone(true);
        Intent advert = launch();
        // With the guide already done, this launch finds an advert due and shows it instead of the
        // main screen.
        assertScreen(BootAdvertisingActivity.class, advert);

        BootAdvertisingActivity activity = Robolectric.buildActivity(BootAdvertisingActivity.class, advert).setup().get();
        // The countdown starts at three seconds, so advancing the looper by three seconds opens
        // the main screen.
        assertEquals("3s", ((TextView) activity.findViewById(R.id.boot_advert_countdown)).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertScreen(MainActivity.class, next());

        activity = Robolectric.buildActivity(BootAdvertisingActivity.class, advert).setup().get();
        // A fresh advert screen is built so the click happens before any countdown has run.
        activity.findViewById(R.id.boot_advert_image).performClick();
        Intent video = next(); // the latest first: the video above the main screen
        assertScreen(VideoPlayActivity.class, video);
        // The advert opens video v02, and the main screen is started as well, beneath it.
        assertEquals("v02", video.getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));
        assertScreen(MainActivity.class, next());
    }
}
