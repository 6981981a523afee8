/*
 * Shows the author brand list. The rows are built in two chained requests. A refresh clears
 * brandListBean and asks for the top brands. Their callback, on success or failure, rebuilds the
 * leading rows and then calls loadBrands. With brandListBean null, loadBrands asks for page 1, and
 * DsAuthorBrandCallback appends that page and stores it. Each later load-more asks for the stored
 * page number plus one. Both callbacks write into the package-private items, brandListBean and
 * brandAdapter.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseExploreFragment;
import com.almemex.ds2.adapter.BrandListAdapter;
import com.almemex.ds2.bean.AuthorBrandListBean;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

import java.util.ArrayList;
import java.util.HashMap;

public class DsAuthorFragment extends BaseExploreFragment implements AdapterView.OnItemClickListener,
        AnimatedHeaderXListView.XListViewListener {
    private static final String TAG = "DsAuthorFragment";
    BrandListAdapter brandAdapter;
    /**
     * Holds the last brand page received; null means the next brand request asks for page 1.
     */
    AuthorBrandListBean brandListBean = null;
    private JsonCallBack brandCallback = new DsAuthorBrandCallback(this, AuthorBrandListBean.class);
    /**
     * Its reply, whether success or failure, resets the rows and then calls loadBrands, which
     * chains the top-brand request into the brand-list request.
     */
    private JsonCallBack topBrandCallback = new DsAuthorTopBrandCallback(this, TopBrandObjBean.class);
    private View rootView;
    /**
     * Contains the header image URL (a String) and the top brand entries first, then the brand
     * list entries, appended page by page.
     */
    ArrayList<Object> items = new ArrayList<Object>();
    private String keyword = "";

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3NA==");
    }

    @SuppressLint("ValidFragment")
    public DsAuthorFragment() {
    }

    /**
     * Header and title views go to BaseExploreFragment; they are absent after the framework
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public DsAuthorFragment(View headView, TextView titleView) {
        super(headView, titleView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is built once and reused, so coming back to the fragment keeps its rows
        // and does not refresh again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_explore_list, container, false);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        listView = (AnimatedHeaderXListView) rootView.findViewById(R.id.explore_list);
        listView.setEmptyView(rootView.findViewById(R.id.explore_empty));
        listView.setXListViewListener(this);
        listView.setOnPullRefreshListener(new DsAuthorRefreshListener(this));
        listView.setOnItemClickListener(this);
        brandAdapter = new BrandListAdapter(getContext(), items);
        listView.setAdapter(brandAdapter);
        listView.autoRefresh();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * The top brands come first; the brand list from page 1 follows when they arrive.
     */
    @Override
    public void onRefresh() {
        // This must be cleared before the top-brand request. Its callback calls loadBrands, which
        // would otherwise ask for the page after the last one shown instead of page 1.
        brandListBean = null;
        refreshTopBrands();
    }

    @Override
    public void onLoadMore() {
        loadBrands();
    }

    /**
     * Rows carry their own clicks (brand title, brand row, videos); the header image has none.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

    }

    private void reloadTopBrands() {
        refreshTopBrands();
    }

    /**
     * 热门品牌
     */
    private void refreshTopBrands() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.TOP_BRANDS));
        HttpManager.getInstance().request(request.getRequest(), topBrandCallback);
    }

    /**
     * 品牌列表: the page after the last one shown.
     */
    void loadBrands() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.AUTHOR_BRANDS));
        HashMap<String, Object> headers = new HashMap<>();
        // For example, once page 3 has arrived, getPageNum() returns 3 and the next request asks
        // for 4. With no page received yet, it asks for 1.
        headers.put("pageNum", brandListBean == null ? 1 : brandListBean.getPageNum() + 1);
        request.setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), brandCallback);
    }

    /**
     * The brand callback uses this to choose between a retry view and ending the load while
     * keeping the rows.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
