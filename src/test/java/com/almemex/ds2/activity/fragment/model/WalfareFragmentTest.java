/*
 * Robolectric tests that host the welfare fragment alone in a bare FragmentActivity, against a
 * backend that is started with a fresh guest session before each test and stopped after it. The
 * helpers find the pager's child page for a category by the KEY_POSITION argument it was created
 * with. From that page they reach the RecyclerView that is the CategoryItemView's first child,
 * then read its item count or bind one row to read a name. Requests finish off the main thread, so
 * every check that depends on them polls with await instead of asserting at once.
 */
package com.almemex.ds2.activity.fragment.model;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.walfare.CategoryItemView;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator;
import com.andview.refreshview.XRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/**
 * The welfare tab in a plain FragmentActivity against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class WalfareFragmentTest {

    /**
     * Recreated for each test, so no backend state carries from one test to the next.
     */
    private Backend backend;
    /**
     * The guest session the app was given; the coin test logs it in as a seed user on the server
     * side.
     */
    private State.Session session;

    @Before
    public void startBackend() throws Exception {
        // The backend has to be running before a guest session can be issued from it.
        backend = Backend.startForApp();
        session = TestBackend.issueGuestSession(backend);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    /**
     * commitNow makes the fragment's view exist on return, so callers can find views in it at
     * once.
     */
    private static WalfareFragment attach() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalfareFragment fragment = new WalfareFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The goods view that the pager shows for a category, or null while it has no such page. */
    private static CategoryItemView page(WalfareFragment f, int category) {
        // The child manager's list can hold null slots, which is why each entry is null-checked
        // before its view and arguments are read.
        for (Fragment page : f.getChildFragmentManager().getFragments()) {
            if (page != null && page.getView() instanceof CategoryItemView
                    && page.getArguments().getInt(WalfareFragment.GoodsPage.KEY_POSITION) == category) {
                return (CategoryItemView) page.getView();
            }
        }
        return null;
    }

    private static RecyclerView.Adapter<?> goods(WalfareFragment f, int category) {
        CategoryItemView view = page(f, category);
        // Only the first child of the page view is read, and it is taken to be the goods
        // RecyclerView.
        return view == null ? null : ((RecyclerView) view.getChildAt(0)).getAdapter();
    }

    private static int goodsCount(WalfareFragment f, int category) {
        RecyclerView.Adapter<?> adapter = goods(f, category);
        // Returns -1 while no page exists for the category, so "page not built yet" is never
        // confused with a page that has zero goods.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static String goodsName(WalfareFragment f, int category, int position) {
        RecyclerView list = (RecyclerView) page(f, category).getChildAt(0);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder is created and bound by hand, so any position can be read whether or not the
        // list has laid out that row; view type 0 is passed for every row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.item_name)).getText().toString();
    }

    @Test
    public void tabsShowTheCategoriesAndATabShowsItsGoods() throws Exception {
        WalfareFragment f = attach();
        // the pager keeps a page for each of the three categories, so each can be looked at
        ((ViewPager) f.getView().findViewById(R.id.walfare_pager)).setOffscreenPageLimit(2);
        ViewPagerIndicator tabs = (ViewPagerIndicator) f.getView().findViewById(R.id.walfare_indicator);
        // Waiting for all three tabs and one item in category 0 means the first category has been
        // fetched and shown.
        await(() -> tabs.getChildCount() == 3 && goodsCount(f, 0) == 1);
        assertEquals("实物好礼", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals("视频会员月卡", goodsName(f, 0, 0));
        // The third category's page exists because of the offscreen limit, but it holds no goods
        // until its tab is chosen.
        assertEquals(0, goodsCount(f, 2));

        // Clicking the tab is what starts the request for category 2, which then fills with four
        // goods.
        tabs.getChildAt(2).performClick();
        await(() -> goodsCount(f, 2) == 4);
        assertEquals("运动水杯", goodsName(f, 2, 0));
        // Switching tabs leaves the goods already loaded for category 0 in place.
        assertEquals(1, goodsCount(f, 0));
    }

    @Test
    public void loadMoreAppendsTheNextPageOfTheCurrentCategory() throws Exception {
        WalfareFragment f = attach();
        ViewPagerIndicator tabs = (ViewPagerIndicator) f.getView().findViewById(R.id.walfare_indicator);
        await(() -> tabs.getChildCount() == 3);
        tabs.getChildAt(2).performClick();
        await(() -> goodsCount(f, 2) == 4);
        assertTrue(page(f, 2).hasMore());

        // a load-more while the tab's request is still finishing is dropped, so it is asked again
        XRefreshView refresh = (XRefreshView) f.getView().findViewById(R.id.walfare_refresh);
        // Each poll issues a new load-more, so an attempt dropped while the tab's request is still
        // running is followed by another one until the fifth item appears.
        await(() -> {
            refresh.startLoadMore(false);
            return goodsCount(f, 2) == 5;
        });
        assertEquals("车载手机支架", goodsName(f, 2, 4));
        // After the page that brings the total to five, the page reports that no more goods
        // remain.
        assertFalse(page(f, 2).hasMore());
    }

    @Test
    public void aLoggedInUserSeesTheCoinBalance() throws Exception {
        // The seed user u1001 starts with 120 coins, so earning 30 here makes the expected balance
        // 120 + 30 = 150.
        backend.state.login(session, "u1001");
        backend.state.earn("u1001", 30, "share");
        // Storing a user id in the application is what makes the fragment treat the user as logged
        // in and ask for the balance.
        DS2Application.getInstance().setUserBeanStr("{\"userId\":\"u1001\"}");
        WalfareFragment f = attach();
        TextView coin = (TextView) f.getView().findViewById(R.id.walfare_coin);
        await(() -> coin.getText().toString().equals("我的金币：150"));
        // The fetched balance is also kept in the application's coin bean, not only shown in the
        // text view.
        assertEquals(150, DS2Application.getInstance().getUserCoin().getCurrentCoinNum());
    }

    @Test
    public void aGuestIsAskedToLogInForCoins() throws Exception {
        WalfareFragment f = attach();
        TextView coin = (TextView) f.getView().findViewById(R.id.walfare_coin);
        // No await here: a guest's prompt is set as soon as the view is created, with no request
        // behind it.
        assertEquals("登录后查看金币", coin.getText().toString());
    }
}
