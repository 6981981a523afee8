package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Pull-to-refresh list of the scroll fragments: OnRefreshListener hears the pull, and
 * OnHeaderStateListener hears both refresh and load-more.
 */
public class MyHeaderXListView extends ListView implements PullRefreshHelper.Callback {

    private PullRefreshHelper helper;
    private OnRefreshListener refreshListener;
    private OnHeaderStateListener headerStateListener;

    public MyHeaderXListView(Context context) {
        super(context);
        initView();
    }

    public MyHeaderXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyHeaderXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        helper = new PullRefreshHelper(this, this);
        helper.updateTriggerHeight();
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

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnHeaderStateListener(OnHeaderStateListener listener) {
        this.headerStateListener = listener;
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
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        if (headerStateListener != null) {
            headerStateListener.onListRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        if (headerStateListener != null) {
            headerStateListener.onListLoadMore();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Both callbacks default to doing nothing, so a screen overrides only what it needs.
     */
    public interface OnHeaderStateListener {
        default void onListRefresh() {
        }

        default void onListLoadMore() {
        }
    }
}
