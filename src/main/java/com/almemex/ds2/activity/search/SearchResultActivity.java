/*
 * Shows paged search results for a keyword, or for a classify id and type, taken from the starting
 * intent. onCreate reads the extras and wires the views, then initData puts the keyword at the
 * head of the stored history, reports the search source and starts the list's refresh. The refresh
 * and load-more hooks both call requestSearch, whose reply comes back through
 * SearchContentCallback to showSearchResult, showHint and stopLoading. pageIndex holds the page
 * number of the last reply and decides the next page asked for. The stored history is the same
 * JSON array that SearchKeywordPanel and VideoSearchView read.
 */
package com.almemex.ds2.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.SearchResultAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.fragment.model.VideoFragment;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.SearchResultTitleLayoutView;
import com.almemex.ds2.views.xlist.PagedXListView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索结果
 */
@NBSInstrumented
public class SearchResultActivity extends TopBaseActivity implements AdapterView.OnItemClickListener, PagedXListView.OnLoadListener,
        TraceFieldInterface {

    private PagedXListView mListView;
    private SearchResultAdapter mAdapter;
    private SearchResultTitleLayoutView titleLayoutView;
    /**
     * Backing list shared with mAdapter: cleared when page 1 arrives, appended to for later pages.
     */
    private ArrayList<SearchContentBean.ItemSearchBean> mData = new ArrayList<>();

    private SearchContentBean mSearchContentBean;
    /**
     * Set in initViews; empty when no keyword extra was given.
     */
    private String mKeyword = "";
    private TextView mHintView;
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_CLASSIFY_ID = "classifyid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_HISTORY = "history";     //是否是历史记录
    public static final String EXTRA_HOT_SEARCH = "hotsearch";     //是否是大家都在搜
    public static final String EXTRA_SUBMIT_SEARCH = "submitsearch";     //是否是手动点击搜索
    public static final String EXTRA_MODULE = "module";  //模块
    /** Preference key of the search history: a JSON array of keywords, newest first. */
    public static final String SEARCH_HISTORY_KEY = "SEARCH_HISTORY";
    /**
     * Most entries the stored history holds, the newest keyword included.
     */
    private static final int HISTORY_SIZE = 10;
    private String mClassifyId = "";
    private String mType = "";
    // 分页属性
    private int pageIndex = 0, pageSize = 0;
    private AbsListView.OnScrollListener mScrollListener = new SearchResultScrollListener(this);
    /**
     * Parses replies as SearchContentBean for showSearchResult.
     */
    private JsonCallBack mSearchCallback = new SearchContentCallback(this, SearchContentBean.class);
    /**
     * Used for the search-record report; its reply is not read.
     */
    private JsonCallBack mRecordCallback = new SearchEmptyCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // initViews must run first: initTitle falls back to the mKeyword it reads, and
        // initListeners needs the views it finds.
        initViews();
        initTitle();
        initListeners();
        initData();
    }
    protected void initTitle() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A non-empty title extra wins; otherwise the keyword is the title.
        titleLayoutView.setTitle(title == null || title.length() == 0 ? mKeyword : title);
        titleLayoutView.setRightText("顶部");
        // The right text starts hidden until onListScroll shows it.
        titleLayoutView.setRightVisible(false);
    }
    private void initViews() {
        Intent intent = getIntent();
        // Missing extras become empty strings, and the keyword is trimmed, so a whitespace-only
        // keyword counts as none later on.
        mKeyword = intent.getStringExtra(EXTRA_KEYWORD) == null ? "" : intent.getStringExtra(EXTRA_KEYWORD).trim();
        mClassifyId = intent.getStringExtra(EXTRA_CLASSIFY_ID) == null ? "" : intent.getStringExtra(EXTRA_CLASSIFY_ID);
        mType = intent.getStringExtra(EXTRA_TYPE) == null ? "" : intent.getStringExtra(EXTRA_TYPE);
        titleLayoutView = (SearchResultTitleLayoutView) findViewById(R.id.search_result_title);
        mHintView = (TextView) findViewById(R.id.search_result_hint);
        mListView = (PagedXListView) findViewById(R.id.search_result_list);
        mAdapter = new SearchResultAdapter(this, mData);
        mListView.setAdapter(mAdapter);
    }
    private void initListeners() {
        titleLayoutView.setLeftClick(new SearchResultBackListener(this));
        titleLayoutView.setRightClick(new SearchResultActionListener(this));
        mListView.setOnLoadListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(mScrollListener);
    }
    private void initData() {
        // Set before the first request, which the refresh below starts.
        pageSize = 10;
        // Browsing with no keyword, by classify id only, skips both the history and the report.
        if (mKeyword.length() > 0) {
            saveHistory(mKeyword);
            // 上报搜索来源: 历史记录 / 大家都在搜 / 手动搜索
            Intent intent = getIntent();
            // Flags are checked in the order history, hot search, typed search; the first true one
            // wins, and none gives an empty source.
            String source = intent.getBooleanExtra(EXTRA_HISTORY, false) ? EXTRA_HISTORY
                    : intent.getBooleanExtra(EXTRA_HOT_SEARCH, false) ? EXTRA_HOT_SEARCH
                    : intent.getBooleanExtra(EXTRA_SUBMIT_SEARCH, false) ? EXTRA_SUBMIT_SEARCH : "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("keyword", mKeyword);
            map.put("source", source);
            // VideoSearchView sets no module extra, so a search started there puts null here.
            map.put(EXTRA_MODULE, intent.getStringExtra(EXTRA_MODULE));
            ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SEARCH_RECORD));
            apiRequest.setHeaders(map);
            HttpManager.getInstance().request(apiRequest.getRequest(), mRecordCallback);
        }
        mListView.autoRefresh();
    }

    /**
     * Puts the keyword at the head of the kept history (no repeats, at most HISTORY_SIZE).
     */
    private void saveHistory(String keyword) {
        JSONArray saved;
        try {
            saved = new JSONArray(PreferenceUtils.getString(SEARCH_HISTORY_KEY, "[]"));
        } catch (Exception e) {
            saved = new JSONArray();
        }
        JSONArray history = new JSONArray();
        history.put(keyword);
        // Stops at 10 entries: stored ["b","a","c"] with keyword "a" becomes ["a","b","c"], and
        // with ten other stored keywords the oldest one drops.
        for (int i = 0; i < saved.length() && history.length() < HISTORY_SIZE; i++) {
            // optString does not throw on an odd entry; skipping equal entries keeps the keyword
            // only at the head.
            if (!keyword.equals(saved.optString(i))) {
                history.put(saved.optString(i));
            }
        }
        PreferenceUtils.putString(SEARCH_HISTORY_KEY, history.toString());
    }
    @Override
    public void onBackPressed() {
        // Sends REQUEST_SEARCH back as the result code and finishes without calling the superclass
        // method.
        setResult(VideoFragment.REQUEST_SEARCH);
        finish();
    }
    private void requestSearch() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyword);
        map.put("classifyId", mClassifyId);
        map.put("searchType", mType);
        map.put("guestId", DS2Application.getInstance().getGuestId());
        // Needs a non-null user bean from the application.
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        // Asks for the page after the last one loaded: pageIndex 0 requests page 1, and after page
        // 2 it requests page 3.
        map.put("pageNum", pageIndex + 1);
        map.put("pageSize", pageSize);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SEARCH_CONTENT));
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), mSearchCallback);
    }
    protected void showSearchResult(SearchContentBean result) {
        mSearchContentBean = result;
        // A page number of 1 or less replaces the list; so a refresh, which resets pageIndex to 0,
        // starts the rows over.
        if (result.getPageNum() <= 1) {
            mData.clear();
        }
        mData.addAll(result.getList());
        // The reply's page number becomes pageIndex, so the next load-more asks for the one after
        // it.
        pageIndex = result.getPageNum();
        mAdapter.notifyDataSetChanged();
        // Load-more stays on while pages remain: page 2 of 5 enables it, page 5 of 5 disables it.
        mListView.setPullLoadEnable(result.getPageNum() < result.getPageCount());
        if (mData.isEmpty()) {
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            // Names the keyword if there is one; with none, the title extra if given, else the
            // empty keyword.
            showHint("没有找到与“" + (mKeyword.length() > 0 || title == null ? mKeyword : title) + "”相关的视频");
        } else {
            mHintView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the hint (empty result, failed load) in place of the list.
     */
    void showHint(String hint) {
        mHintView.setText(hint);
        mHintView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends both pull-refresh and load-more, whichever started the request; SearchContentCallback
     * calls it when a request finishes.
     */
    void stopLoading() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
    }

    /**
     * Lets SearchContentCallback decide whether an error should replace the list with a hint.
     */
    boolean isEmpty() {
        return mData.isEmpty();
    }

    void scrollToTop() {
        // Position 0 counts header rows too, so this goes to the very top.
        mListView.setSelection(0);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Click positions include header rows, so the header count is subtracted to index mData:
        // with one header, a click at 3 is item 2.
        mAdapter.onItemClick(position - mListView.getHeaderViewsCount(), view);
    }
    @Override
    public void onListRefresh() {
        // Resetting to 0 makes requestSearch ask for page 1, and showSearchResult then clears the
        // old rows.
        pageIndex = 0;
        requestSearch();
    }
    /********************* 刷新的方法 ***********************/
    @Override
    public void onListLoadMore() {
        // Uses the pageIndex left by the last reply.
        requestSearch();
    }
    /**
     * The top button appears once the first visible row is a screenful down: with 8 rows visible,
     * index 8 or more shows it; zero visible rows keeps it hidden.
     */
    void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 翻过一屏后显示"顶部"
        titleLayoutView.setRightVisible(visibleItemCount > 0 && firstVisibleItem >= visibleItemCount);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    @Override
    public void onPostResume() {
        super.onPostResume();
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    static {
        ELibrary.getLibrary().i1("MTM1OQ==");
    }
}
