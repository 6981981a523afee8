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
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.WonderfulTopicAdapter;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Fragment that shows topics from two requests, each with its own callback and its own JSON array.
 */
public class WonderfulTopicFragment extends BaseScrollFragment2 implements
        AdapterView.OnItemClickListener, MyHeaderXListView2.XListViewListener {
    private static final String TAG3 = "WonderfulTopicFragment";
    private WonderfulTopicAdapter adapter5;
    private List<Object> items = new ArrayList<Object>();
    /**
     * First request; the result goes through onSuccess as a raw string.
     */
    private JsonCallBack topicCallback = new WonderfulTopicCallback(this, HCListDataBean.class);
    /**
     * Second request, parsed as the same bean type but handled by a different callback.
     */
    private JsonCallBack secondCallback = new WonderfulSecondCallback(this, HCListDataBean.class);

    private String keyword;
    private View rootView;

    /**
     * Public, so other classes can read or change the current page directly; it starts at 0.
     */
    public int page = 0;
    /**
     * Starts at 0, as the page does.
     */
    private int offset = 0;
    /**
     * Null until the first request has been parsed.
     */
    private JSONArray topicArray;
    /**
     * Null until the second request has been parsed.
     */
    private JSONArray secondArray;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4Mw==");
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment.
     */
    @SuppressLint("ValidFragment")
    public WonderfulTopicFragment() {
    }

    /**
     * Header and title views go to BaseScrollFragment2.
     */
    @SuppressLint("ValidFragment")
    public WonderfulTopicFragment(View headView, TextView tv_title) {
        super(headView, tv_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns null, so no view is attached.
        return null;
    }

    private void initViews() {
    }

    private void loadData5() {
    }

    private void refreshData3() {
    }

    private void showEmpty() {
    }

    /**
     * Protected, so subclasses can show topics for a tag id.
     */
    protected void showTopics(String tagId) {
    }

    private void loadTopic(String tagId) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

    }

    @Override
    public void setTitle(String title) {
    }

    public boolean isEmpty() {
        // Always reports false.
        return false;
    }
}
