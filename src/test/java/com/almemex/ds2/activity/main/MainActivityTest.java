/*
 * Drives MainActivity under Robolectric: each test builds it from an intent, then checks which tab
 * fragment is visible or which activity it went on to start. TABS and BUTTONS are read by the same
 * tab index, so a tab's fragment tag and its button must sit at the same position in both arrays.
 * Each test gets its own backend from Backend.startForApp, and TestBackend.stop releases it
 * afterwards.
 */
package com.almemex.ds2.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The main screen hosts the five tabs and acts on the extras the push code sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fragment tags in tab order. Index i here must name the fragment that the button at
     * BUTTONS[i] shows, or assertShown and tabsSwitch check the wrong pair.
     */
    private static final String[] TABS = { "HomeFragment", "VideoFragment", "VideoNewFoundFragment",
            "WalfareFragment", "UserFragment" };
    private static final int[] BUTTONS = { R.id.main_tab_home, R.id.main_tab_video, R.id.main_tab_explore,
            R.id.main_tab_welfare, R.id.main_tab_user };

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    private static MainActivity open(Intent intent) {
        // After setup() brings the activity up, visible() attaches its window, which
        // Fragment.isVisible needs before it can read true.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    /** Only the tab's fragment shows. */
    private static void assertShown(MainActivity activity, int tab) {
        for (int i = 0; i < TABS.length; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TABS[i]);
            // The tag is the failure message, so a failed check names the fragment. A tag with no
            // fragment yet counts as not shown, which lets a tab's fragment be created only when
            // it is first opened.
            assertEquals(TABS[i], i == tab, f != null && f.isVisible());
        }
    }

    @Test
    public void tabsSwitch() {
        MainActivity activity = open(new Intent());
        assertShown(activity, MainActivity.TAB_HOME);
        // Visits tabs 1 to 4 and then 0, so every tab is left at least once and the first tab is
        // checked again after being left.
        for (int tab : new int[] { 1, 2, 3, 4, 0 }) {
            activity.findViewById(BUTTONS[tab]).performClick();
            assertShown(activity, tab);
        }
    }

    @Test
    public void pushedVideoOpensThePlayScreen() {
        // Type 0 with a video id should make the activity start VideoPlayActivity, passing the id
        // on under ACTION_OPEN_VIDEO rather than under EXTRA_VIDEO_ID.
        open(new Intent().putExtra(MainActivity.EXTRA_TYPE, 0).putExtra(MainActivity.EXTRA_VIDEO_ID, "v03"));

        // getNextStartedActivity takes the oldest activity start recorded on the application's
        // shadow, so it finds the start that opening the screen caused.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v03", started.getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));
    }

    @Test
    public void pushedGoodsOpenTheExchangeAboveTheWelfareTab() {
        // Type 2 with a goods id must select the welfare tab and also start ExChangeVoiceActivity
        // on top, with the goods id under the same extra key.
        MainActivity activity = open(new Intent().putExtra(MainActivity.EXTRA_TYPE, 2).putExtra(MainActivity.EXTRA_GOODS_ID, "g03"));

        assertShown(activity, MainActivity.TAB_WELFARE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExChangeVoiceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g03", started.getStringExtra(MainActivity.EXTRA_GOODS_ID));
    }
}
