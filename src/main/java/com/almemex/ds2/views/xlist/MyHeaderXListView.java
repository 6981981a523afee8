/*
 * Wraps a ListView in PullRefreshHelper's header and footer and sends a pull first to
 * OnRefreshListener, then to OnHeaderStateListener. Load-more reaches only OnHeaderStateListener,
 * and the header returns with the helper's own animation.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list of the scroll fragments: OnRefreshListener hears the pull, and
 * OnHeaderStateListener hears both refresh and load-more.
 */
public class MyHeaderXListView extends PullRefreshListView {

    private OnRefreshListener refreshListener;
    private OnHeaderStateListener headerStateListener;

    public MyHeaderXListView(Context context) {
        super(context);
    }

    public MyHeaderXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHeaderXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachListeners() {
        // Measured during the superclass constructor, before any layout pass.
        helper.updateTriggerHeight();
        // A footer tap requests the next page; the helper drops it while load-more is off or busy.
        helper.getFooterView().setOnClickListener(v -> helper.startLoadMore());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnHeaderStateListener(OnHeaderStateListener listener) {
        this.headerStateListener = listener;
    }

    @Override
    public void onPullRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        // Both listeners may be set, and each one is called.
        if (headerStateListener != null) {
            headerStateListener.onListRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        // OnRefreshListener has no load-more callback, so only this listener hears it.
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
