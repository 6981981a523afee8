/*
 * Builds the home tab: a paged list topped by a banner carousel, filled first from JSON cached in
 * preferences and then from the server. onActivityCreated shows the cached list and banners, then
 * calls autoRefresh on the list. onRefresh resets pageNum to 1, empties items and requests both
 * the list and the banners. HomeListCallback and BannerCallback write their results into this
 * fragment's fields (adapter, items, pageNum, listView, emptyView, bannerView) and save fresh
 * copies under the two cache keys. Banner looping follows the tab's visibility and stops when the
 * view is destroyed.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.MultiTypeAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.dialog.BannerDialog;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.xlist.PagedXListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主页：列表顶部为banner
 */
public class HomeFragment extends Fragment implements PagedXListView.XListViewListener {
    /**
     * Preference key for the last first-page list answer, stored as Gson JSON; HomeListCallback
     * writes it and loadCachedList reads it.
     */
    static final String listCacheKey = "HOME_LIST_CACHE_KEY";
    /**
     * Preference key for the last banner answer as JSON; BannerCallback writes it and
     * loadCachedBanners reads it.
     */
    static final String bannerCacheKey = "HOME_BANNER_CACHE_KEY";

    PagedXListView listView;
    MultiTypeAdapter adapter;
    BannerView bannerView;
    /**
     * Shown over the list when it has no rows: empty first page, or a failure with nothing cached.
     */
    TextView emptyView;
    /**
     * Passed to HomeDataBean.parse for every page, cached or fetched; onRefresh empties it so a
     * new first page starts from nothing.
     */
    List<String> items = new ArrayList<>();
    /**
     * Page to request next. It is 1 after a refresh, and HomeListCallback sets it to the page
     * received plus one, so page 2 leaves 3 here.
     */
    int pageNum = 1;
    /**
     * One callback serves every list request, first page or later.
     */
    private JsonCallBack listCallback = new HomeListCallback(this, HomeDataBean.class);

    /**
     * Static, so every HomeFragment shares this one map; each loadHomeList overwrites its three
     * keys before sending.
     */
    private static HashMap<String, Object> requestParams = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        listView = (PagedXListView) view.findViewById(R.id.listView);
        // Load-more stays off until a list answer reports pages remaining; HomeListCallback turns
        // it on.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);

        // The banner is inflated without a parent and added as the list header before setAdapter,
        // which older ListView versions require for headers.
        bannerView = (BannerView) View.inflate(getContext(), R.layout.layout_banner_view, null);
        listView.addHeaderView(bannerView);

        adapter = new MultiTypeAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HomeItemClickListener(this));
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        TextView titleView = (TextView) view.findViewById(android.support.v7.appcompat.R.id.title);
        titleView.setText(R.string.home_title);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows go in before the refresh, so the list is not blank while the server answers.
        loadCachedList();
        loadCachedBanners();
    }


    /**
     * 列表来自缓存
     */
    private void loadCachedList() {
        String json = PreferenceUtils.getString(listCacheKey);
        if (!TextUtils.isEmpty(json)) {
            HomeDataBean homeDataBean = new Gson().fromJson(json, HomeDataBean.class);
            homeDataBean.parse(items);
            adapter.addItems(homeDataBean.getContentList());
            adapter.notifyDataSetChanged();
        }
        // Called whether or not a cache was found.
        listView.autoRefresh();
    }

    private void loadCachedBanners() {
        BannerDialog bannerDialog = new BannerDialog(getContext());
        bannerDialog.refresh();
        String json = PreferenceUtils.getString(bannerCacheKey);
        // With no cached banners the header stays as inflated until BannerCallback fills it.
        if (!TextUtils.isEmpty(json)) {
            BannerBean bannerBean = new Gson().fromJson(json, BannerBean.class);
            ArrayList<BannerItemBean> data = bannerBean.getList();
            bannerView.showBanners(data);
            bannerView.startLoop();
        }
    }

    /**
     * 广告列表
     */
    private void loadBanners() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.ADVERT_LIST));
        HashMap<String, Object> map = new HashMap<>();
        // A fixed advert number is sent together with the guest and user ids.
        map.put("advertNo", "040f1b641b5e11e6a5f4000c29b30f3a");
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        // The parameters travel as request headers.
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), new BannerCallback(this, BannerBean.class));
    }

    public void loadHomeList() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl("index/showDataPage"));
        // pageNum is read when the request is built, so it must already be right: 1 after
        // onRefresh, or the next page after a success.
        requestParams.put("guestId", DS2Application.getInstance().getGuestId());
        requestParams.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        requestParams.put("pageNum", pageNum);
        apiRequest.setHeaders(requestParams);
        HttpManager.getInstance().request(apiRequest.getRequest(), listCallback);
    }

    @Override
    public void onRefresh() {
        // Both requests start over: page 1 of the list, and the banners.
        pageNum = 1;
        if (items != null) {
            items.clear();
        }
        loadHomeList();
        loadBanners();
    }

    @Override
    public void onLoadMore() {
        // Uses the pageNum left by the last successful page; nothing resets it here.
        loadHomeList();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Ties banner auto-scrolling to the fragment's visibility so it does not run while hidden.
        // A pager may call this before the view exists.
        if (bannerView != null) {
            bannerView.loop(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // bannerView is null before onCreateView; a hidden tab stops looping and a shown one
        // resumes.
        if (bannerView != null) {
            bannerView.loop(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Banner looping stops with the view.
        bannerView.stopLoop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 6789 that carry data are handled; the VideoDetailsBean is
        // read under its class name as key.
        if (requestCode == 6789 && data != null) {
            VideoDetailsBean bean = (VideoDetailsBean) data.getSerializableExtra(VideoDetailsBean.class.getName());
            if (bean != null) {
                // Row views are tagged with their video id; if that row is not on screen, nothing
                // is updated.
                ItemVideoView videoView = (ItemVideoView) listView.findViewWithTag(bean.getVideoId());
                if (videoView != null) {
                    // The position comes from the adapter's data, so the rebound row keeps its
                    // index.
                    int position = adapter.findPosition(bean);
                    videoView.bind(bean, position);
                }
            }
        }
    }
}
