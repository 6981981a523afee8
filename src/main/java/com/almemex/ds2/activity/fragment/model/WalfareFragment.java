/*
 * Runs the welfare tab: a banner carousel, a pager of goods categories and the user's coin count
 * under one pull-to-refresh view. onCreateView first shows the banner and category answers cached
 * in preferences. onActivityCreated then requests fresh ones, and onStart requests the coins. A
 * single request, loadGoods, returns the category list together with one page of a category's
 * goods. showCategory rebuilds the tabs and CategoryItemViews only when the category names change,
 * then puts the page into the matching view. pageIndex, currentPage, hasMoreGoods and canLoad are
 * shared by the refresh, load-more and tab paths.
 */
package com.almemex.ds2.activity.fragment.model;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.walfare.CategoryItemView;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.ResponseUtil;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.StatsEvents;
import com.almemex.ds2.views.ImageCycleView;
import com.almemex.ds2.views.InterceptLinearLayout;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalfareFragment extends BaseFragment implements View.OnClickListener {

    public static final String WALFARE_KEY = "WALFARE_KEY";
    /**
     * Preference keys of the last banner answer and the last first-page category answer, read back
     * in onCreateView before any request.
     */
    private static final String KEY_BANNER = "walfare_banner";
    private static final String KEY_GOODS_CATEGORY = "walfare_goodscategory";

    /**
     * Goods per page, sent as pageSize with each goods request.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * Parallel lists: bannerUrls[i] is the image of bannerItems[i], so one carousel position
     * indexes both.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<BannerItemBean> bannerItems = new ArrayList<>();

    /**
     * categoryLists, categoryNames and categoryViews stay the same length and order, so index i of
     * each is one category and one pager page.
     */
    private ArrayList<GoodsCategoryListBean> categoryLists = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayList<CategoryItemView> categoryViews = new ArrayList<>();

    private ViewPagerIndicator indicator;
    private ViewPager viewPager;
    private View rootView;
    private TextView moreView;
    private TextView badgeView;
    private LinearLayout goodsLayout;
    private ImageCycleView bannerView;

    /**
     * 0-based page of the current category. The request sends pageIndex + 1; loadMore advances it
     * and a failed request steps it back.
     */
    private int pageIndex = 0;
    /**
     * The carousel is started in onStart only while this is true.
     */
    private boolean autoPlay = true;
    /**
     * The selected tab, reset to 0 when a new category list is shorter than it.
     */
    private int currentPage = 0;
    /**
     * Whether the current category has another page, taken from the last answer's pageNum <
     * pageCount.
     */
    private boolean hasMoreGoods = true;
    /**
     * False from loadGoods until onGoodsFinished. While it is false, loadMore only stops the
     * footer.
     */
    private boolean canLoad = true;
    boolean canRefreshGoods = true;
    private RelativeLayout emptyLayout;
    private LinearLayout bannerLayout;
    private LinearLayout categoryLayout;
    private XRefreshView.XRefreshViewListener refreshListener = new WalfareRefreshListener(this);
    private JsonCallBack categoryCallback = new GoodsCategoryCallback(this, GoodsCategoryBean.class);
    private ImageCycleView.ImageCycleViewListener bannerListener = new BannerListener(this);
    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPagerIndicator.IndicatorPageListener pageListener = new PageChangeListener(this);
    private InterceptLinearLayout interceptLayout;
    private XRefreshView refreshView;
    private JsonCallBack coinCallback = new WalfareDataCallback(this, UserCoin.class);
    private UserCoin userCoin;
    private TextView coinCountView;
    private JsonCallBack bannerCallback = new WalfareRequestCallback(this, BannerBean.class);
    private AppBarLayout appBar;
    private BannerBean selectedBanner = null;
    private GoodsCategoryBean selectedCategory = null;
    private TextView titleView;
    private TextView subTitleView;
    private GoodsBean currentGoods;
    private GoodsBean pendingGoods = null;

    static {
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_walfare, container, false);
        refreshView = (XRefreshView) rootView.findViewById(R.id.walfare_refresh);
        appBar = (AppBarLayout) rootView.findViewById(R.id.walfare_appbar);
        titleView = (TextView) rootView.findViewById(R.id.walfare_title);
        coinCountView = (TextView) rootView.findViewById(R.id.walfare_coin);
        bannerLayout = (LinearLayout) rootView.findViewById(R.id.walfare_banner_layout);
        bannerView = (ImageCycleView) rootView.findViewById(R.id.walfare_banner);
        categoryLayout = (LinearLayout) rootView.findViewById(R.id.walfare_category_layout);
        indicator = (ViewPagerIndicator) rootView.findViewById(R.id.walfare_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.walfare_pager);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.walfare_empty);

        // The top refresh, bottom load-more, their timing hooks and the app bar offset each go to
        // a listener object made with this fragment.
        refreshView.setXRefreshViewListener(refreshListener);
        refreshView.setOnTopRefreshTime(new WalfareRefreshGuard(this));
        refreshView.setOnBottomLoadMoreTime(new WalfareLoadMoreListener(this));
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        coinCountView.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        // The pager must exist before the cached categories below, because showCategory notifies
        // pagerAdapter.
        initPager();

        // 先显示缓存, 请求回来后再替换
        showBanner(ResponseUtil.parseJsonGeneric(PreferenceUtils.getString(KEY_BANNER), BannerBean.class));
        // A missing category cache skips showCategory, because null there means a failed request.
        // showBanner(null) only hides the banner area.
        GoodsCategoryBean cached = ResponseUtil.parseJsonGeneric(PreferenceUtils.getString(KEY_GOODS_CATEGORY),
                GoodsCategoryBean.class);
        if (cached != null) {
            showCategory(cached);
        }
        return rootView;
    }

    /**
     * 福利页广告位
     */
    private void initBanner() {
        // The fixed advertNo and the guest id are sent as headers, and the answer goes to
        // bannerCallback.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.ADVERT_LIST));
        HashMap<String, Object> map = new HashMap<>();
        map.put("advertNo", "7b2d3c5e1b5f11e6a5f4000c29b30f3a");
        map.put("guestId", DS2Application.getInstance().getGuestId());
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), bannerCallback);
    }

    /**
     * Titles and count come from the list given. initPager passes categoryNames itself, so the
     * pager follows that list after each notifyDataSetChanged.
     */
    public class WalfarePagerAdapter extends FragmentStatePagerAdapter {

        static {
            ELibrary.getLibrary().i1("MTE2MA==");
        }

        public WalfarePagerAdapter(FragmentManager fm, List<String> data) {
            super(fm);
            this.data = data;
        }

        private final List<String> data;

        @Override
        public Fragment getItem(int position) {
            // A page is made knowing only its position, and its content is looked up in the parent
            // when its view is created.
            Bundle args = new Bundle();
            args.putInt(GoodsPage.KEY_POSITION, position);
            GoodsPage page = new GoodsPage();
            page.setArguments(args);
            return page;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        /**
         * The categories may change on every load, so pages are always made anew.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * One page of the pager: the CategoryItemView of its category, kept by WalfareFragment.
     */
    public static class GoodsPage extends Fragment {
        static final String KEY_POSITION = "position";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A position with no view yet, or a parent that is not a WalfareFragment, gets a blank
            // View.
            int position = getArguments().getInt(KEY_POSITION);
            Fragment parent = getParentFragment();
            if (!(parent instanceof WalfareFragment) || position >= ((WalfareFragment) parent).categoryViews.size()) {
                return new View(getContext());
            }
            View view = ((WalfareFragment) parent).categoryViews.get(position);
            // A view can have only one parent. When the pager recreates a page, the category view
            // is detached from the old page first, or adding it would throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The coins are asked for in onStart.
        initBanner();
        // Asks for page 1 of the current category, which is the first one at the start.
        loadCategories();
    }

    /**
     * The coin count may have changed elsewhere (an exchange), so it is asked again each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadUserCoin();
        if (autoPlay) {
            // onStop pauses the carousel again through pushImageCycle.
            bannerView.startImageCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.pushImageCycle();
    }

    /**
     * 下拉刷新: banner, the categories with the first page of the current one, the coins.
     */
    public void reloadAll() {
        // pageIndex is reset here and again in loadCategories, so the refresh asks for page 1.
        pageIndex = 0;
        initBanner();
        loadCategories();
        loadUserCoin();
    }

    /**
     * 加载更多: the next page of the current category.
     */
    public void loadMore() {
        // With no more goods, or with a request still out, the footer is stopped at once instead
        // of loading.
        if (!hasMoreGoods || !canLoad) {
            refreshView.stopLoadMore();
            return;
        }
        // Incremented before the request. A failed request steps it back through
        // showCategory(null), e.g. 2 becomes 3 and then 2 again.
        pageIndex++;
        loadGoods();
    }

    private void loadCategories() {
        pageIndex = 0;
        loadGoods();
    }

    /**
     * Shows an answer (null: the request failed): the tabs when the categories changed, then the
     * page of goods in its category's view.
     */
    void showCategory(GoodsCategoryBean cateory) {
        if (cateory == null) {
            // A failed load-more gives its page back: pageIndex 3 becomes 2, so the next loadMore
            // asks for the same page. A failed first page stays at 0.
            if (pageIndex > 0) {
                pageIndex--;
            }
            // The empty view shows only when no categories are held.
            emptyLayout.setVisibility(hasData(categoryLists) ? View.GONE : View.VISIBLE);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (GoodsCategoryListBean item : cateory.getCategoryList()) {
            names.add(item.getGoodsCategoryName());
        }
        // Tabs and views are rebuilt only when the ordered names differ. The same names keep the
        // existing views and the goods they show.
        if (!names.equals(categoryNames)) {
            categoryLists.clear();
            categoryLists.addAll(cateory.getCategoryList());
            categoryNames.clear();
            categoryNames.addAll(names);
            // The old views are dropped, and the adapter's POSITION_NONE makes the pager recreate
            // every page, which picks up the new views.
            categoryViews.clear();
            for (int i = 0; i < names.size(); i++) {
                CategoryItemView view = new CategoryItemView(getContext());
                view.setCategoryItemListener(new GoodsItemListener(this));
                categoryViews.add(view);
            }
            pagerAdapter.notifyDataSetChanged();
            indicator.setTabItemTitles(categoryNames);
            // E.g. tab 5 selected and 3 categories now: the selection goes back to tab 0.
            if (currentPage >= names.size()) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage, false);
            indicator.setCurrentPosition(currentPage);
        }
        // Goods go to the view whose category id matches the answer's. Only a match on the current
        // tab updates the paging, e.g. pageNum 2 of 3 sets pageIndex 1 and hasMoreGoods true.
        for (int i = 0; i < categoryLists.size(); i++) {
            if (categoryLists.get(i).getGoodsCategoryId().equals(cateory.getGoodsCategoryId())) {
                categoryViews.get(i).showGoods(cateory.getList(), cateory.getPageNum(), cateory.getPageCount());
                if (i == currentPage) {
                    selectedCategory = cateory;
                    pageIndex = cateory.getPageNum() - 1;
                    hasMoreGoods = cateory.getPageNum() < cateory.getPageCount();
                }
            }
        }
        // Only first pages that carry categories are cached, so the cache always restores page 1.
        if (cateory.getPageNum() <= 1 && hasData(cateory.getCategoryList())) {
            PreferenceUtils.putString(KEY_GOODS_CATEGORY, ResponseUtil.toJson(cateory));
        }
        emptyLayout.setVisibility(hasData(categoryLists) ? View.GONE : View.VISIBLE);
    }

    /**
     * A tab was chosen: its goods are asked for when none are shown yet.
     */
    void onCategorySelected(int position) {
        // Kept even past the known views, in which case loadGoods sends no category id.
        currentPage = position;
        if (position >= categoryViews.size()) {
            return;
        }
        CategoryItemView view = categoryViews.get(position);
        // Paging is restored from the view: a view at page 2 sets pageIndex 1, and a view never
        // loaded (page 0) stays at 0 and is requested now.
        pageIndex = Math.max(0, view.getPageNum() - 1);
        hasMoreGoods = view.hasMore();
        if (view.getPageNum() == 0) {
            loadGoods();
        }
        trackEvent(categoryNames.get(position), null, null, null);
    }

    /**
     * True when the current category's list is at its bottom and has another page to load.
     */
    boolean canLoadMore() {
        // All four conditions must hold. The size check keeps get within range.
        return hasMoreGoods && canLoad && currentPage < categoryViews.size()
                && categoryViews.get(currentPage).isAtBottom();
    }

    /**
     * A request of the goods ended, whatever its outcome.
     */
    void onGoodsFinished() {
        // Reached through the category callback's finished, whatever the outcome. It reopens
        // loading and stops both the header and the footer.
        canLoad = true;
        refreshView.stopRefresh();
        refreshView.stopLoadMore();
    }

    protected void bindTab(TextView tvView, String title, Object data, Object categoryListTitle, Object expire) {

    }

    private boolean hasData(Object o) {
        // A list counts only when non-empty, and any other object counts when it is not null.
        if (o instanceof List) {
            return !((List<?>) o).isEmpty();
        }
        return o != null;
    }

    @Override
    public void onClick(View view) {
        // The empty view retries a full reload, and the coin text asks for the coins again.
        if (view == emptyLayout) {
            reloadAll();
        } else if (view == coinCountView) {
            loadUserCoin();
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The parameter is the hidden flag: false when the tab comes back.
        if (!isVisibleToUser) {
            loadUserCoin();
            // The carousel runs only while the tab is shown.
            bannerView.startImageCycle();
        } else {
            bannerView.pushImageCycle();
        }
    }

    /**
     * Null shows the hint to log in.
     */
    void showCoin(UserCoin userCoin) {
        this.userCoin = userCoin;
        if (userCoin == null) {
            coinCountView.setText(R.string.walfare_coin_login);
            return;
        }
        coinCountView.setText(getString(R.string.walfare_coin, userCoin.getCurrentCoinNum()));
        // The answer is also kept in DS2Application as JSON.
        DS2Application.getInstance().setAssetInfoBeanStr(ResponseUtil.toJson(userCoin));
    }

    /**
     * 用户金币: only for a logged-in user; a guest sees the hint to log in.
     */
    private void loadUserCoin() {
        String userId = DS2Application.getInstance().getUserBean().getUserId();
        // A guest is sent no request.
        if (TextUtils.isEmpty(userId)) {
            showCoin(null);
            return;
        }
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.USER_COIN));
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), coinCallback);
    }

    /**
     * 商品分类及当前分类的第pageIndex+1页商品
     */
    private void loadGoods() {
        // Blocks loadMore until onGoodsFinished.
        canLoad = false;
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.GOODS_CATEGORY));
        HashMap<String, Object> map = new HashMap<>();
        // Before any categories are known no category id is sent, and showCategory takes the
        // category list from whatever comes back.
        if (currentPage < categoryLists.size()) {
            map.put("goodsCategoryId", categoryLists.get(currentPage).getGoodsCategoryId());
        }
        map.put("pageNum", pageIndex + 1);
        map.put("pageSize", PAGE_SIZE);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), categoryCallback);
    }

    private void initPager() {
        pagerAdapter = new WalfarePagerAdapter(getChildFragmentManager(), categoryNames);
        viewPager.setAdapter(pagerAdapter);
        // The indicator drives the pager, and pageListener receives its selections.
        indicator.setViewPager(viewPager, currentPage);
        indicator.setOnPageChangeListener(pageListener);
    }

    void showBanner(BannerBean banner) {
        // Both lists are cleared even for null, so a missing banner hides the banner area.
        bannerItems.clear();
        bannerUrls.clear();
        if (banner != null) {
            for (BannerItemBean item : banner.getList()) {
                bannerItems.add(item);
                bannerUrls.add(item.getImage());
            }
            // Only a non-null banner is cached, and that cached banner is shown first on the next
            // onCreateView.
            PreferenceUtils.putString(KEY_BANNER, ResponseUtil.toJson(banner));
        }
        selectedBanner = banner;
        bannerLayout.setVisibility(bannerUrls.isEmpty() ? View.GONE : View.VISIBLE);
        bannerView.setImageResources(bannerUrls, bannerListener);
    }

    /**
     * A banner was tapped: a goods banner (objType 2) opens the exchange of that goods item.
     */
    void openBanner(int position) {
        // Positions past the list are ignored. Only objType "2" items act, using objValue as the
        // goods id.
        if (position < bannerItems.size()) {
            BannerItemBean item = bannerItems.get(position);
            trackEvent(item.getTitle(), null, null, null);
            if ("2".equals(item.getObjType())) {
                openExchange(item.getObjValue());
            }
        }
    }

    /**
     * A goods item was tapped: the coin exchange opens for it.
     */
    void openGoods(GoodsBean goods) {
        currentGoods = goods;
        trackEvent(goods.getGoodsName(), null, null, null);
        openExchange(goods.getGoodsId());
    }

    /**
     * Banner taps and goods taps both open the exchange with the goods id and a flag saying it
     * came from this page.
     */
    private void openExchange(String goodsId) {
        Intent intent = new Intent(getContext(), ExChangeVoiceActivity.class);
        intent.putExtra(AppConfig2.GOODS_ID_KEY, goodsId);
        intent.putExtra(AppConfig2.FROM_WLFARE_PAGE_KEY, true);
        startActivity(intent);
    }

    public void trackEvent(String label, Object appName, Object versionName, Object extra) {
        // Only the label is logged, as WALFARE_KEY:label.
        StatsEvents.trackEvent(WALFARE_KEY + ":" + label);
    }
}
