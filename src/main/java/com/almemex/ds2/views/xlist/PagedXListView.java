package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list with two kinds of listener: XListViewListener (onRefresh/onLoadMore) and
 * OnLoadListener, whose screens implement the numbered forms (onRefresh2/onLoadMore2,
 * onRefresh3/onLoadMore3, onRefresh4/onLoadMore4).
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
        helper.getFooterView().setOnClickListener(new PagedXListClickListener(this));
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
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
        if (loadListener != null) {
            // Each screen implements one numbered pair; the others stay no-ops.
            loadListener.onRefresh2();
            loadListener.onRefresh3();
            loadListener.onRefresh4();
        }
    }

    @Override
    public void onPullLoadMore() {
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
        if (loadListener != null) {
            loadListener.onLoadMore2();
            loadListener.onLoadMore3();
            loadListener.onLoadMore4();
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
     * Refresh and load-more for screens that name them by number: 2 brand detail, 3 search
     * result, 4 special detail. A screen implements its own pair; the rest do nothing.
     */
    public interface OnLoadListener {
        default void onRefresh2() {
        }

        default void onLoadMore2() {
        }

        default void onRefresh3() {
        }

        default void onLoadMore3() {
        }

        default void onRefresh4() {
        }

        default void onLoadMore4() {
        }
    }
}
