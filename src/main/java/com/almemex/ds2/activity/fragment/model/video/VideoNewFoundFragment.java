package com.almemex.ds2.activity.fragment.model.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.activity.fragment.model.explore.DailySceneFragment;
import com.almemex.ds2.activity.fragment.model.explore.DsAuthorFragment;
import com.almemex.ds2.activity.fragment.model.explore.ExplorationClassificationFragment;
import com.almemex.ds2.activity.fragment.model.explore.WonderfulTopicFragment;
import com.almemex.ds2.activity.search.VideoSearchView;
import com.almemex.ds2.bean.NewFoundTitleBean;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.LazyViewPager;
import com.almemex.ds2.views.LazyViewPagerForIntercept;
import com.almemex.ds2.views.vpindicator.animateindicator.LazyViewPagerIndicator2;

import java.util.ArrayList;
import java.util.List;

public class VideoNewFoundFragment extends BaseFragment {
    private static final String TAG = "VideoNewFoundFragment";
    TextView titleView;
    private LazyViewPagerForIntercept pager;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Custom sliding tab strip shown above the pager.
     */
    private LazyViewPagerIndicator2 indicator; //新发现的自定义滑动Tab
    private DailySceneFragment contentAdapter;
    private DsAuthorFragment channelAdapter;
    private ExplorationClassificationFragment listAdapter;
    private WonderfulTopicFragment tabAdapter;

    private RelativeLayout headerLayout;
    private View emptyView;
    private FrameLayout frameLayout;
    private View rootView;
    private VideoSearchView searchHelper;

    /**
     * Titles, subtitles and fragments are parallel lists, one entry per tab.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> subTitles = new ArrayList<>();
    private ArrayList<BaseScrollFragment2> fragments = new ArrayList<>();
    private NewFoundTitleBean titleBean;
    /**
     * Starts false; isLoaded reports false no matter what this holds.
     */
    private boolean loaded = false;

    /**
     * All three listeners are built with the fields, so they exist before any view is created.
     */
    private JsonCallBack titleCallback = new NewFoundVideoCallback(this, NewFoundTitleBean.class);
    private LazyViewPager.OnPageChangeListener pageChangeListener = new NewFoundPageChangeListener(this);
    private JsonCallBack skCallback = new VideoResultCallback(this, SKDataBean.class);

    static {
        // Runs once when the class first loads, before any instance exists.
        ELibrary.getLibrary().i1("MTIwOQ==");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view, so the host container receives nothing to show for this fragment.
        return null;
    }

    private void initViews() {
    }

    private void initData() {
    }

    private void initListeners() {
    }

    private void applyTitles(boolean init, NewFoundTitleBean bean) {

    }


    /**
     * 获取新发现的tab
     */
    public void loadTitles() {
    }

    public void onTabSelected(String title) {
    }

    private void loadMore() {
    }

    public boolean isLoaded() {
        // Always false, so callers checking it treat the tabs as never loaded.
        return false;
    }

    public void refreshTabs() {
    }

    /**
     * Pager adapter over the tab titles; with a count of zero it exposes no pages.
     */
    public class NewFoundPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<String> titles;

        static {
            ELibrary.getLibrary().i1("MTIwOA==");
        }

        public NewFoundPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            // The cast requires the caller to pass an ArrayList, otherwise construction throws
            // ClassCastException.
            this.titles = (ArrayList<String>) titles;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getCount() {
            // Zero pages, so getItem and getPageTitle are never asked for a position.
            return 0;
        }
    }

}
