package com.almemex.ds2.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.SearchResultAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.SearchResultTitleLayoutView;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * 搜索结果
 */
@NBSInstrumented
public class SearchResultActivity extends TopBaseActivity implements AdapterView.OnItemClickListener, XListView2.OnLoadListener,
        TraceFieldInterface {

    private XListView2 mListView;
    private SearchResultAdapter mAdapter;
    private SearchResultTitleLayoutView titleLayoutView;
    private ArrayList<SearchContentBean.ItemSearchBean> mData = new ArrayList<>();

    private SearchContentBean mSearchContentBean;
    private String mKeyword = "";
    private TextView mHintView;
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_CLASSIFY_ID = "classifyid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_HISTORY = "history";     //是否是历史记录
    public static final String EXTRA_HOT_SEARCH = "hotsearch";     //是否是大家都在搜
    public static final String EXTRA_SUBMIT_SEARCH = "submitsearch";     //是否是手动点击搜索
    public static final String EXTRA_MODULE = "module";  //模块
    // 分页属性
    private int pageIndex = 0, pageSize = 0;
    private AbsListView.OnScrollListener mScrollListener = new SearchResultScrollListener(this);
    private JsonCallBack mCallback = new SearchContentCallback(this, SearchContentBean.class);
    private JsonCallBack mCallback2 = new SearchEmptyCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    protected void initTitle() {
    }
    private void initView4() {
    }
    private void initListener3() {
    }
    private void initData() {
    }
    @Override
    public void onBackPressed() {
    }
    private void requestSearch() {
    }
    protected void showSearchResult(SearchContentBean result) {
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    public void onRefresh3() {
    }
    /********************* 刷新的方法 ***********************/
    @Override
    public void onLoadMore3() {
    }
    private void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    @Override
    public void onPostResume() {
        super.onPostResume();
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    static {
        ELibrary.getLibrary().i1("MTM1OQ==");
    }
}
