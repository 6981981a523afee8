package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ListView;

/**
 * Pull-to-refresh list for video screens; header rows such as a player are added with
 * addHeaderView below the refresh header.
 */
public class VideoHeaderXListView extends ListView implements PullRefreshHelper.Callback {

    private PullRefreshHelper helper;
    private IXListViewListener listViewListener;

    public VideoHeaderXListView(Context context) {
        super(context);
        initView();
    }

    public VideoHeaderXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoHeaderXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        helper = new PullRefreshHelper(this, this);
        helper.getFooterView().setOnClickListener(new VideoHeaderClickListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new VideoHeaderLayoutListener(this));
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

    public void setXListViewListener(IXListViewListener listener) {
        this.listViewListener = listener;
    }

    void startLoadMore() {
        helper.startLoadMore();
    }

    /**
     * Called from the layout listener: takes the header's real height, then unregisters it.
     */
    void onHeaderLayout(ViewTreeObserver.OnGlobalLayoutListener listener) {
        helper.updateTriggerHeight();
        getViewTreeObserver().removeOnGlobalLayoutListener(listener);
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
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
