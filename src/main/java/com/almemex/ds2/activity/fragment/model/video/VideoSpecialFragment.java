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
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * The lint check is suppressed because this fragment has a constructor that takes arguments
 * besides the no-arg one.
 */
@SuppressLint("ValidFragment")
public class VideoSpecialFragment extends BaseScrollFragment implements AdapterView.OnItemClickListener, MyHeaderXListView.OnHeaderStateListener {
    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTI1MA==");
    }

    private static final java.lang.String TAG = "videospecialfragment";
    private View rootView;
    /**
     * Starts empty rather than null, so code that reads it before setSearchText is called gets "".
     */
    private String searchText = "";
    /**
     * Field initialisers run after the superclass constructor returns, so the callback already
     * holds this fragment during either constructor body.
     */
    private JsonCallBack callback = new VideoSpecialCallback(this, HCListDataBean.class);
    private HomePageAdapter specialAdapter;
    private JSONArray dataArray;
    /**
     * Public, so other classes can read and change it directly, separately from the private page
     * field.
     */
    public int pageIndex = 0;
    private int page = 0;
    private String url;
    private boolean selected = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        specialAdapter = new HomePageAdapter(getActivity(), dataList, getChildFragmentManager(), TAG);
        pageCallback = callback;
        rootView = createListView(inflater, container, specialAdapter);
        initViews();
        initListeners();
        showList(url, selected);
        return rootView;
    }

    @Override
    public void showTip(final String str) {
        super.showTip(str);
    }

    /**
     * Asks for the first page again (pull to refresh, a new search).
     */
    public void refresh() {
        setPage(0);
    }

    public boolean hasMore() {
        return hasMore;
    }

    @Override
    protected boolean canScroll() {
        return false;
    }

    /**
     * Shows only the specials whose name or text holds searchText ("" for all).
     */
    protected void search(final String searchText) {
        setSearchText(searchText);
        refresh();
    }

    private void setupListeners() {
        listView.setOnRefreshListener(new VideoRefreshListener(this));
    }

    @Override
    public void initViews() {
        listView.setPullRefreshEnable(true);
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    public void setSearchText(final String searchText) {
        this.searchText = searchText == null ? "" : searchText;
    }

    /**
     * Asks for page (0-based) of the specials.
     */
    public void setPage(final int page) {
        this.page = page;
        this.pageIndex = page;
        loadPage(page);
    }

    @Override
    protected void addPageHeaders(final HashMap<String, Object> headers) {
        if (searchText.length() > 0) {
            headers.put("keyword", searchText);
        }
    }

    /**
     * Address of this page's list, given by VideoFragment once the tab list is known.
     */
    public void setUrl(final String url) {
        this.url = url;
        showList(url, selected);
    }

    /**
     * Told the position of VideoFragment's selected tab, whichever page it is. This page is the
     * third tab (position 2).
     */
    public void onTabSelected(final int position) {
        this.selected = position == 2;
        showList(url, selected);
    }

    /**
     * The page type, handed to the base class as its empty state.
     */
    public void setType(final int type) {
        setEmptyState(type);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        specialAdapter.openItem(parent.getItemAtPosition(position));
    }

    /**
     * Load-more asks for the page after the last one shown.
     */
    @Override
    public void onListLoadMore() {
        if (hasMore) {
            setPage(super.pageIndex + 1);
        }
    }

    /**
     * This path builds the scroll header and footer from the views passed in, then sets type 2
     * after the superclass has set itself up.
     */
    @SuppressLint("ValidFragment")
    public VideoSpecialFragment(final View headerView, final View footerView, final TextView headerIcon) {
        super(headerView, footerView, headerIcon);
        setType(2);
    }

    /**
     * No-arg constructor, kept so the platform can recreate the fragment. It does not call
     * setType.
     */
    public VideoSpecialFragment() {
    }
}
