package com.almemex.ds2.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.JsonBeanParser;
import com.almemex.ds2.util.ViewUtil;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 下拉刷新 上拉加载 Fragment 父类，已经处理好scrollview的处理详情
 *
 */
public class BaseScrollFragment extends BaseFragment {

    /**
     * Set by subclasses or layout code. Scroll and load-more state below refers to this list.
     */
    protected MyHeaderXListView listView;
    protected View topView;
    protected View bottomView;
    protected int topOffset = 0;
    protected int bottomOffset = 0;

    /**
     * Bound to the thread that creates the fragment, normally the main thread, so posted work such
     * as hideTipRunnable runs there.
     */
    private Handler handler = new Handler();

    protected ArrayList<PublicEmptyBean> dataList = new ArrayList<>();
    /**
     * Built in the field initializer with this, so the adapter refers to the fragment before any
     * constructor body has run.
     */
    protected BaseAdapter adapter = new ScrollAdapter(this);
    /**
     * Starts true so the first load-more is allowed before any page has arrived.
     */
    protected boolean hasMore = true;
    private boolean loading = false;

    private int firstVisibleItem = 0;
    private int visibleCount = 0;
    private int totalItemCount = 0;
    /**
     * -1 means no top item has been recorded yet, which sets it apart from a real position 0.
     */
    private int lastTopItem = -1;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    /**
     * Zero-based, so the first page requested is 0.
     */
    protected int pageIndex = 0;
    protected TextView tipView = null;
    protected int totalItems;
    protected int lastPosition;
    protected int scrollOffset;
    public int headerHeight;

    protected AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
    private Runnable hideTipRunnable = new DelayedRunnable(this);
    private View headerView;
    private View.OnTouchListener touchListener;
    /**
     * Which list this is (the page's position in its pager); it picks the empty-state text.
     */
    private int emptyState = 0;
    /**
     * Address of the list shown, set through showList; pages are asked for with pageNum from 1.
     */
    private String listUrl;
    private TextView emptyView;
    /**
     * Gets every page answer; pages with a callback of their own set it in onCreateView.
     */
    protected JsonCallBack pageCallback = new PageCallback(this);

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so after recreation
     * topView, bottomView, tipView and touchListener are null.
     */
    @SuppressLint("ValidFragment")
    public BaseScrollFragment() {
    }

    @SuppressLint("ValidFragment")
    public BaseScrollFragment(View topView, View bottomView, TextView tipView) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.tipView = tipView;
        // Passes bottomView before topView, which matches the parameter order of
        // HeaderTouchListener.
        this.touchListener = new HeaderTouchListener(this, bottomView, topView, tipView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setListPadding(int padding) {
        if (listView != null) {
            listView.setPadding(0, padding, 0, 0);
        }
    }

    public void setEmptyState(int state) {
        emptyState = state;
    }

    /**
     * Inflates the pull-to-refresh list with its empty state and binds it to listAdapter, this
     * fragment's scroll listener and, when it implements them, its item click and header state
     * listeners. Load-more is off until a page says more follow.
     */
    protected View createListView(LayoutInflater inflater, ViewGroup container, BaseAdapter listAdapter) {
        View root = inflater.inflate(R.layout.fragment_scroll_list, container, false);
        listView = (MyHeaderXListView) root.findViewById(R.id.scroll_list);
        emptyView = (TextView) root.findViewById(R.id.scroll_empty);
        adapter = listAdapter;
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(false);
        listView.setOnScrollListener(scrollListener);
        if (this instanceof AdapterView.OnItemClickListener) {
            listView.setOnItemClickListener((AdapterView.OnItemClickListener) this);
        }
        if (this instanceof MyHeaderXListView.OnHeaderStateListener) {
            listView.setOnHeaderStateListener((MyHeaderXListView.OnHeaderStateListener) this);
        }
        return root;
    }

    /**
     * Shows the list at url. A new address drops the rows of the old one; the first page is asked
     * for when this page is the selected one, its list exists and it holds nothing yet.
     */
    public void showList(String url, boolean selected) {
        if (url != null && !url.equals(listUrl)) {
            listUrl = url;
            dataList.clear();
            hasMore = true;
            adapter.notifyDataSetChanged();
        }
        if (selected && listUrl != null && listView != null && dataList.isEmpty() && !loading) {
            loadPage(0);
        }
    }

    protected String getListUrl() {
        return listUrl;
    }

    /**
     * Asks for page (0-based) of the list; the server counts pageNum from 1.
     */
    protected void loadPage(int page) {
        if (listUrl == null) {
            return;
        }
        loading = true;
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("pageNum", page + 1);
        headers.put("guestId", DS2Application.getInstance().getGuestId());
        addPageHeaders(headers);
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(listUrl)).setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), pageCallback);
    }

    /**
     * Hook for pages that send more with each page request (a keyword).
     */
    protected void addPageHeaders(HashMap<String, Object> headers) {
    }

    /**
     * One page answer, the envelope as the server sent it ({code, data: {pageNum, pageCount,
     * list}}). Page 1 replaces the rows, later pages add to them; other codes change nothing.
     */
    public void showPage(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.optJSONObject("data");
            if (!ErrorCodes.CODE_SUCCESS.equals(root.optString("code")) || data == null) {
                return;
            }
            int pageNum = data.optInt("pageNum", 1);
            JSONArray list = data.optJSONArray("list");
            if (pageNum == 1) {
                dataList.clear();
            }
            if (list != null) {
                dataList.addAll(JsonBeanParser.parseBeanArrayList(list));
            }
            pageIndex = pageNum - 1;
            hasMore = pageNum < data.optInt("pageCount", pageNum);
            if (emptyView != null) {
                emptyView.setText(emptyState == 2 ? "暂时还没有专题" : "这个分类还没有视频");
            }
        } catch (JSONException e) {
            DsLogger.error("BaseScrollFragment", "page: " + e);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A page request failed: the reason shows as a tip, and as the empty state of an empty list.
     */
    public void showPageError(String code, String msg) {
        if (!isAdded()) {
            return;
        }
        String text = msg == null || msg.length() == 0 ? getString(R.string.load_data_failed) : msg;
        if (emptyView != null) {
            emptyView.setText(text);
        }
        showTip(text);
    }

    /**
     * After each page answer: the header and footer stop, load-more follows hasMore, and an empty
     * list shows the empty state.
     */
    public void endLoading() {
        loading = false;
        if (listView == null) {
            return;
        }
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setPullLoadEnable(hasMore && !dataList.isEmpty());
        emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Taps on the empty state (a retry after an error).
     */
    public void setEmptyClickListener(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }

    public boolean isLoading() {
        return loading;
    }


    private void onListScroll(AbsListView view, int firstVisibleItem, int visibleCount, int totalItemCount) {

    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    protected void setTipText(TextView tipView, String text) {
        if (tipView != null) {
            tipView.setText(text);
        }
    }

    public void showTip(String text) {
        if (tipView != null && isAdded()) {
            setTipText(tipView, text);
            ViewUtil.showAndAutoHide(tipView);
        }
    }

    /**
     * Hook for subclasses that look up their views themselves. Does nothing here.
     */
    protected void initViews() {
    }

    /**
     * Hook for subclasses that set their listeners themselves. Does nothing here.
     */
    protected void initListeners() {
    }

    /**
     * Always true here. Subclasses override it to turn scrolling off.
     */
    protected boolean canScroll() {
        return true;
    }

}
