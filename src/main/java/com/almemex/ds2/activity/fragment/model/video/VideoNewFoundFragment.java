/*
 * Hosts the explore tab: a header with a title, a sliding tab indicator over a pager of four
 * explore pages, a search panel laid over the pages, and an empty view. The first onCreateView
 * builds the views once, keeps rootView, and requests both the tab titles and the search keywords.
 * Titles go to NewFoundVideoCallback and keywords to VideoResultCallback. applyTitles, given a
 * NewFoundTitleBean, builds the four pages on its init call and sets titles and subtitles on every
 * call. refreshTabs puts the current page's subtitle in the header. The empty view is hidden once
 * titles are applied; while it is shown, a tap asks for the titles again.
 */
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
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.fragment.BaseExploreFragment;
import com.almemex.ds2.activity.fragment.model.explore.DailySceneFragment;
import com.almemex.ds2.activity.fragment.model.explore.DsAuthorFragment;
import com.almemex.ds2.activity.fragment.model.explore.ExplorationClassificationFragment;
import com.almemex.ds2.activity.fragment.model.explore.WonderfulTopicFragment;
import com.almemex.ds2.activity.search.VideoSearchView;
import com.almemex.ds2.bean.NewFoundTitleBean;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.LazyViewPager;
import com.almemex.ds2.views.LazyViewPagerForIntercept;
import com.almemex.ds2.views.vpindicator.animateindicator.LazyViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class VideoNewFoundFragment extends BaseFragment {
    private static final String TAG = "VideoNewFoundFragment";
    TextView titleView;
    private LazyViewPagerForIntercept pager;
    private FragmentPagerAdapter pagerAdapter;
    private LazyViewPagerIndicator indicator; //新发现的自定义滑动Tab
    private DailySceneFragment scenePage;
    private DsAuthorFragment authorPage;
    private ExplorationClassificationFragment classifyPage;
    private WonderfulTopicFragment topicPage;

    private RelativeLayout headerLayout;
    View emptyView;
    private FrameLayout frameLayout;
    private View rootView;
    VideoSearchView searchHelper;

    /**
     * Tab titles. The pager adapter keeps this same list object, so refilling it here changes what
     * the adapter sees.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Header subtitles, matched to tabs by index.
     */
    private ArrayList<String> subTitles = new ArrayList<>();
    /**
     * Pages in tab order; filled by applyTitles when init is true.
     */
    private ArrayList<BaseExploreFragment> fragments = new ArrayList<>();
    private NewFoundTitleBean titleBean;
    /**
     * Starts false; true once the titles have built the pages.
     */
    private boolean loaded = false;

    /**
     * All three listeners are built with the fragment, before any view exists.
     */
    private JsonCallBack titleCallback = new NewFoundVideoCallback(this, NewFoundTitleBean.class);
    private LazyViewPager.OnPageChangeListener pageChangeListener = new NewFoundPageChangeListener(this);
    private JsonCallBack skCallback = new VideoResultCallback(this, SKDataBean.class);

    static {
        ELibrary.getLibrary().i1("MTIwOQ==");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; later calls return the same rootView, with its pager, pages
        // and listeners already set up.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_found, container, false);
            initViews();
            initListeners();
            initData();
        }
        return rootView;
    }

    private void initViews() {
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.new_found_header);
        titleView = (TextView) rootView.findViewById(R.id.new_found_title);
        indicator = (LazyViewPagerIndicator) rootView.findViewById(R.id.new_found_indicator);
        pager = (LazyViewPagerForIntercept) rootView.findViewById(R.id.new_found_pager);
        frameLayout = (FrameLayout) rootView.findViewById(R.id.new_found_frame);
        emptyView = rootView.findViewById(R.id.new_found_empty);
        // The search panel lies over the pages, hidden until the search box is tapped.
        searchHelper = new VideoSearchView(getActivity(), this);
        frameLayout.addView(searchHelper.getContentView());
        searchHelper.setShown(false);
    }

    private void initData() {
        // Titles and keywords are requested together; neither waits for the other.
        loadTitles();
        loadKeywords();
    }

    private void initListeners() {
        rootView.findViewById(R.id.new_found_search).setOnClickListener(new NewFoundClickListener(this));
        // The fragment itself is the click listener; onClick reacts only to the empty view.
        emptyView.setOnClickListener(this);
        // Page changes are listened for on the indicator, which is given the pager below.
        indicator.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * The first titles build the four pages (daily scene, authors, classification, topics);
     * later ones only rename the tabs.
     */
    void applyTitles(boolean init, NewFoundTitleBean bean) {
        titleBean = bean;
        // The lists are refilled in place, not replaced, because the adapter holds a reference to
        // titles.
        titles.clear();
        titles.addAll(bean.getTitles());
        subTitles.clear();
        subTitles.addAll(bean.getSubTitles());
        // pagerAdapter is only created here, so the first call must pass init true or the notify
        // below has no adapter.
        if (init) {
            scenePage = new DailySceneFragment(headerLayout, titleView);
            authorPage = new DsAuthorFragment(headerLayout, titleView);
            classifyPage = new ExplorationClassificationFragment(headerLayout, titleView, this);
            topicPage = new WonderfulTopicFragment(headerLayout, titleView);
            fragments.clear();
            fragments.add(scenePage);
            fragments.add(authorPage);
            fragments.add(classifyPage);
            fragments.add(topicPage);
            // Gets the titles list itself; getCount takes the smaller of titles and pages, so
            // three titles show three of the four pages.
            pagerAdapter = new NewFoundPagerAdapter(getChildFragmentManager(), titles);
            pager.setAdapter(pagerAdapter);
            // Starts on the first tab.
            indicator.setViewPager(pager, 0);
        }
        pagerAdapter.notifyDataSetChanged();
        indicator.setTabItemTitles(titles);
        emptyView.setVisibility(View.GONE);
        loaded = true;
        // Puts the current tab's subtitle in the header straight away.
        refreshTabs();
    }


    /**
     * 获取新发现的tab
     */
    public void loadTitles() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.EXPLORE_TITLES));
        HttpManager.getInstance().request(request.getRequest(), titleCallback);
    }

    public void onTabSelected(String title) {
        // Titles are matched by equal text; an unknown title leaves the page unchanged.
        int index = titles.indexOf(title);
        if (index >= 0) {
            pager.setCurrentItem(index);
        }
    }

    /**
     * 搜索热词 for the search panel.
     */
    private void loadKeywords() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SEARCH_KEYWORDS));
        HttpManager.getInstance().request(request.getRequest(), skCallback);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The shown page puts its subtitle in the header.
     */
    public void refreshTabs() {
        int current = pager.getCurrentItem();
        // Both lists are bounded: on tab 3 with only two subtitles, nothing is set.
        if (current < fragments.size() && current < subTitles.size()) {
            fragments.get(current).setTitle(subTitles.get(current));
        }
    }

    /**
     * The empty view (titles failed) asks for them again.
     */
    @Override
    public void onClick(View v) {
        if (v == emptyView) {
            loadTitles();
        }
    }

    /**
     * An inner class, so getItem can read the enclosing fragment's pages list.
     */
    public class NewFoundPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<String> titles;

        static {
            ELibrary.getLibrary().i1("MTIwOA==");
        }

        public NewFoundPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            // Keeps the caller's list, not a copy; the cast requires an ArrayList to be passed.
            this.titles = (ArrayList<String>) titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same page instances that applyTitles created, indexed by tab position.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Read from the shared list, so a later applyTitles renames the tabs.
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // One page per title, at most the four pages there are.
            return Math.min(titles.size(), fragments.size());
        }
    }

}
