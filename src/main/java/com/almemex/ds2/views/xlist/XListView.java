/*
 * Wraps a ListView in PullRefreshHelper's header and footer and sends refresh and load-more to one
 * IXListViewListener. Footer taps and global layout go to XListClickListener and
 * XListLayoutListener, both built with this list.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List with a pull-to-refresh header and a load-more footer; both report to the
 * IXListViewListener.
 */
public class XListView extends PullRefreshListView {

    private IXListViewListener listViewListener;

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachListeners() {
        // Runs inside the superclass constructor, so listeners here may use helper but not fields
        // of this class.
        helper.getFooterView().setOnClickListener(new XListClickListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new XListLayoutListener(this));
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listViewListener = listener;
    }

    @Override
    public void onPullRefresh() {
        // With no listener set, the helper still stays refreshing until stopRefresh.
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    @Override
    public void onPullLoadMore() {
        // Load-more likewise stays on until stopLoadMore.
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
