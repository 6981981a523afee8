package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ListView;

/**
 * ListView with the pull-to-refresh header and load-more footer of a PullRefreshHelper. Each
 * subclass attaches its own footer/layout listeners and passes refresh and load-more on to its
 * own listener types.
 */
public abstract class PullRefreshListView extends ListView implements PullRefreshHelper.Callback {

    /**
     * Package-private so subclasses and the listeners in this package reach it.
     */
    PullRefreshHelper helper;

    public PullRefreshListView(Context context) {
        super(context);
        initView();
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PullRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachListeners runs inside this constructor, before subclass fields are set; overrides
        // may rely only on helper.
        helper = new PullRefreshHelper(this, this);
        attachListeners();
    }

    /**
     * Called once the helper exists: hooks the footer click and the header layout to this list.
     */
    protected abstract void attachListeners();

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

    void startLoadMore() {
        helper.startLoadMore();
    }

    /**
     * Called from the layout listener: takes the header's real height, then unregisters it.
     */
    void onHeaderLayout(ViewTreeObserver.OnGlobalLayoutListener listener) {
        helper.updateTriggerHeight();
        // Removed so the measure happens only after the first layout.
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
        // A move that resized the header is consumed so the list does not scroll for it.
        if (helper != null && helper.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
