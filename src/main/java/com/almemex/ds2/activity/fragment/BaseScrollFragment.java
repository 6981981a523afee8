package com.almemex.ds2.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

import java.util.ArrayList;

/**
 * 下拉刷新 上拉加载 Fragment 父类，已经处理好scrollview的处理详情
 *
 */
public class BaseScrollFragment extends BaseFragment {

    /**
     * Set by subclasses or layout code. Scroll and load-more state below refers to this list.
     */
    protected MyHeaderXListView listView;
    protected View topView;
    protected View bottomView;
    protected int topOffset = 0;
    protected int bottomOffset = 0;

    /**
     * Bound to the thread that creates the fragment, normally the main thread, so posted work such
     * as hideTipRunnable runs there.
     */
    private Handler handler = new Handler();

    protected ArrayList<PublicEmptyBean> dataList = new ArrayList<>();
    /**
     * Built in the field initializer with this, so the adapter refers to the fragment before any
     * constructor body has run.
     */
    protected BaseAdapter adapter = new ScrollAdapter(this);
    /**
     * Starts true so the first load-more is allowed before any page has arrived.
     */
    protected boolean hasMore = true;
    private boolean loading = false;

    private int firstVisibleItem = 0;
    private int visibleCount = 0;
    private int totalItemCount = 0;
    /**
     * -1 means no top item has been recorded yet, which sets it apart from a real position 0.
     */
    private int lastTopItem = -1;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    /**
     * Zero-based, so the first page requested is 0.
     */
    protected int pageIndex = 0;
    protected TextView tipView = null;
    protected int totalItems;
    protected int lastPosition;
    protected int scrollOffset;
    public int headerHeight;

    protected AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
    private Runnable hideTipRunnable = new DelayedRunnable(this);
    private View headerView;
    private View.OnTouchListener touchListener;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so after recreation
     * topView, bottomView, tipView and touchListener are null.
     */
    @SuppressLint("ValidFragment")
    public BaseScrollFragment() {
    }

    @SuppressLint("ValidFragment")
    public BaseScrollFragment(View topView, View bottomView, TextView tipView) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.tipView = tipView;
        // Passes bottomView before topView, which matches the parameter order of
        // HeaderTouchListener.
        this.touchListener = new HeaderTouchListener(this, bottomView, topView, tipView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setListPadding(int padding) {

    }

    public void setEmptyState(int state) {

    }


    private void onListScroll(AbsListView view, int firstVisibleItem, int visibleCount, int totalItemCount) {

    }

    public void setHeaderHeight(int height) {

    }

    protected void setTipText(TextView tipView, String text) {

    }

    public void showTip(String text) {

    }

    /**
     * Hook for subclasses that look up their views themselves. Does nothing here.
     */
    protected void initViews() {
    }

    /**
     * Hook for subclasses that set their listeners themselves. Does nothing here.
     */
    protected void initListeners() {
    }

    /**
     * Always true here. Subclasses override it to turn scrolling off.
     */
    protected boolean canScroll() {
        return true;
    }

}
