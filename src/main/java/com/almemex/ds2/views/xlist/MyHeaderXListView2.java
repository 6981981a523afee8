package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Pull-to-refresh list of the explore fragments; the header eases back through a
 * HeaderAnimatorListener. XListViewListener hears refresh and load-more, OnPullRefreshListener
 * hears the pull alone.
 */
public class MyHeaderXListView2 extends ListView implements PullRefreshHelper.Callback {

    private PullRefreshHelper helper;
    private XListViewListener listViewListener;
    private OnPullRefreshListener pullRefreshListener;

    public MyHeaderXListView2(Context context) {
        super(context);
        initView();
    }

    public MyHeaderXListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyHeaderXListView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        helper = new PullRefreshHelper(this, this);
        helper.updateTriggerHeight();
        helper.setHeaderAnimatorListener(new HeaderAnimatorListener(this));
        helper.getFooterView().setOnClickListener(v -> helper.startLoadMore());
    }

    public void setPullRefreshEnable(boolean enable) {
        helper.setPullRefreshEnable(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        helper.setPullLoadEnable(enable);
    }

    public void stopRefresh() {
        helper.stopRefresh();
    }

    public void stopLoadMore() {
        helper.stopLoadMore();
    }

    public void setRefreshTime(String time) {
        helper.setRefreshTime(time);
    }

    /**
     * Opens the header and starts a refresh as if the user had pulled the list.
     */
    public void autoRefresh() {
        helper.autoRefresh();
    }

    public boolean isRefreshing() {
        return helper.isRefreshing();
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listViewListener = listener;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.pullRefreshListener = listener;
    }

    void setHeaderVisibleHeight(int height) {
        helper.setHeaderVisibleHeight(height);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Before the helper exists this is the helper registering itself; later listeners are
        // kept by the helper, which forwards every scroll event to them.
        if (helper == null) {
            super.setOnScrollListener(listener);
        } else {
            helper.setUserScrollListener(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (helper != null && helper.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onPullRefresh() {
        if (pullRefreshListener != null) {
            pullRefreshListener.onPullRefresh();
        }
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    /**
     * Receives pull-to-refresh and load-more from the list.
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }
}
