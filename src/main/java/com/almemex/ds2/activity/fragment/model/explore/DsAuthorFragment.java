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
import com.almemex.ds2.adapter.BrandListAdapter;
import com.almemex.ds2.bean.AuthorBrandListBean;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;

import java.util.ArrayList;

/**
 * Fragment that lists author brands, with item clicks and list refresh and load-more handled in
 * the class itself.
 */
public class DsAuthorFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener,
        MyHeaderXListView2.XListViewListener {
    private static final String TAG = "DsAuthorFragment";
    private BrandListAdapter adapter3;
    private AuthorBrandListBean brandListBean = null;
    /**
     * The brand list and the top brands come back as different bean types, so each has its own
     * callback.
     */
    private JsonCallBack brandCallback = new DsAuthorBrandCallback(this, AuthorBrandListBean.class);
    /**
     * Parses into TopBrandObjBean, apart from the brand-list request.
     */
    private JsonCallBack topBrandCallback = new DsAuthorTopBrandCallback(this, TopBrandObjBean.class);
    private View rootView;
    /**
     * Holds mixed item types, which is why the element type is Object.
     */
    private ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Starts empty rather than null.
     */
    private String keyword = "";

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3NA==");
    }

    /**
     * The framework recreates fragments through this constructor, so it must stay public with no
     * arguments.
     */
    @SuppressLint("ValidFragment")
    public DsAuthorFragment() {
    }

    /**
     * Header and title views go to BaseScrollFragment2; they are absent after the framework
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public DsAuthorFragment(View headView, TextView tv_title) {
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

    @Override
    public void setTitle(String title) {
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

    private void loadData3() {
    }

    private void refreshTopBrands() {
    }

    private void loadBrands() {
    }

    public boolean isEmpty() {
        // Always reports false.
        return false;
    }
}
