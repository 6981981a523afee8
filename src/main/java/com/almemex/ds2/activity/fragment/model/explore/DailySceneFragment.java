package com.almemex.ds2.activity.fragment.model.explore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.SceneAdapter;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;

import java.util.ArrayList;

/**
 * Scrolling fragment that lists daily scenes and reacts to refresh and load-more events from
 * MyHeaderXListView2.
 */
public class DailySceneFragment extends BaseScrollFragment2 implements MyHeaderXListView2.XListViewListener {
    private static final String TAG = "DailySceneFragment";
    private SceneAdapter adapter2;
    /**
     * Built once per fragment instance and tied to it; responses are read as DailySceneBean.
     */
    private JsonCallBack sceneCallback = new DailySceneCallback(this, DailySceneBean.class);
    private View rootView;
    /**
     * Holds mixed item types, which is why the element type is Object.
     */
    private ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Null until a scene response has been stored.
     */
    private DailySceneBean sceneBean = null;
    /**
     * Starts empty rather than null, so code reading it need not check for null.
     */
    private String keyword = "";

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3MA==");
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    @SuppressLint("ValidFragment")
    public DailySceneFragment() {
    }

    /**
     * The header view and title view are handed to BaseScrollFragment2; a recreated instance gets
     * neither.
     */
    @SuppressLint("ValidFragment")
    public DailySceneFragment(View headView, TextView tv_title) {
        super(headView, tv_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns null, so the framework attaches no view for this fragment.
        return null;
    }

    private void initViews() {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    private void loadData2() {
    }

    private void refreshData2() {
    }

    public boolean isEmpty() {
        // Always reports false, whatever the item list holds.
        return false;
    }

}
