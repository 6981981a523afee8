/*
 * Shows the daily scene list. It inflates one list view, hooks it to refresh, load-more and pull
 * events, and asks the list to refresh once the views exist. A refresh sets pageNum back to 1 and
 * sends the request. Load-more sends the same request for the current pageNum. DailySceneCallback
 * writes into the package-private items, sceneBean and pageNum, then notifies sceneAdapter.
 * Because the fragment and the callback share those fields, the callback decides from pageNum
 * whether to replace or append rows.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseExploreFragment;
import com.almemex.ds2.adapter.SceneAdapter;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scrolling fragment that lists daily scenes and reacts to refresh and load-more events from
 * AnimatedHeaderXListView.
 */
public class DailySceneFragment extends BaseExploreFragment implements AnimatedHeaderXListView.XListViewListener {
    private static final String TAG = "DailySceneFragment";
    /**
     * This is package-private so the callback can notify it after changing items. It is created in
     * initViews, so it stays null until the view is first built.
     */
    SceneAdapter sceneAdapter;
    /**
     * One callback instance serves every page request. Replies for page 1 and later pages go
     * through the same pageNum check inside it.
     */
    private JsonCallBack sceneCallback = new DailySceneCallback(this, DailySceneBean.class);
    private View rootView;
    /**
     * Holds rows of mixed types: the hot-video data from page 1, then one two-element
     * DailySceneDataBean array per pair of scenes. The adapter is given this same list, so changes
     * appear after notifyDataSetChanged.
     */
    ArrayList<Object> items = new ArrayList<Object>();
    DailySceneBean sceneBean = null;
    private String keyword = "";
    /**
     * The page the next load asks for; a refresh starts again at 1.
     */
    int pageNum = 1;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3MA==");
    }

    @SuppressLint("ValidFragment")
    public DailySceneFragment() {
    }

    /**
     * The header view and title view are handed to BaseExploreFragment; a recreated instance gets
     * neither.
     */
    @SuppressLint("ValidFragment")
    public DailySceneFragment(View headView, TextView titleView) {
        super(headView, titleView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept across onCreateView calls. A fragment that comes back reuses its
        // list and rows instead of inflating and loading again.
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
        listView.setOnPullRefreshListener(new DailySceneRefreshListener(this));
        sceneAdapter = new SceneAdapter(getContext(), items);
        listView.setAdapter(sceneAdapter);
        // A refresh is requested only when the views are first built, not every time onCreateView
        // returns the kept view.
        listView.autoRefresh();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void onRefresh() {
        refreshScenes();
    }

    @Override
    public void onLoadMore() {
        loadScenes();
    }

    /**
     * 每日场景: the hot videos come with page 1, the scene pictures page by page.
     */
    private void loadScenes() {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.DAILY_SCENE));
        HashMap<String, Object> headers = new HashMap<>();
        // The page number goes as a request header. It is read when the request is built, and the
        // callback advances pageNum after a successful reply.
        headers.put("pageNum", pageNum);
        request.setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), sceneCallback);
    }

    private void refreshScenes() {
        // Setting pageNum to 1 makes the callback clear the rows only when the reply arrives, so
        // the old rows stay visible until then.
        pageNum = 1;
        loadScenes();
    }

    /**
     * The callback uses this to choose between offering a retry (no rows) and ending the load
     * while keeping the rows.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

}
