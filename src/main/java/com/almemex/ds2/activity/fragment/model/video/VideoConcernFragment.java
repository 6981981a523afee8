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

/**
 * 关注
 */
@SuppressLint("ValidFragment")
public class VideoConcernFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {


    private static final String TAG = "videoconcernfragment";
    /**
     * Raw array kept alongside the adapter data for the concern list.
     */
    private JSONArray jsonArray;
    private CannotScrollGridView gridView;
    private HomePageAdapter adapter;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private View headerView;
    /**
     * Paging starts at zero here, unlike the home list, which starts at one.
     */
    private int pageNo = 0;
    private int lastPosition = 0;
    /**
     * Empty by default, meaning no keyword filter.
     */
    private String keyword = "";


    /**
     * Bound once per fragment, so every concern request reports to this callback.
     */
    private JsonCallBack callback = new ConcernCallback(this, HCListBean.class);

    static {
        // Runs once when the class first loads, before any instance exists.
        ELibrary.getLibrary().i1("MTIzNQ==");
    }

    /**
     * No-argument form the framework needs to recreate the fragment; it sets no empty state.
     */
    public VideoConcernFragment() {
    }

    public VideoConcernFragment(View headerView, View loadingView, TextView tipView) {
        super(headerView, loadingView, tipView);
        // Empty state 3 marks this list as the concern tab for the base class.
        setEmptyState(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view, so nothing is inflated for this tab.
        return null;
    }

    @Override
    public void showTip(String content) {

    }

    public void loadData() {

    }

    public boolean hasData() {
        // Always false, so callers treat this tab as holding no data.
        return false;
    }

    @Override
    protected boolean canScroll() {
        // Always false, so the base class treats this list as not scrollable.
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

    protected void clearData() {

    }

    @SuppressWarnings("unused")
    public void onEventMainThread(VideoFoundFragmentBean event) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
