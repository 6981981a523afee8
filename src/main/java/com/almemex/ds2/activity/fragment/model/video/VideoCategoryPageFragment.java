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
 * A category page of VideoFragment (hot, latest, drama): loads its category's list page by page.
 */
@SuppressLint("ValidFragment")
public abstract class VideoCategoryPageFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {

    /**
     * Position of this page in VideoFragment's pager (hot, latest, special, drama).
     */
    private final int tabIndex;
    /**
     * Passed to HomePageAdapter along with the list data.
     */
    private final String tag;
    /**
     * Address of this page's list, given by VideoFragment once the tab list is known.
     */
    private String url;
    /**
     * True while this page is the selected tab of the pager.
     */
    private boolean selected = false;
    /**
     * Created in onCreateView and null before it.
     */
    private HomePageAdapter pageAdapter;

    /**
     * No-argument form the framework needs for recreation; it sets no empty state.
     */
    protected VideoCategoryPageFragment(int tabIndex, String tag) {
        this.tabIndex = tabIndex;
        this.tag = tag;
    }

    protected VideoCategoryPageFragment(View headerView, View loadingView, TextView tipView, int tabIndex, String tag) {
        super(headerView, loadingView, tipView);
        this.tabIndex = tabIndex;
        this.tag = tag;
        // The empty state is the page's position in the pager, as VideoSpecialFragment's type 2.
        setEmptyState(tabIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageAdapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), tag);
        View root = createListView(inflater, container, pageAdapter);
        // setUrl or onTabSelected may have run before the view existed, so their state is applied
        // here.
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
        // Every page gets every position. Only the matching page becomes selected, and the rest
        // are deselected.
        selected = position == tabIndex;
        showList(url, selected);
    }

    @Override
    public void onListRefresh() {
        // A refresh starts again from page 0.
        loadPage(0);
    }

    @Override
    public void onListLoadMore() {
        // No request is made once the last page said there is no more. Otherwise the page after
        // pageIndex is asked for, e.g. 3 after 2.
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
