/*
 * Video tab screen: a search box that opens into a hot-keyword panel, and a pager of four child
 * pages whose tab titles and content urls come from a category list. onCreateView finds the views,
 * creates the pages and calls loadData, which takes cached titles from StorageUtil and then asks
 * the server. The category answer returns through CategoryDataCallback to showCategories or
 * showCategoryError, and keywords return through SkDataCallback to showKeywords. The shared titles
 * and urls lists feed the adapter, the indicator and the pages, and fewer than four titles keep
 * the empty state up.
 */
package com.almemex.ds2.activity.fragment.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoDramaFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoHotFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoLatestFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoSpecialFragment;
import com.almemex.ds2.activity.search.SearchKeywordPanel;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.CategoryListDataBean;
import com.almemex.ds2.bean.CategoryListItem;
import com.almemex.ds2.bean.HCClassify;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.NetworkUtils;
import com.almemex.ds2.util.StatsEvents;
import com.almemex.ds2.util.StorageUtil;
import com.almemex.ds2.util.ViewUtil;
import com.almemex.ds2.views.LazyViewPager;
import com.almemex.ds2.views.vpindicator.animateindicator.LazyViewPagerIndicator;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Keys under which StorageUtil keeps the tab titles, content urls and full category items
	 * between starts; loadTabData reads the first two, and isCategoryChanged reads the third.
	 */
	private static final String TITLE_LIST_KEY = "videoFragment_titleList";
	private static final String URL_LIST_KEY = "videoFragment_urlList";
	private static final String CATEGORY_LIST_KEY = "videoFragment_categoryList";
	/**
	 * onActivityResult compares this with the result code it receives, not with the request code.
	 */
	public static final int REQUEST_SEARCH = 1;

	/**
	 * Static, so one value is shared by every VideoFragment and readable from any class.
	 */
	public static int currentTab = 0;
	public static HCClassify currentClassify = null;

	private TextView searchLabelView;
	private RelativeLayout searchBox;
	private SearchKeywordPanel searchPanel;
	private RelativeLayout searchContainer;
	private View searchView;
	private RelativeLayout emptyLayout;
	private CategoryListDataBean categoryData;
	private FrameLayout searchResultContainer;
	private VideoLatestFragment latestPage;
	private VideoDramaFragment dramaPage;
	private ImageView clearButton;
	/**
	 * Public because VideoEditorActionListener reads its text when a search is submitted.
	 */
	public EditText searchInput;
	/**
	 * Handed to every child page and to showErrorText, which writes tips into it.
	 */
	TextView titleView;
	private View rootView;
	private LazyViewPager viewPager;
	private LazyViewPagerIndicator tabIndicator;
	private FragmentPagerAdapter pagerAdapter;
	private VideoHotFragment hotPage;
	private VideoSpecialFragment subjectPage;
	/**
	 * titles and urls are parallel: index i of each comes from the same CategoryListItem. The
	 * titles list object itself is given to TabPagerAdapter, so clearing or filling it changes the
	 * adapter's data in place.
	 */
	private ArrayList<String> titles = new ArrayList<>();
	private ArrayList<String> urls = new ArrayList<>();
	@SuppressWarnings("unused")
	private int lastTabIndex = 0;
	@SuppressWarnings("rawtypes")
	private ArrayList<BaseScrollFragment> pages = new ArrayList<>();
	/**
	 * These listeners and callbacks are made once per fragment instance, and each keeps this
	 * fragment as its owner.
	 */
	private TextView.OnEditorActionListener editorActionListener = new VideoEditorActionListener(this);
	private ArrayList<CategoryListItem> categoryItems = new ArrayList<>();
	private JsonCallBack categoryCallback = new CategoryDataCallback(this, CategoryListDataBean.class);
	private JsonCallBack skDataCallback = new SkDataCallback(this, SKDataBean.class);
	private LazyViewPager.OnPageChangeListener pageChangeListener = new VideoPageChangeListener(this);

	public class TabPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<String> pageTitles;

		static {
			ELibrary.getLibrary().i1("MTIwMg==");
		}

		public TabPagerAdapter(FragmentManager fm, List<String> pageTitles) {
			super(fm);
			// The cast keeps a reference to the caller's list rather than a copy, and it throws
			// ClassCastException for any List that is not an ArrayList.
			this.pageTitles = (ArrayList<String>) pageTitles;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitles.get(position);
		}

		/**
		 * One page per title, at most the four pages there are.
		 */
		@Override
		public int getCount() {
			// Example: six titles with four pages give 4, and two titles give 2. Because initViews
			// sets the adapter before initPages fills pages, the count stays 0 until then.
			return Math.min(pageTitles.size(), pages.size());
		}

		@Override
		public Fragment getItem(int position) {
			return pages.get(position);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Order matters: initPages needs the searchBox, tabIndicator and titleView found by
		// initViews, and loadData can reach showTabs, which uses the pages that initPages creates.
		rootView = inflater.inflate(R.layout.fragment_video, container, false);
		initViews();
		initPages();
		loadData();
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == REQUEST_SEARCH) {
			// The panel exists only once initViews has run.
			if (searchPanel != null) {
				searchPanel.updateSelectedColor();
			}
		}
	}

	/**
	 * 初始化控件和图片
	 */
	private void initViews() {
		titleView = (TextView) rootView.findViewById(R.id.video_tip_text);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.video_empty_layout);
		// The panel's content view is kept in searchView and is placed into searchResultContainer
		// only when the search opens.
		searchPanel = new SearchKeywordPanel(getActivity(), this);
		searchView = searchPanel.getContentView();
		viewPager = (LazyViewPager) rootView.findViewById(R.id.video_view_pager);
		searchResultContainer = (FrameLayout) rootView.findViewById(R.id.search_result_container);
		tabIndicator = (LazyViewPagerIndicator) rootView.findViewById(R.id.video_tab_indicator);

		searchLabelView = (TextView) rootView.findViewById(R.id.search_label);
		searchBox = (RelativeLayout) rootView.findViewById(R.id.search_box);
		searchContainer = (RelativeLayout) rootView.findViewById(R.id.search_container);

		searchBox.setOnClickListener(this);
		clearButton = (ImageView) rootView.findViewById(R.id.search_clear);
		clearButton.setOnClickListener(this);
		searchInput = (EditText) rootView.findViewById(R.id.search_input);
		searchInput.setOnEditorActionListener(editorActionListener);

		pagerAdapter = new VideoFragment.TabPagerAdapter(getChildFragmentManager(), titles);
		viewPager.setAdapter(pagerAdapter);

		tabIndicator.setViewPager(viewPager, 0);
		tabIndicator.setOnPageChangeListener(pageChangeListener);

		// Three is one less than the four pages, so every other page can be kept beside the
		// current one.
		viewPager.setOffscreenPageLimit(3);
	}

	/**
	 * 初始化 父下属需要显示的Fragment
	 */
	private void initPages() {
		// Each page receives this fragment's shared search box, tab indicator and tip view.
		hotPage = new VideoHotFragment(searchBox, tabIndicator, titleView);
		latestPage = new VideoLatestFragment(searchBox, tabIndicator, titleView);
		subjectPage = new VideoSpecialFragment(searchBox, tabIndicator,titleView);
		dramaPage = new VideoDramaFragment(searchBox, tabIndicator, titleView);

		pages.add(hotPage);
		pages.add(latestPage);
		pages.add(subjectPage);
		pages.add(dramaPage);
	}

	/**
	 * 加载数据
	 */
	public void loadData() {
		// Both requests go out at once without waiting for each other. A tap on the category empty
		// state calls this again, so a retry also refreshes the keywords.
		loadTabData();
		loadSkData();
	}

	/**
	 * 加载标题数据
	 */
	private void loadTabData() {
		// Cached lists replace the current ones only when both keys are present; if either is
		// missing, titles and urls stay as they were.
		if (StorageUtil.loadObject(TITLE_LIST_KEY) != null && StorageUtil.loadObject(URL_LIST_KEY) != null) {
			titles.clear();
			urls.clear();
			titles.addAll((ArrayList<String>) StorageUtil.loadObject(TITLE_LIST_KEY));
			urls.addAll((ArrayList<String>) StorageUtil.loadObject(URL_LIST_KEY));
		}

		// Tabs need four of each because updatePages reads indices 0 to 3; for example, three
		// cached titles show no tabs. With one to three titles, neither this branch nor the
		// empty-state branch runs.
		if (titles.size() >= 4 && urls.size() >= 4) {
			showTabs();
		}

		if (titles.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			((TextView) rootView.findViewById(R.id.empty_text)).setText(R.string.video_category_empty);
			rootView.findViewById(R.id.empty_loading).setVisibility(View.GONE);
			rootView.findViewById(R.id.empty_icon).setVisibility(View.VISIBLE);
		}

		// The request goes out even when the cache already filled the tabs, so showCategories can
		// compare the answer with them; getUserBean() must not return null here.
		ApiRequest request = new ApiRequest(AppConfig.getInstance().getApiBase() + ApiPaths.CATEGORY_LIST);
		HashMap<String, Object> headers = new HashMap<>();
		headers.put("guestId", DS2Application.getInstance().getGuestId());
		headers.put("userId", DS2Application.getInstance().getUserBean().getUserId());
		request.setHeaders(headers);
		HttpManager.getInstance().send(request.getRequest(), this.categoryCallback);
	}

	/**
	 * 显示提示文字
	 * 根据 网络是否连接或者
	 * 状态码是否为 10000
	 * 显示不同的提示语句
	 */
	protected void showErrorText(TextView titleView, String status) {
		// Example: when connected with a status other than "10000", the load-failure text shows;
		// when connected with "10000", the view keeps its current text but is still shown and
		// auto-hidden.
		if (!NetworkUtils.isNetworkConnected(context)) {
			titleView.setText(R.string.network_not_connected);
		} else if (!"10000".equals(status)) {
			titleView.setText(R.string.load_data_failed);
		}

		ViewUtil.showAndAutoHide(titleView);
	}

	/**
	 * 设置Tabs和 TabIndicator的 标题
	 */
	private void showTabs() {
		// The pager must hear that its page count changed before it is moved.
		pagerAdapter.notifyDataSetChanged();
		// After the titles go to the indicator, pager and indicator both return to position 0,
		// then the pages get their urls and all four hear that tab 0 is selected; callers check
		// for four titles first.
		tabIndicator.setTabItemTitles(titles);
		viewPager.setCurrentItem(0);
		tabIndicator.setCurrentPosition(0);
		updatePages(urls);
		selectPage(0);
	}

	/**
	 * The category answer. Changed categories (or none shown yet) become the tabs and are cached
	 * for the next start; fewer than four leave the empty state up, and a tap on it asks again.
	 */
	void showCategories(CategoryListDataBean data, View.OnClickListener retry) {
		// Stored before the check because isCategoryChanged compares this answer with the cache.
		categoryData = data;
		// Example: four tabs already shown from the cache, with the same ids in the same places,
		// return here without redrawing. A null list also counts as unchanged: with four tabs it
		// is ignored, and with fewer it empties titles and urls and shows the empty state.
		if (!isCategoryChanged() && titles.size() >= 4) {
			return;
		}
		categoryItems.clear();
		if (data.getList() != null) {
			categoryItems.addAll(data.getList());
		}
		titles.clear();
		urls.clear();
		for (CategoryListItem item : categoryItems) {
			titles.add(item.getName());
			urls.add(item.getContentUrl());
		}
		// The caches are written on every pass that reaches here, even with fewer than four items,
		// so the next loadTabData starts from this answer.
		StorageUtil.saveObject(titles, TITLE_LIST_KEY);
		StorageUtil.saveObject(urls, URL_LIST_KEY);
		StorageUtil.saveObject(categoryItems, CATEGORY_LIST_KEY);
		if (titles.size() >= 4) {
			emptyLayout.setVisibility(View.GONE);
			showTabs();
		} else {
			// The adapter's count drops to the new title count; passing CODE_SUCCESS shows the
			// empty state with its retry tap but no error tip.
			pagerAdapter.notifyDataSetChanged();
			showCategoryError(ErrorCodes.CODE_SUCCESS, retry);
		}
	}

	/**
	 * The categories could not be had: a tip says why, and with no tabs the empty state stays up
	 * with a tap to ask again.
	 */
	void showCategoryError(String code, View.OnClickListener retry) {
		// Tabs already shown stay up on error, and the empty state with its retry appears only
		// with fewer than four titles. CategoryClickListener clears itself when tapped, so each
		// call here re-arms one retry.
		if (titles.size() < 4) {
			emptyLayout.setVisibility(View.VISIBLE);
			((TextView) rootView.findViewById(R.id.empty_text)).setText(R.string.video_category_empty);
			rootView.findViewById(R.id.empty_loading).setVisibility(View.GONE);
			rootView.findViewById(R.id.empty_icon).setVisibility(View.VISIBLE);
			emptyLayout.setOnClickListener(retry);
		}
		// Only a code other than CODE_SUCCESS gets a tip, so the short-list path from
		// showCategories stays silent.
		if (!ErrorCodes.CODE_SUCCESS.equals(code)) {
			showErrorText(titleView, code);
		}
	}

	/**
	 * The hot keywords for the search panel.
	 */
	void showKeywords(SKDataBean data) {
		searchPanel.bindData(data);
	}

	/**
	 * A keyword typed into the search box is searched for as the panel's own are.
	 */
	void submitSearch(String keyword) {
		searchPanel.onKeywordSelected(keyword, SearchResultActivity.EXTRA_SUBMIT_SEARCH);
	}

	/**
	 * 判断分类是否改变
	 */
	@SuppressWarnings("unused")
	private boolean isCategoryChanged() {
		// Returns false when no answer is held or its list is null, and true when nothing is
		// cached; otherwise it compares ids index by index over the new list. Example: with four
		// cached items, a new list of five throws on savedList.get(4), and the catch reports a
		// change.
		if (categoryData == null) {
			return false;
		} else {
			@SuppressWarnings("unchecked")
			ArrayList<CategoryListItem> savedList = (ArrayList<CategoryListItem>) StorageUtil.loadObject(CATEGORY_LIST_KEY);
			ArrayList<CategoryListItem> newList = categoryData.getList();
			if (newList == null) {
				return false;
			} else if (savedList == null) {
				return true;
			} else {
				try {
					for (int i = 0; i < newList.size(); ++i) {
						if (newList.get(i).getId() != savedList.get(i).getId())
							return true;
					}
				} catch (Exception e) {
					return true;
				}
				return false;
			}
		}
	}

	/**
	 * 装载搜索数据
	 */
	private void loadSkData() {
		// Unlike the category request, this one carries no guestId or userId headers.
		ApiRequest request = new ApiRequest(AppConfig.getInstance().getApiBase() + ApiPaths.SEARCH_KEYWORDS);
		HttpManager.getInstance().send(request.getRequest(), skDataCallback);
	}

	/**
	 * Page被选中时调用
	 */
	void selectPage(int position) {
		// All four pages receive the same position, whichever one is shown; showTabs calls this
		// with 0 after resetting the pager.
		hotPage.onTabSelected(position);
		latestPage.onTabSelected(position);
		subjectPage.onTabSelected(position);
		dramaPage.onTabSelected(position);
	}

	@Override
	public void onClick(View view) {
		// The enter and exit calls bracket the whole switch, so every path through the handler
		// reaches the exit call.
		NBSEventTraceEngine.onClickEventEnter(view, this);

		// search_box opens the search and search_clear closes it. The box's listener is removed
		// while the search is open, so tapping the box again does nothing until it closes.
		switch (view.getId()) {
			case R.id.search_clear:
				toggleSearch("out");
				break;
			case R.id.search_box:
				toggleSearch("in");
				break;
			default:
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onHiddenChanged(boolean isVisibleToUser) {
		super.onHiddenChanged(isVisibleToUser);
		// The clear button is visible only while the search is open, so it serves as the open flag
		// here.
		if (!isVisibleToUser && clearButton.getVisibility() == View.VISIBLE) {
			toggleSearch("out");
		}
	}

	@SuppressLint("NewApi")
	private void toggleSearch(String mode) {
		// Any mode other than "in" closes the search.
		if ("in".equals(mode)) {
			StatsEvents.trackEvent("1");
			// removeAllViews runs first so that searchView is never added twice, since addView
			// throws for a view that already has a parent.
			searchResultContainer.removeAllViews();
			searchResultContainer.addView(searchView);
			// The panel view starts shifted up by a distance equal to the screen width before
			// showPanel runs.
			searchView.setTranslationY(-DeviceInfo.getScreenWidth(context));
			searchBox.setBackgroundColor(Color.WHITE);
			searchInput.setVisibility(View.VISIBLE);

			clearButton.setVisibility(View.VISIBLE);
			searchInput.requestFocus();
			searchLabelView.setText("");
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			// The label slides over 500 ms by minus its left offset, which brings it to its
			// parent's left edge, while the clear button fades in over the same time.
			searchLabelView.animate().translationX(-searchLabelView.getLeft()).setDuration(500).start();
			clearButton.setAlpha(0);
			clearButton.animate().alpha(1).setDuration(500).start();
			searchBox.setOnClickListener(null);
			searchPanel.showPanel();
			searchContainer.setBackgroundResource(R.drawable.search_container_bg_open);
			// Keywords are requested afresh on every open, and the hot page is set inactive while
			// the search is open.
			loadSkData();
			hotPage.setActive(false);
		} else {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Closing undoes the opening steps: the keyboard is hidden, the label text and
			// position are restored, the input is emptied and hidden, the box tap is re-armed, the
			// panel is hidden and the hot page is active again.
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
			searchLabelView.setText("搜索");
			searchInput.setText("");
			searchBox.setOnClickListener(this);
			searchInput.setVisibility(View.GONE);
			searchLabelView.animate().translationX(0).setDuration(500).start();
			clearButton.setVisibility(View.GONE);
			searchPanel.hidePanel();
			searchContainer.setBackgroundResource(R.drawable.search_container_bg);
			hotPage.setActive(true);
		}
	}

	protected void updatePages(List<String> urls) {
		// Needs at least four urls, or get throws IndexOutOfBoundsException; url i goes to the
		// page at index i of pages.
		hotPage.setUrl(urls.get(0));
		latestPage.setUrl(urls.get(1));
		subjectPage.setUrl(urls.get(2));
		dramaPage.setUrl(urls.get(3));
	}

	public boolean isSearchShowing() {
		// With no panel this reports false. Otherwise it reports whether the panel is shown.
		return searchPanel == null ? false : searchPanel.isShowing();
	}

	public void closeSearch() {
		// Works only once initViews has made the panel; hidePanel is then called a second time
		// inside toggleSearch.
		if (searchPanel != null) {
			searchPanel.hidePanel();
			toggleSearch("out");
		}
	}
}
