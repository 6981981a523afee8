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

/**
 * 视频热门
 */
@SuppressLint("ValidFragment")
public class VideoHotChannelFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {

    private static final String TAG = "videohotchannelfragment";
    private HomePageAdapter adapter;
    private String keyword = "";
    /**
     * Public, so other classes can read or set the selected index directly.
     */
    public int selectedIndex = 0;
    private JSONArray jsonArray;
    private int pageNo = 0;


    /**
     * Parses into HCListDataBean, unlike the found and concern tabs, which use HCListBean.
     */
    private JsonCallBack callback = new HotChannelCallback(this, HCListDataBean.class);

    private View headerView;

    static {
        // Runs once when the class first loads, before any instance exists.
        ELibrary.getLibrary().i1("MTI0Mw==");
    }

    /**
     * No-argument form the framework needs for recreation; it sets no empty state.
     */
    public VideoHotChannelFragment() {
    }

    public VideoHotChannelFragment(View headerView, View loadingView, TextView noDataView) {
        super(headerView, loadingView, noDataView);
        // Empty state 1 marks this list as the hot channel tab for the base class.
        setEmptyState(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view, so nothing is inflated for this tab.
        return null;
    }

    @Override
    public void showTip(String tip) {

    }

    public void loadData() {

    }

    public boolean hasData() {
        // Always false, so callers treat this tab as holding no data.
        return false;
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
