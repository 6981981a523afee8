/*
 * Robolectric tests for the explore tab fragment and each of its pages, with every fragment hosted
 * alone in a bare FragmentActivity and served by a backend started per test with a guest session.
 * The pages keep their loaded rows in an items list and render them through an adapter on a list
 * with the shared id explore_list. The tests wait for that list to fill, then drive it by clicks
 * on adapter rows, list item clicks or page methods. They check the row types and order, the
 * screens started, with their extras, and the state the backend records.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.bean.DailySceneDataBean;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.bean.TopBrandBean;
import com.almemex.ds2.bean.VideoDataBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrand;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.bean.WonderfulSpecial;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.BrandRoutes;
import backend.State;

/**
 * The explore tab (VideoNewFoundFragment) and each of its pages hosted in a plain
 * FragmentActivity, talking to the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {

    /**
     * Recreated per test, so follows and other server state never leak between tests.
     */
    private Backend backend;
    /**
     * Its guestId is the key the backend uses when it records the follow in the author test.
     */
    private State.Session session;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
        session = TestBackend.issueGuestSession(backend);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    /**
     * Generic, so each test gets back the fragment's own type and can reach its fields without a
     * cast; commitNow creates the view before return.
     */
    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Every explore page inflates its list under the same id, so one lookup serves all of them.
     */
    private static ListView list(Fragment f) {
        return (ListView) f.getView().findViewById(R.id.explore_list);
    }

    private static Intent started(Fragment f) {
        // Reading the next started activity removes it from the shadow's queue, so each call
        // returns a different intent.
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    @Test
    public void titlesBuildFourTabsAndTheShownPageTitlesTheHeader() throws Exception {
        VideoNewFoundFragment f = show(new VideoNewFoundFragment());
        ViewGroup tabs = (ViewGroup) f.getView().findViewById(R.id.new_found_indicator);
        TextView title = (TextView) f.getView().findViewById(R.id.new_found_title);
        // The tabs are built from titles fetched from the backend, so the test waits until all
        // four exist.
        await(() -> tabs.getChildCount() == 4);
        assertEquals("今天看点什么", title.getText().toString());

        tabs.getChildAt(3).performClick();
        // Idling the main looper runs the page-change callbacks posted by the click before the
        // pager and header are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) f.getView().findViewById(R.id.new_found_pager)).getCurrentItem());
        assertEquals("编辑精选专题", title.getText().toString());
    }

    @Test
    public void searchPanelShowsHotWordsAndOpensTheResultsOfOne() throws Exception {
        VideoNewFoundFragment f = show(new VideoNewFoundFragment());
        ViewGroup hot = (ViewGroup) f.getView().findViewById(R.id.video_search_hot);
        // Hot words are fetched asynchronously and added as child views of this group.
        await(() -> hot.getChildCount() > 0);
        // Tapping the search button shows the search field.
        f.getView().findViewById(R.id.new_found_search).performClick();
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.video_search_edit).getVisibility());

        TextView word = (TextView) hot.getChildAt(0);
        word.performClick();
        Intent intent = started(f);
        // Besides the word itself, the result screen is told the search came from a hot word.
        assertEquals(word.getText().toString(), intent.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        assertTrue(intent.getBooleanExtra(SearchResultActivity.EXTRA_HOT_SEARCH, false));
    }

    @Test
    public void dailySceneShowsHotVideosThenScenePairsAndLoadsMore() throws Exception {
        DailySceneFragment f = show(new DailySceneFragment());
        // Three rows come first: one block of hot videos, then arrays that pair two scenes in each
        // row.
        await(() -> f.items.size() == 3);
        VideoDataBean hot = (VideoDataBean) f.items.get(0);
        // The hot block's title is built from its keyword followed by the "精选" suffix.
        assertEquals(hot.getKeyword() + "精选", hot.getTitleName());
        assertEquals(5, hot.getVideos().size());
        assertEquals("周末自驾", ((DailySceneDataBean[]) f.items.get(1))[0].getTitle());

        ListView list = list(f);
        // The last adapter row is the load-more footer; clicking it appends one more pair row, so
        // the count goes from 3 to 4.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        await(() -> f.items.size() == 4);
        assertEquals("数码好物", ((DailySceneDataBean[]) f.items.get(3))[1].getTitle());

        // Row 1 is the first scene pair; tapping its left image searches that scene's keyword,
        // which can differ from its displayed title.
        f.sceneAdapter.getView(1, null, list).findViewById(R.id.scene_left_image).performClick();
        assertEquals("自驾", started(f).getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scenePicturesLoadFromTheirUrlWithRoundedCorners() throws Exception {
        DailySceneFragment f = show(new DailySceneFragment());
        await(() -> f.items.size() == 3);
        // findViewById on the list returns the first laid-out left scene image.
        ImageView image = (ImageView) list(f).findViewById(R.id.scene_left_image);
        await(() -> picture(image) != null);
        Bitmap bitmap = picture(image);
        // A transparent corner pixel and an opaque centre pixel show that the image was cut with
        // rounded corners.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(255, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }

    /**
     * Returns null until Glide has set its bitmap drawable on the view, so callers can poll on it.
     */
    private static Bitmap picture(ImageView image) {
        Drawable d = image.getDrawable();
        if (d instanceof TransitionDrawable) {
            // When Glide cross-fades, the image is wrapped in a two-layer transition, and layer 1
            // is the newly loaded picture.
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void authorPageListsTopBrandsThenBrandsAndFollowsOne() throws Exception {
        DsAuthorFragment f = show(new DsAuthorFragment());
        // Nine rows: a String heading at index 0, top brands up to index 2, and brand items from
        // index 3 on.
        await(() -> f.items.size() == 9);
        assertTrue(f.items.get(0) instanceof String);
        assertTrue(f.items.get(2) instanceof TopBrandBean);
        AuthorBrandItemBean brand = (AuthorBrandItemBean) f.items.get(3);
        assertEquals(0, brand.getIsAttention());

        // The row view is built straight from the brand adapter so its follow button can be
        // clicked without a layout pass.
        TextView follow = (TextView) f.brandAdapter.getView(3, null, list(f)).findViewById(R.id.author_brand_follow);
        follow.performClick();
        await(() -> brand.getIsAttention() == 1);
        // The follow is checked on the server side too, keyed by the guest's id and the brand's
        // id.
        assertTrue(backend.state.isOn(BrandRoutes.FOLLOW, session.guestId, brand.getBrandId()));

        f.refreshData();
        // Waiting for a different object at index 3 ensures the row was really reloaded, so the
        // followed state that follows comes from the server and not from the old bean.
        await(() -> f.items.size() == 9 && f.items.get(3) != brand);
        assertEquals(1, ((AuthorBrandItemBean) f.items.get(3)).getIsAttention());
    }

    @Test
    public void classificationShowsEachClassifyAndOpensItsResults() throws Exception {
        ExplorationClassificationFragment f = show(new ExplorationClassificationFragment());
        // Twelve rows; index 1 is taken to be a classify entry.
        await(() -> f.items.size() == 12);
        ExplorationClassify classify = (ExplorationClassify) f.items.get(1);

        ListView list = list(f);
        // List item positions count header views, so the headers are added to reach item index 1.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent intent = started(f);
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(classify.getId()), intent.getStringExtra(SearchResultActivity.EXTRA_CLASSIFY_ID));
        // The result screen gets the classify id as a string and the classify name as its title.
        assertEquals(classify.getName(), intent.getStringExtra(SearchResultActivity.EXTRA_TITLE));
    }

    @Test
    public void topicItemsTakeTheBeanAndRowOfTheirType() throws Exception {
        WonderfulTopicFragment f = show(new WonderfulTopicFragment());
        await(() -> !f.items.isEmpty());
        List<Class<?>> classes = new ArrayList<Class<?>>();
        List<Integer> rows = new ArrayList<Integer>();
        for (int i = 0; i < 10; i++) {
            classes.add(f.items.get(i).getClass());
            // The adapter's view type for each of the first ten rows is collected next to the
            // item's class.
            rows.add(f.topicAdapter.getItemViewType(i));
        }
        assertEquals(Arrays.asList(String.class, WonderfulImageBean.class, WonderfulBrandTrain.class,
                WonderfulSpecial.class, VideoItemBean.class, String.class, WonderfulImageBean.class,
                WonderfulBrand.class, WonderfulSpecialTrain.class, VideoItemBean.class), classes);
        // Strings take type 0, pictures 1, brand and special trains 2, videos 3, and single brands
        // and specials 4.
        assertEquals(Arrays.asList(0, 1, 2, 4, 3, 0, 1, 4, 2, 3), rows);
    }

    @Test
    public void topicPictureOpensTheTopicsVideosUnderIt() throws Exception {
        WonderfulTopicFragment f = show(new WonderfulTopicFragment());
        await(() -> !f.items.isEmpty());
        ListView list = list(f);
        // Clicking the picture at index 1 inserts its topic's videos right under it: three videos
        // fill indexes 2 to 4, so the brand train that was at index 2 moves to index 5.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        await(() -> f.items.get(2) instanceof VideoItemBean);
        assertEquals("v14", ((VideoItemBean) f.items.get(2)).getVideoId());
        assertEquals("v12", ((VideoItemBean) f.items.get(4)).getVideoId());
        assertTrue(f.items.get(5) instanceof WonderfulBrandTrain);
    }
}
