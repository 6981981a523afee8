/*
 * Wraps a ListView in PullRefreshHelper's header and footer and sends refresh and load-more to one
 * IXListViewListener. Footer taps and global layout go to VideoHeaderClickListener and
 * VideoHeaderLayoutListener, both built with this list.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list for video screens; header rows such as a player are added with
 * addHeaderView below the refresh header.
 */
public class VideoHeaderXListView extends PullRefreshListView {

    private IXListViewListener listViewListener;

    public VideoHeaderXListView(Context context) {
        super(context);
    }

    public VideoHeaderXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoHeaderXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachListeners() {
        // Runs inside the superclass constructor, before any field of this class is set.
        helper.getFooterView().setOnClickListener(new VideoHeaderClickListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new VideoHeaderLayoutListener(this));
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listViewListener = listener;
    }

    @Override
    public void onPullRefresh() {
        // With no listener a pull does nothing here, yet the helper stays refreshing until
        // stopRefresh is called.
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        // Same rule for load-more: stopLoadMore must end it.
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
