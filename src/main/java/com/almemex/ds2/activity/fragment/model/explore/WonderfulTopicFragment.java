/*
 * Shows the wonderful-topic list and opens topics inline. A refresh sets page back to 0, and each
 * request asks for page + 1. WonderfulTopicCallback writes the received page and list back and
 * fills items. Clicking a topic picture sets offset to just after it and requests that topic's
 * videos. WonderfulSecondCallback then inserts those videos at offset. Both callbacks share items,
 * page, offset, the two JSONArray fields and topicAdapter through package access.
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
import com.almemex.ds2.adapter.WonderfulTopicAdapter;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class WonderfulTopicFragment extends BaseExploreFragment implements
        AdapterView.OnItemClickListener, AnimatedHeaderXListView.XListViewListener {
    private static final String TAG = "WonderfulTopicFragment";
    WonderfulTopicAdapter topicAdapter;
    List<Object> items = new ArrayList<Object>();
    /**
     * Both callbacks are given HCListDataBean.class but read the reply JSON themselves in
     * onSuccess.
     */
    private JsonCallBack topicCallback = new WonderfulTopicCallback(this, HCListDataBean.class);
    private JsonCallBack secondCallback = new WonderfulSecondCallback(this, HCListDataBean.class);

    private String keyword;
    private View rootView;

    /**
     * Holds the last page received, starting at 0 so the first request asks for 1.
     * WonderfulTopicCallback writes it from each reply.
     */
    public int page = 0;
    /**
     * This is the index in items where an opened topic's videos go, one past its picture.
     * onItemClick sets it before sending the request.
     */
    int offset = 0;
    /**
     * Holds the raw list of the last topic page, stored by WonderfulTopicCallback.
     */
    JSONArray topicArray;
    /**
     * Holds the raw video list of the last opened topic, stored by WonderfulSecondCallback.
     */
    JSONArray secondArray;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4Mw==");
    }

    @SuppressLint("ValidFragment")
    public WonderfulTopicFragment() {
    }

    /**
     * Header and title views go to BaseExploreFragment.
     */
    @SuppressLint("ValidFragment")
    public WonderfulTopicFragment(View headView, TextView titleView) {
        super(headView, titleView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built once; a later onCreateView returns the same root with its rows and
        // page.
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
        listView.setOnPullRefreshListener(new WonderfulTopicRefreshListener(this));
        listView.setOnItemClickListener(this);
        topicAdapter = new WonderfulTopicAdapter(getContext(), items);
        listView.setAdapter(topicAdapter);
        listView.autoRefresh();
    }

    /**
     * 精彩专题: the page after page.
     */
    private void loadTopicPage() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.WONDERFUL_LIST));
        HashMap<String, Object> headers = new HashMap<>();
        // For example, with page 0 this asks for 1, and after page 1 has arrived load-more asks
        // for 2.
        headers.put("pageNum", page + 1);
        request.setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), topicCallback);
    }

    private void refreshTopics() {
        // With page back at 0 the request asks for page 1, so the callback clears the rows when
        // the reply arrives.
        page = 0;
        loadTopicPage();
    }

    void showEmpty() {
        // The cast holds because secondCallback is created as a WonderfulSecondCallback.
        showRetry(new WonderfulTopicClickListener((WonderfulSecondCallback) secondCallback));
    }

    /**
     * Opens a topic: its videos go in under its picture (at offset).
     */
    protected void showTopics(String tagId) {
        loadTopic(tagId);
    }

    private void loadTopic(String tagId) {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.TOPIC_VIDEOS));
        HashMap<String, Object> headers = new HashMap<>();
        // The topic id goes as a request header.
        headers.put("topicId", tagId);
        request.setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), secondCallback);
    }

    @Override
    public void onRefresh() {
        refreshTopics();
    }

    @Override
    public void onLoadMore() {
        loadTopicPage();
    }

    /**
     * A topic picture opens the topic; the other rows handle their own clicks.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Object item = parent.getItemAtPosition(pos);
        if (item instanceof WonderfulImageBean) {
            // indexOf finds the first equal row, and offset is set one past it so the videos go
            // directly under the picture. For example, a picture at index 4 gives offset 5.
            offset = items.indexOf(item) + 1;
            showTopics(String.valueOf(((WonderfulImageBean) item).getId()));
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * WonderfulTopicCallback uses this to choose between showEmpty and ending the load while
     * keeping the rows.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
