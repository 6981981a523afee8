package com.almemex.ds2.activity.fragment.model;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.walfare.CategoryItemView;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.ImageCycleView;
import com.almemex.ds2.views.InterceptLinearLayout;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2;

import java.util.ArrayList;
import java.util.List;

/**
 * Welfare page with a banner, goods categories shown as paged tabs, a coin count and
 * pull-to-refresh.
 */
public class WalfareFragment extends BaseFragment implements View.OnClickListener {

    public static final String WALFARE_KEY = "WALFARE_KEY";
    /**
     * Keys used to keep banner and category data apart under separate names.
     */
    private static final String KEY_BANNER = "walfare_banner";
    private static final String KEY_GOODS_CATEGORY = "walfare_goodscategory";

    /**
     * Number of items handled per page.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * bannerUrls and bannerItems are filled together, so the same index refers to the same banner
     * in both.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<BannerItemBean> bannerItems = new ArrayList<>();

    private ArrayList<GoodsCategoryListBean> categoryLists = new ArrayList<>();
    /**
     * Category names give the tab titles. They should line up with categoryLists by index.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayList<CategoryItemView> categoryViews = new ArrayList<>();

    private ViewPagerIndicator2 indicator;
    private ViewPager viewPager;
    private View rootView;
    private TextView moreView;
    private TextView badgeView;
    private LinearLayout goodsLayout;
    private ImageCycleView bannerView;

    /**
     * Zero-based page counter for loading goods.
     */
    private int pageIndex = 0;
    private boolean autoPlay = true;
    private int currentPage = 0;
    /**
     * Starts true so the first load is allowed. The other flags also start open.
     */
    private boolean hasMoreGoods = true;
    private boolean canLoad = true;
    private boolean canRefreshGoods = true;
    private RelativeLayout emptyLayout;
    private LinearLayout bannerLayout;
    private LinearLayout categoryLayout;
    /**
     * Listener objects are created with this, so each one keeps a reference to the fragment.
     */
    private XRefreshView.b_2 refreshListener = new WalfareRefreshListener(this);
    private JsonCallBack categoryCallback = new GoodsCategoryCallback(this, GoodsCategoryBean.class);
    private ImageCycleView.ImageCycleViewListener bannerListener = new BannerListener(this);
    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPagerIndicator2.IndicatorPageListener pageListener = new PageChangeListener(this);
    private InterceptLinearLayout interceptLayout;
    private XRefreshView refreshView;
    private JsonCallBack coinCallback = new WalfareDataCallback(this, UserCoin.class);
    private UserCoin userCoin;
    private TextView coinCountView;
    private JsonCallBack bannerCallback = new WalfareRequestCallback(this, BannerBean.class);
    private AppBarLayout appBar;
    /**
     * Null until a banner has been chosen.
     */
    private BannerBean selectedBanner = null;
    private GoodsCategoryBean selectedCategory = null;
    private TextView titleView;
    private TextView subTitleView;
    private GoodsBean currentGoods;
    /**
     * Null when no goods item is waiting.
     */
    private GoodsBean pendingGoods = null;

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    private void initBanner() {

    }

    /**
     * Inner, not static, so each adapter holds its WalfareFragment. Its page count sets how many
     * tabs the indicator shows.
     */
    public class WalfarePagerAdapter extends FragmentStatePagerAdapter {

        static {
            // Runs once when this nested class is first loaded.
            ELibrary.getLibrary().i1("MTE2MA==");
        }

        /**
         * FragmentManager passed in must outlive the pager; pages are created through it.
         */
        public WalfarePagerAdapter(FragmentManager fm, List<String> data) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return null;
        }

        /**
         * Zero means the pager shows no pages.
         */
        @Override
        public int getCount() {
            return 0;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void reloadAll() {

    }

    public void loadMore() {

    }

    private void loadCategories() {

    }

    private void showCategory(GoodsCategoryBean cateory) {

    }

    protected void bindTab(TextView tvView, String title, Object data, Object categoryListTitle, Object expire) {

    }

    private boolean hasData(Object o) {

        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {

    }

    private void showCoin(UserCoin userCoin) {

    }

    private void loadUserCoin() {

    }

    private void loadGoods() {

    }

    private void initPager() {

    }

    private void showBanner(BannerBean banner) {

    }

    public void trackEvent(String label, Object appName, Object versionName, Object extra) {

    }
}
