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

@SuppressLint("ValidFragment")
public class VideoFoundFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener,
        MyHeaderXListView.OnHeaderStateListener {

    private static final String TAG = "videofoundfragment";

    protected HomePageAdapter adapter;
    /**
     * Paging starts at zero for this list.
     */
    private int pageNo = 0;
    private int count = 0;
    /**
     * Stored index; getSelectedIndex returns zero whatever it holds.
     */
    private int selectedIndex = 0;
    private String keyword = "";

    private JSONArray jsonArray;

    /**
     * Bound once per fragment, so every found request reports to this callback.
     */
    private JsonCallBack callback = new FoundCallback(this, HCListBean.class);

    private View headerView;

    static {
        // Runs once when the class first loads, before any instance exists.
        ELibrary.getLibrary().i1("MTIzOQ==");
    }

    /**
     * No-argument form the framework needs for recreation; it sets no empty state.
     */
    public VideoFoundFragment() {
    }

    public VideoFoundFragment(View headerView, View loadingView, TextView noDataView) {
        super(headerView, loadingView, noDataView);
        // Empty state 0 marks this list as the found tab for the base class.
        setEmptyState(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view, so nothing is inflated for this tab.
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showTip(String tip) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void loadData() {

    }

    public boolean hasData() {
        // Always false, so callers treat this tab as holding no data.
        return false;
    }

    public int getSelectedIndex() {
        // Always zero, so callers see the first entry as selected.
        return 0;
    }


    @Override
    protected boolean canScroll() {
        return false;
    }

    protected void parseData(String data) {

    }

    private void initHeaderView() {

    }

    @Override
    public void onListRefresh() {

    }

    @Override
    public void onListLoadMore() {

    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    public void refresh(boolean forceUpdate) {

    }

    private String getRequestUrl() {
        // Returns null, so anything loading this URL receives no address.
        return null;
    }

    public void loadUrl(String url) {


    }

    public void setSelectedIndex(int index) {


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @SuppressWarnings("unused")
    public void onEventMainThread(VideoFoundFragmentBean event) {


    }
}
