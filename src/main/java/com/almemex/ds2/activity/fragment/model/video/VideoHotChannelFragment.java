/*
 * Shows the hot-channel tab on BaseScrollFragment, with HotChannelCallback, built for
 * HCListDataBean, as the page callback. Unlike the found tab, it loads the base list address in
 * onCreateView. Pull-to-refresh goes through HotChannelRefreshListener to loadData, which restarts
 * at page 0, and load-more asks for pageNo + 1 while hasMore is set. parseData shows each answer
 * and copies the base page index into pageNo. While started, EventBus events whose index matches
 * selectedIndex switch the list to the event's address.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.adapter.HomePageAdapter;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.bean.eventbus.VideoFoundFragmentBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.json.JSONArray;

import de.greenrobot.event.EventBus;

/**
 * 视频热门
 */
@SuppressLint("ValidFragment")
public class VideoHotChannelFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {

    private static final String TAG = "videohotchannelfragment";
    private HomePageAdapter adapter;
    private String keyword = "";
    /**
     * Public, and also set through setSelectedIndex; each event's index is compared with it.
     */
    public int selectedIndex = 0;
    private JSONArray jsonArray;
    private int pageNo = 0;


    /**
     * Created with the fragment, so onCreateView can hand it to the base class as pageCallback.
     */
    private JsonCallBack callback = new HotChannelCallback(this, HCListDataBean.class);

    private View headerView;

    static {
        ELibrary.getLibrary().i1("MTI0Mw==");
    }

    public VideoHotChannelFragment() {
    }

    public VideoHotChannelFragment(View headerView, View loadingView, TextView noDataView) {
        super(headerView, loadingView, noDataView);
        setEmptyState(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), TAG);
        // Set before showList, so the first answer reaches HotChannelCallback.
        pageCallback = callback;
        View root = createListView(inflater, container, adapter);
        listView.setOnRefreshListener(new HotChannelRefreshListener(this));
        initHeaderView();
        // Loads as soon as the view is built.
        showList(getListUrl(), true);
        return root;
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

    @Override
    public void showTip(String tip) {
        super.showTip(tip);
    }

    public void loadData() {
        pageNo = 0;
        // Page 0 is the first page.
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
        // When hasMore is false the request is skipped.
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
