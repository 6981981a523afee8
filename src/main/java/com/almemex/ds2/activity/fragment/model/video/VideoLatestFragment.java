package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.almemex.ds2.activity.fragment.BaseScrollFragment;
import com.almemex.ds2.adapter.HomePageAdapter;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

/**
 * 视频最新 page of VideoFragment.
 */
@SuppressLint("ValidFragment")
public class VideoLatestFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {

    /**
     * Position of this page in VideoFragment's pager (hot, latest, special, drama).
     */
    private static final int TAB_INDEX = 1;
    private static final String TAG = "videolatestfragment";
    /**
     * Address of this page's list, given by VideoFragment once the tab list is known.
     */
    private String url;
    /**
     * True while this page is the selected tab of the pager.
     */
    private boolean selected = false;
    private HomePageAdapter pageAdapter;

    /**
     * No-argument form the framework needs for recreation; it sets no empty state.
     */
    public VideoLatestFragment() {
    }

    public VideoLatestFragment(View headerView, View loadingView, TextView tipView) {
        super(headerView, loadingView, tipView);
        // The empty state is the page's position in the pager, as VideoSpecialFragment's type 2.
        setEmptyState(TAB_INDEX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageAdapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), TAG);
        View root = createListView(inflater, container, pageAdapter);
        showList(url, selected);
        return root;
    }

    /**
     * A new address drops the old rows; the selected page loads it at once.
     */
    public void setUrl(String url) {
        this.url = url;
        showList(url, selected);
    }

    /**
     * Told the position of the pager's selected tab, whichever page it is.
     */
    public void onTabSelected(int position) {
        selected = position == TAB_INDEX;
        showList(url, selected);
    }

    @Override
    public void onListRefresh() {
        loadPage(0);
    }

    @Override
    public void onListLoadMore() {
        if (hasMore) {
            loadPage(pageIndex + 1);
        }
    }

    /**
     * A video plays; the position counts the list's header, so the row is taken from the list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pageAdapter.openItem(parent.getItemAtPosition(position));
    }
}
