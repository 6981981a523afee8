/*
 * Shows the found-list tab on BaseScrollFragment, with FoundCallback as the page callback. It does
 * not load in onCreateView. Loading starts when the tab becomes visible, since setUserVisibleHint
 * calls refresh(false) to show the base list address. Pull-to-refresh forces a reload from page 0.
 * parseData copies the base page index into pageNo and the row count into count, and load-more
 * asks for pageNo + 1 while hasMore is set. While started, EventBus events whose index matches
 * selectedIndex switch the list to the event's address.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.adapter.HomePageAdapter;
import com.almemex.ds2.bean.HCListBean;
import com.almemex.ds2.bean.eventbus.VideoFoundFragmentBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.json.JSONArray;

import de.greenrobot.event.EventBus;

@SuppressLint("ValidFragment")
public class VideoFoundFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener,
        MyHeaderXListView.OnHeaderStateListener {

    private static final String TAG = "videofoundfragment";

    protected HomePageAdapter adapter;
    /**
     * Index of the last page shown; 0 before loading and after loadData.
     */
    private int pageNo = 0;
    /**
     * Rows held after the last answer, set in parseData.
     */
    private int count = 0;
    /**
     * Tab index this page answers to in address events.
     */
    private int selectedIndex = 0;
    private String keyword = "";

    private JSONArray jsonArray;

    /**
     * Created with the fragment, so it is ready when onCreateView assigns it as pageCallback.
     */
    private JsonCallBack callback = new FoundCallback(this, HCListBean.class);

    private View headerView;

    static {
        ELibrary.getLibrary().i1("MTIzOQ==");
    }

    public VideoFoundFragment() {
    }

    public VideoFoundFragment(View headerView, View loadingView, TextView noDataView) {
        super(headerView, loadingView, noDataView);
        setEmptyState(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), TAG);
        // Set before createListView, so page answers reach FoundCallback.
        pageCallback = callback;
        View root = createListView(inflater, container, adapter);
        listView.setOnRefreshListener(new FoundRefreshListener(this));
        initHeaderView();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showTip(String tip) {
        super.showTip(tip);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Receives events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void loadData() {
        pageNo = 0;
        // Page 0 is the first page.
        loadPage(pageNo);
    }

    public boolean hasData() {
        return !dataList.isEmpty();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    @Override
    protected boolean canScroll() {
        return false;
    }

    protected void parseData(String data) {
        showPage(data);
        pageNo = pageIndex;
        // Read after showPage, so it counts the rows as they now stand.
        count = dataList.size();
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
        if (hasMore) {
            // When hasMore is false the request is skipped.
            loadPage(pageNo + 1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Each time the tab becomes visible it shows the base list address; becoming hidden does
        // nothing.
        if (visible) {
            refresh(false);
        }
    }

    /**
     * Loads the list when it is empty, or again at once with forceUpdate.
     */
    public void refresh(boolean forceUpdate) {
        // true always reloads from page 0; false shows the base address and leaves loading to
        // showList.
        if (forceUpdate) {
            loadData();
        } else {
            showList(getRequestUrl(), true);
        }
    }

    private String getRequestUrl() {
        // Delegates to the base class's list address.
        return getListUrl();
    }

    /**
     * Shows the list at url, loading its first page unless it is the one shown.
     */
    public void loadUrl(String url) {
        showList(url, true);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.openItem(parent.getItemAtPosition(position));
    }

    /**
     * The list of this tab (its selected index) moved to another address.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(VideoFoundFragmentBean event) {
        // Only the tab whose index matches reacts.
        if (event.getIndex() == selectedIndex) {
            loadUrl(event.getUrl());
        }
    }
}
