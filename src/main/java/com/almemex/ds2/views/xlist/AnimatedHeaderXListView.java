/*
 * Wraps a ListView in PullRefreshHelper's header and footer and sends a pull to both of its
 * listeners. attachListeners runs inside the superclass constructor, so it must not rely on fields
 * of this class being set. Header reset animations go to a HeaderAnimatorListener instead of the
 * helper's own update step.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list of the explore fragments; the header eases back through a
 * HeaderAnimatorListener. XListViewListener hears refresh and load-more, OnPullRefreshListener
 * hears the pull alone.
 */
public class AnimatedHeaderXListView extends PullRefreshListView {

    private XListViewListener listViewListener;
    private OnPullRefreshListener pullRefreshListener;

    public AnimatedHeaderXListView(Context context) {
        super(context);
    }

    public AnimatedHeaderXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedHeaderXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachListeners() {
        // The trigger distance is measured right away from the header content rather than after
        // layout.
        helper.updateTriggerHeight();
        helper.setHeaderAnimatorListener(new HeaderAnimatorListener(this));
        // The helper ignores the tap while load-more is off, already running or a refresh is going
        // on.
        helper.getFooterView().setOnClickListener(v -> helper.startLoadMore());
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listViewListener = listener;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.pullRefreshListener = listener;
    }

    /**
     * Package entry into the helper: negative heights become 0, and the hint follows the height
     * unless a refresh runs.
     */
    void setHeaderVisibleHeight(int height) {
        helper.setHeaderVisibleHeight(height);
    }

    @Override
    public void onPullRefresh() {
        // The pull listener hears first, then onRefresh; either may be unset.
        if (pullRefreshListener != null) {
            pullRefreshListener.onPullRefresh();
        }
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        // Load-more goes to XListViewListener alone.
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
