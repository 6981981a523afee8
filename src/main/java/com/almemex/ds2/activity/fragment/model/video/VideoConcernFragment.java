/*
 * Shows the followed-list tab as a BaseScrollFragment page. The base class holds the rows in
 * dataList, together with pageIndex and hasMore; this class hands it ConcernCallback as
 * pageCallback before building the list. Pull-to-refresh goes through ConcernRefreshListener to
 * loadData, and load-more asks for pageNo + 1 while hasMore is set. Each answer reaches parseData,
 * which shows the page and copies pageIndex into pageNo. While started, it listens on EventBus; a
 * VideoFoundFragmentBean whose index matches lastPosition drops the rows and loads the new
 * address.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.adapter.HomePageAdapter;
import com.almemex.ds2.bean.HCListBean;
import com.almemex.ds2.bean.eventbus.VideoFoundFragmentBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.CannotScrollGridView;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.json.JSONArray;

import de.greenrobot.event.EventBus;

/**
 * 关注
 */
@SuppressLint("ValidFragment")
public class VideoConcernFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {


    private static final String TAG = "videoconcernfragment";
    private JSONArray jsonArray;
    private CannotScrollGridView gridView;
    private HomePageAdapter adapter;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private View headerView;
    /**
     * Index of the last page shown; 0 before any load and after loadData or clearData.
     */
    private int pageNo = 0;
    /**
     * Tab index this page answers to in address events; set by setSelectedIndex.
     */
    private int lastPosition = 0;
    private String keyword = "";


    /**
     * Created in the field initialiser, so it exists before onCreateView assigns it as
     * pageCallback.
     */
    private JsonCallBack callback = new ConcernCallback(this, HCListBean.class);

    static {
        ELibrary.getLibrary().i1("MTIzNQ==");
    }

    public VideoConcernFragment() {
    }

    public VideoConcernFragment(View headerView, View loadingView, TextView tipView) {
        super(headerView, loadingView, tipView);
        setEmptyState(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), TAG);
        // Set before showList, so the first page answer reaches ConcernCallback.
        pageCallback = callback;
        View root = createListView(inflater, container, adapter);
        listView.setOnRefreshListener(new ConcernRefreshListener(this));
        initHeaderView();
        // Starts on the base class's list address as soon as the view exists.
        showList(getListUrl(), true);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop; address events posted while stopped are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showTip(String content) {
        super.showTip(content);
    }

    public void loadData() {
        pageNo = 0;
        loadPage(pageNo);
    }

    public boolean hasData() {
        return !dataList.isEmpty();
    }

    @Override
    protected boolean canScroll() {
        return false;
    }

    protected void parseData(String data) {
        showPage(data);
        // pageIndex is read after showPage, so load-more continues from the page just shown.
        pageNo = pageIndex;
    }

    private void initHeaderView() {
        listView.setPullRefreshEnable(true);
    }

    /**
     * Pull-to-refresh reaches the list's refresh listener, which reloads; nothing more here.
     */
    @Override
    public void onListRefresh() {

    }

    @Override
    public void onListLoadMore() {
        // With no more pages reported, the request is skipped.
        if (hasMore) {
            loadPage(pageNo + 1);
        }
    }

    /**
     * Shows the list at url, loading its first page unless it is the one shown.
     */
    public void loadUrl(String url) {
        showList(url, true);
    }

    public void setSelectedIndex(int index) {
        lastPosition = index;
    }

    /**
     * Drops the rows (the followed brands changed); the next load starts from the first page.
     */
    protected void clearData() {
        dataList.clear();
        pageNo = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * The list of this tab (its selected index) moved to another address.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(VideoFoundFragmentBean event) {
        // Only the tab whose index matches reacts; the others ignore the event.
        if (event.getIndex() == lastPosition) {
            clearData();
            loadUrl(event.getUrl());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row under the tap is handed to the adapter to open.
        adapter.openItem(parent.getItemAtPosition(position));
    }
}
