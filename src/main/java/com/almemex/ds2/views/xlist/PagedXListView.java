package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list with two kinds of listener: XListViewListener (onRefresh/onLoadMore) and
 * OnLoadListener (onListRefresh/onListLoadMore), for screens whose own onRefresh/onLoadMore mean
 * something else.
 */
public class PagedXListView extends PullRefreshListView {

    private XListViewListener listViewListener;
    private OnLoadListener loadListener;

    public PagedXListView(Context context) {
        super(context);
    }

    public PagedXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagedXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachListeners() {
        // Tapping the footer asks for the next page.
        helper.getFooterView().setOnClickListener(new PagedXListClickListener(this));
        // The trigger height is taken after the first layout, and the listener then removes
        // itself.
        getViewTreeObserver().addOnGlobalLayoutListener(new PagedXListLayoutListener(this));
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listViewListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onPullRefresh() {
        // Both kinds of listener may be set; XListViewListener hears first.
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
        if (loadListener != null) {
            loadListener.onListRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        // Same order as refresh: XListViewListener first, then OnLoadListener.
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
        if (loadListener != null) {
            loadListener.onListLoadMore();
        }
    }

    /**
     * Receives pull-to-refresh and load-more from the list.
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Refresh and load-more for screens (brand detail, search result, special detail) that
     * already have methods named onRefresh and onLoadMore.
     */
    public interface OnLoadListener {
        void onListRefresh();

        void onListLoadMore();
    }
}
