/*
 * Hosts VideoFragment in a bare FragmentActivity against a replacement backend and checks the
 * tabs, paging, search panel and empty state. start() points the app at the given backend through
 * the API base system property, issues a guest session and adds the fragment with commitNow;
 * stop() clears the property again. The helpers reach the tab pages through the pager's adapter.
 * They count list rows without header and footer views, so tests can wait for a page to fill. The
 * last test starts its backend from an edited copy of the seed to get a category with no videos.
 */
package com.almemex.ds2.activity.fragment.model;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoFoundFragment;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.eventbus.VideoFoundFragmentBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.util.StorageUtil;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import de.greenrobot.event.EventBus;

import backend.Backend;

/**
 * The Video tab (VideoFragment in a plain FragmentActivity) against the replacement backend: the
 * categories become tabs whose pages load their contentUrl page by page, the search box opens the
 * keyword panel, and an empty category shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    private Backend backend;
    private FragmentActivity activity;
    private VideoFragment fragment;

    private void start(Backend started) {
        // Kept so the @After method stops whichever backend a test started, including the one
        // built from a custom seed.
        backend = started;
        // Every backend passed in, the custom-seed one included, is reached through this property.
        System.setProperty(AppConfig.API_BASE_PROPERTY, backend.baseUrl());
        TestBackend.issueGuestSession(backend);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new VideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void stop() {
        TestBackend.stop(backend);
    }

    private ViewPager pager() {
        return (ViewPager) fragment.getView().findViewById(2131427794);
    }

    private BaseScrollFragment page(int index) {
        // Asks the pager's adapter for the page fragment at index.
        return (BaseScrollFragment) pager().getAdapter().instantiateItem(pager(), index);
    }

    private static int rows(BaseScrollFragment page) {
        // A page whose view is not created yet counts as empty.
        if (page.getView() == null) {
            return 0;
        }
        MyHeaderXListView list = (MyHeaderXListView) page.getView().findViewById(R.id.scroll_list);
        // For example, 10 videos with one header and one footer give an adapter count of 12, which
        // is 10 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String title(BaseScrollFragment page, int row) {
        MyHeaderXListView list = (MyHeaderXListView) page.getView().findViewById(R.id.scroll_list);
        // Rows are counted from the first video, so the header count is added back to get the list
        // position.
        return ((VideoItemBean) list.getItemAtPosition(row + list.getHeaderViewsCount())).getVideoTitle();
    }

    @Test
    public void categoriesBecomeTabsAndEachTabLoadsItsCategory() throws Exception {
        start(Backend.start());
        ViewGroup tabs = (ViewGroup) fragment.getView().findViewById(2131427795);
        await("four tabs", () -> tabs.getChildCount() == 4);
        assertEquals("热门", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The tab titles are also persisted under this key.
        assertEquals(Arrays.asList("热门", "最新", "专题", "剧集"), StorageUtil.loadObject("videoFragment_titleList"));

        await("hot page", () -> rows(page(0)) == 10);
        assertEquals("短剧《回家》大结局", title(page(0), 0));
        // The last tab has not loaded anything before it is chosen.
        assertEquals(0, rows(page(3)));
        MyHeaderXListView hot = (MyHeaderXListView) page(0).getView().findViewById(R.id.scroll_list);
        // The position right after the headers is the first video, and its id goes to
        // VideoPlayActivity.
        hot.performItemClick(null, hot.getHeaderViewsCount(), 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v23", play.getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));

        tabs.getChildAt(3).performClick();
        await("drama page", () -> rows(page(3)) == 4);
        assertEquals("短剧《回家》第一集", title(page(3), 0));
    }

    @Test
    public void loadMoreAddsTheNextPageUntilTheLast() throws Exception {
        start(Backend.start());
        await("tabs", () -> pager().getAdapter().getCount() == 4);
        pager().setCurrentItem(1);
        BaseScrollFragment latest = page(1);
        await("first page", () -> rows(latest) == 10);
        assertEquals("智能门锁安装实录", title(latest, 0));

        ((MyHeaderXListView.OnHeaderStateListener) latest).onListLoadMore();
        // Each load-more adds a page of 10, up to the last page, which brings only 4 for 24 in
        // all. isLoading() must be false before the next call.
        await("second page", () -> rows(latest) == 20 && !latest.isLoading());
        ((MyHeaderXListView.OnHeaderStateListener) latest).onListLoadMore();
        await("last page", () -> rows(latest) == 24 && !latest.isLoading());
        assertEquals("途行SUV雪地实测", title(latest, 23));

        ((MyHeaderXListView.OnHeaderStateListener) latest).onListLoadMore();
        // With all 24 loaded, another load-more starts no request.
        assertFalse("nothing after the last page", latest.isLoading());
    }

    @Test
    public void searchBoxShowsKeywordPanelAndAKeywordOpensSearchResults() throws Exception {
        // Two searched keywords are stored before the fragment exists, so the panel can read them
        // when it opens.
        PreferenceUtils.putString(SearchResultActivity.SEARCH_HISTORY_KEY, "[\"夜跑\",\"雨巷\"]");
        start(Backend.start());
        View box = fragment.getView().findViewById(2131427796);
        box.performClick();
        ViewGroup hot = (ViewGroup) fragment.getView().findViewById(R.id.search_hot_flow);
        await("hot keywords", () -> hot.getChildCount() > 0);
        assertTrue(fragment.isSearchShowing());

        TextView first = (TextView) hot.getChildAt(0);
        assertEquals("红烧肉", first.getText().toString());
        TextView searched = (TextView) hot.getChildAt(4);
        assertEquals("夜跑", searched.getText().toString());
        // Child 4 is a hot keyword that is also in the history, so it is drawn in a different
        // colour.
        assertTrue("a searched keyword stands out", searched.getCurrentTextColor() != first.getCurrentTextColor());
        ListView history = (ListView) fragment.getView().findViewById(R.id.search_history_list);
        assertEquals(View.VISIBLE, ((View) history.getParent()).getVisibility());
        history.getAdapter().getView(0, null, history).findViewById(R.id.search_history_delete).performClick();
        // Deleting the first history row removes that keyword from the stored list and gives its
        // hot keyword the plain colour again.
        assertEquals("[\"雨巷\"]", PreferenceUtils.getString(SearchResultActivity.SEARCH_HISTORY_KEY, ""));
        assertEquals(first.getCurrentTextColor(), ((TextView) hot.getChildAt(4)).getCurrentTextColor());

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("红烧肉", opened.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        assertTrue(opened.getBooleanExtra(SearchResultActivity.EXTRA_HOT_SEARCH, false));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        results.onBackPressed();
        // Returning from the results hands their result code to the hosting activity, after which
        // the first hot keyword takes the searched colour.
        shadowOf(activity).receiveResult(opened, shadowOf(results).getResultCode(), null);
        assertEquals(searched.getCurrentTextColor(), ((TextView) hot.getChildAt(0)).getCurrentTextColor());

        EditText input = (EditText) fragment.getView().findViewById(2131427588);
        input.setText(" 瑜伽 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        opened = shadowOf(activity).getNextStartedActivity();
        // The typed keyword is sent trimmed and marked as a submitted search rather than a hot
        // one.
        assertEquals("瑜伽", opened.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        assertTrue(opened.getBooleanExtra(SearchResultActivity.EXTRA_SUBMIT_SEARCH, false));

        fragment.closeSearch();
        assertFalse(fragment.isSearchShowing());
    }

    @Test
    public void foundListShowsTheListItsEventNames() throws Exception {
        start(Backend.start());
        VideoFoundFragment found = new VideoFoundFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();

        // Two events are posted for the drama path, the second for index 0. The list must end up
        // with the four episodes seen on the first test's last tab.
        EventBus.getDefault().post(new VideoFoundFragmentBean(1, ApiPaths.DRAMA_VIDEOS));
        EventBus.getDefault().post(new VideoFoundFragmentBean(0, ApiPaths.DRAMA_VIDEOS));
        await("episodes", () -> rows(found) == 4);
        assertEquals("短剧《回家》第一集", title(found, 0));
    }

    @Test
    public void emptyCategoryShowsTheEmptyState() throws Exception {
        File seed = Files.createTempDirectory("seed").toFile();
        // Copies every seed file, rewriting each exact "videoType": "2" to "1"; an entry written
        // without that spacing would stay as it was.
        for (File f : new File("stubs/backend/seed").listFiles()) {
            String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            Files.write(new File(seed, f.getName()).toPath(),
                    json.replace("\"videoType\": \"2\"", "\"videoType\": \"1\"").getBytes(StandardCharsets.UTF_8));
        }
        Backend noEpisodes = new Backend(seed);
        // Port 0 lets the system pick a free port.
        noEpisodes.listen(0);
        start(noEpisodes);
        await("tabs", () -> pager().getAdapter().getCount() == 4);
        pager().setCurrentItem(3);
        BaseScrollFragment drama = page(3);
        // The empty view alone is not enough: the page must exist and have finished loading, so
        // the check cannot pass before the answer arrives.
        await("answer", () -> drama.getView() != null && !drama.isLoading() && drama.getView()
                .findViewById(R.id.scroll_empty).getVisibility() == View.VISIBLE);
        assertEquals("这个分类还没有视频",
                ((TextView) drama.getView().findViewById(R.id.scroll_empty)).getText().toString());
        assertEquals(0, rows(drama));
    }
}
