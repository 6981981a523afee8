/*
 * Robolectric tests of the home feed fragment hosted alone in a bare FragmentActivity, against a
 * backend started per test with a guest session. The fragment's pageNum holds the next page to ask
 * for, so it reads 2 after the first load and 3 after a load-more. Tests wait on that value, on
 * the end of the list's refresh and on a filled banner pager. They then check paging and refresh,
 * what is shown from cache with the server stopped, the empty-feed hint, and the screens opened
 * from rows and banners. One test restarts the backend with a seed directory chosen through a
 * system property, which teardown clears.
 */
package com.almemex.ds2.activity.fragment.model.video;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.component.ItemVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The Home tab hosted alone in a plain FragmentActivity, talking to the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reassigned when a test restarts the backend, so teardown always stops the latest one.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
        // The seed directory property is cleared so tests that follow start from the default seed.
        System.clearProperty(Backend.SEED_PROPERTY);
    }

    /** Starts a backend and gives the app a token of it, as the start chain does. */
    private void start() throws Exception {
        backend = Backend.startForApp();
        // Only the app's token matters here; the session itself is not kept.
        TestBackend.issueGuestSession(backend);
    }

    private static HomeFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void awaitLoaded(HomeFragment f, int pageNum) throws InterruptedException {
        // All three must hold: the expected next page, no refresh still running, and banners
        // present, so a half-finished load is never checked.
        await(() -> f.pageNum == pageNum && !f.listView.isRefreshing() && bannerPager(f).getAdapter().getCount() > 0);
    }

    private static ViewPager bannerPager(HomeFragment f) {
        // The banner view's first child is the ViewPager that holds the banner pages.
        return (ViewPager) f.bannerView.getChildAt(0);
    }

    /**
     * Only video rows are collected; rows of other types in the adapter are skipped.
     */
    private static List<String> videoIds(HomeFragment f) {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < f.adapter.getCount(); i++) {
            if (f.adapter.getItem(i) instanceof VideoDetailsBean) {
                ids.add(((VideoDetailsBean) f.adapter.getItem(i)).getVideoId());
            }
        }
        return ids;
    }

    @Test
    public void firstPageThenNextPageAppendedAndRefreshStartsOver() throws Exception {
        HomeFragment f = show();
        awaitLoaded(f, 2);
        List<String> firstPage = videoIds(f);
        assertFalse(firstPage.isEmpty());
        // The default seed gives the home screen four banners.
        assertEquals(4, bannerPager(f).getAdapter().getCount());

        // The list's footer asks for the next page.
        ListAdapter rows = f.listView.getAdapter();
        // The last row of the list adapter is the footer that asks for the next page.
        rows.getView(rows.getCount() - 1, null, f.listView).performClick();
        await(() -> f.pageNum == 3);
        List<String> twoPages = videoIds(f);
        assertEquals(firstPage, twoPages.subList(0, firstPage.size()));
        assertTrue(twoPages.size() > firstPage.size());
        // The first appended id is new, so the second page continues the first one rather than
        // repeating it.
        assertFalse(firstPage.contains(twoPages.get(firstPage.size())));

        // A refresh starts over from page 1: pageNum returns to 2 and the list equals the first
        // page again instead of growing.
        f.listView.autoRefresh();
        awaitLoaded(f, 2);
        assertEquals(firstPage, videoIds(f));
    }

    @Test
    public void withTheServerDownTheCachedListAndBannersShow() throws Exception {
        HomeFragment online = show();
        awaitLoaded(online, 2);
        List<String> shown = videoIds(online);
        // Stopping the server makes every following request fail.
        backend.stop();

        HomeFragment offline = show();
        // Checked before any wait: the cached rows are shown as soon as the view exists.
        assertEquals(shown, videoIds(offline));
        await(() -> !offline.listView.isRefreshing());
        assertEquals(shown, videoIds(offline));
        assertEquals(4, bannerPager(offline).getAdapter().getCount());
        assertEquals(View.GONE, offline.emptyView.getVisibility());
        // The failed refresh keeps the cached rows and banners and hides the empty hint, and only
        // a toast tells the user the load failed.
        assertEquals(offline.getString(R.string.load_data_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedShowsTheHintAndATapAsksAgain() throws Exception {
        // The backend restarts reading its seed from a temporary directory that holds only a copy
        // of home.json; with that seed the feed has no rows while banners still load.
        backend.stop();
        File seed = Files.createTempDirectory("seed").toFile();
        Files.copy(Paths.get("stubs/backend/seed/home.json"), new File(seed, "home.json").toPath());
        // start() has to run after this property is set, or the backend reads the default seed.
        System.setProperty(Backend.SEED_PROPERTY, seed.getPath());
        start();

        HomeFragment f = show();
        awaitLoaded(f, 2);
        assertEquals(0, f.adapter.getCount());
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());

        f.emptyView.performClick();
        // The tap starts a refresh at once, without waiting for a request.
        assertTrue(f.listView.isRefreshing());
        await(() -> !f.listView.isRefreshing());
        // The refresh brings nothing new, so the hint stays visible.
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
    }

    @Test
    public void aVideoRowOpensItsVideoAndABannerWhatItNames() throws Exception {
        HomeFragment f = show();
        awaitLoaded(f, 2);
        int row = 0;
        // Rows before the first video row are of other types and are skipped.
        while (!(f.adapter.getItem(row) instanceof VideoDetailsBean)) {
            row++;
        }
        // The list's header views shift item positions, so they are added to the adapter index.
        f.listView.performItemClick(null, row + f.listView.getHeaderViewsCount(), 0);
        Intent video = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(((VideoDetailsBean) f.adapter.getItem(row)).getVideoId(), video.getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));

        // liked on the play screen, the row shows the video as the play screen left it
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, video).setup().get();
        // The like is clicked only after the like count has loaded, so the click acts on a loaded
        // video.
        await(() -> ((TextView) play.findViewById(R.id.video_play_like_count)).length() > 0);
        play.findViewById(R.id.video_play_like).performClick();
        play.findViewById(R.id.video_play_back).performClick();
        // Feeding the play screen's result back to the host is what lets the fragment update that
        // row.
        shadowOf(f.getActivity()).receiveResult(video, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        // Rows are tagged with their video id, so the row can be found from the intent's extra.
        ItemVideoView rowView = (ItemVideoView) f.listView.findViewWithTag(video.getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));
        assertTrue(rowView.getBean().isApprove());

        // The second home banner of the seed names special s02 (objType 3).
        bannerPager(f).setCurrentItem(1, false);
        bannerPager(f).getChildAt(0).performClick();
        Intent special = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SpecialDetailActivity.class.getName(), special.getComponent().getClassName());
        // The special detail screen is opened with the special's id under the "specialId" extra.
        assertEquals("s02", special.getStringExtra("specialId"));
    }
}
