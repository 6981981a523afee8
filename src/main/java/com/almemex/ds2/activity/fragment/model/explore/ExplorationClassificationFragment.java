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
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.adapter.WonderfulTopicAdapter;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists exploration categories and can pass a selected category on to a
 * VideoNewFoundFragment.
 */
public class ExplorationClassificationFragment extends BaseScrollFragment2
        implements AdapterView.OnItemClickListener, MyHeaderXListView2.XListViewListener {
    /**
     * Public so other classes can use the same search type value.
     */
    public static final String SEARCH_TYPE = "search";
    private static final String TAG2 = "ExplorationClassificationFragment";
    private WonderfulTopicAdapter adapter4;
    /**
     * Parses responses as ExplorationClassify, bound to this fragment.
     */
    private JsonCallBack classifyCallback = new ExplorationClassifyCallback(this, ExplorationClassify.class);
    private View rootView;
    /**
     * Unlike the other explore fragments, this starts as null, so check it before use.
     */
    private String keyword;
    private List<Object> items = new ArrayList<Object>();
    /**
     * Set only by the three-argument constructor; it stays null after a no-argument construction.
     */
    private VideoNewFoundFragment videoFragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3OQ==");
    }

    /**
     * The framework recreates the fragment through this constructor, which leaves videoFragment
     * null.
     */
    @SuppressLint("ValidFragment")
    public ExplorationClassificationFragment() {
    }

    /**
     * The target video fragment is given here along with the header and title views.
     */
    @SuppressLint("ValidFragment")
    public ExplorationClassificationFragment(View headView, TextView tv_title,
                                             VideoNewFoundFragment videoFragment) {
        super(headView, tv_title);
        this.videoFragment = videoFragment;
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
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setTitle(String title) {
    }

    private void loadData4() {
    }

    private void openClassify(ExplorationClassify classify) {
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
    }

    /**
     * Takes the page and keyword as arguments instead of reading the field.
     */
    private void loadPage(int page, String keyword) {

    }

    public boolean isEmpty() {
        // Always reports false.
        return false;
    }

}
