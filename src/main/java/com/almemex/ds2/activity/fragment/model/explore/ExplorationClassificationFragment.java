/*
 * Shows the exploration classifications page by page. A refresh asks for page 1 and load-more asks
 * for pageNum + 1. ExplorationClassifyCallback writes the reply's page number into pageNum and
 * adds two rows per classification to the shared items. A click resolves the tapped row through
 * the adapter view, and only a classification bean opens SearchResultActivity with its id and
 * name. The root view and list are built once and reused.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.adapter.WonderfulTopicAdapter;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExplorationClassificationFragment extends BaseExploreFragment
        implements AdapterView.OnItemClickListener, AnimatedHeaderXListView.XListViewListener {
    public static final String SEARCH_TYPE = "search";
    private static final String TAG = "ExplorationClassificationFragment";
    WonderfulTopicAdapter classifyAdapter;
    /**
     * The first-page and later-page requests share this callback. It tells them apart by the page
     * number in the reply, not by which method sent the request.
     */
    private JsonCallBack classifyCallback = new ExplorationClassifyCallback(this, ExplorationClassify.class);
    private View rootView;
    private String keyword;
    /**
     * Each classification fills two rows: a caption String, then the ExplorationClassify itself.
     * Only the bean row responds to clicks.
     */
    List<Object> items = new ArrayList<Object>();
    /**
     * The last page shown; load-more asks for the one after it.
     */
    int pageNum = 0;
    /**
     * This is set only by the three-argument constructor, so it stays null after the no-argument
     * constructor.
     */
    private VideoNewFoundFragment videoFragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3OQ==");
    }

    @SuppressLint("ValidFragment")
    public ExplorationClassificationFragment() {
    }

    @SuppressLint("ValidFragment")
    public ExplorationClassificationFragment(View headView, TextView titleView,
                                             VideoNewFoundFragment videoFragment) {
        super(headView, titleView);
        this.videoFragment = videoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating only while rootView is null keeps the list, its rows and pageNum when the view
        // is asked for again.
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
        listView.setOnPullRefreshListener(new ExplorationClassificationRefreshListener(this));
        listView.setOnItemClickListener(this);
        classifyAdapter = new WonderfulTopicAdapter(getContext(), items);
        listView.setAdapter(classifyAdapter);
        listView.autoRefresh();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // For example, after page 2 has arrived pageNum is 2 and this asks for 3. Because pageNum
        // starts at 0, a load-more before any reply asks for page 1.
        loadPage(pageNum + 1, keyword);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    private void loadFirstPage() {
        loadPage(1, keyword);
    }

    /**
     * A classification opens the search results of its videos.
     */
    private void openClassify(ExplorationClassify classify) {
        Intent intent = new Intent(getContext(), SearchResultActivity.class);
        // The id is sent as a String extra built with String.valueOf from the bean's id.
        intent.putExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, String.valueOf(classify.getId()));
        intent.putExtra(SearchResultActivity.EXTRA_TITLE, classify.getName());
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The list's own header counts in pos; the adapter view maps it back to the item.
        Object item = parent.getItemAtPosition(pos);
        // Caption rows are Strings and fall through here, so only the picture row of a
        // classification opens the search results.
        if (item instanceof ExplorationClassify) {
            openClassify((ExplorationClassify) item);
        }
    }

    private void loadPage(int page, String keyword) {
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.EXPLORE_CLASSIFY));
        HashMap<String, Object> headers = new HashMap<>();
        // Both the page number and the keyword go as request headers.
        headers.put("pageNum", page);
        headers.put("keyword", keyword);
        request.setHeaders(headers);
        HttpManager.getInstance().request(request.getRequest(), classifyCallback);
    }

    /**
     * The callback uses this to choose between offering a retry and ending the load while keeping
     * the rows.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

}
