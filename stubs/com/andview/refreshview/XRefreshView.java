package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the refresh view library's pull-to-refresh container. It is a plain vertical
 * LinearLayout around the page content: it draws no header or footer and reads no drag
 * gestures. Refresh and load-more are started by code ({@link #startRefresh()},
 * {@link #startLoadMore(boolean)}) and handed to the listener set with
 * {@link #setRefreshListener(b_2)}; the owner ends them with {@link #stopRefresh()} and
 * {@link #stopLoadMore()}.
 */
public class XRefreshView extends LinearLayout {

    /**
     * Listener of the refresh view, as the app implements it (WalfareRefreshListener): the four
     * overloads are told apart only by their parameter types.
     */
    public interface b_2 {

        /** Refresh was started. */
        void a();

        /** Load-more was started; the flag is passed through from {@link #startLoadMore(boolean)}. */
        void a(boolean flag);

        /** Drag released (not called by the stand-in, which reads no gestures). */
        void a(float value);

        /** Header moved (not called by the stand-in, which reads no gestures). */
        void a(double value, int offset);
    }

    private b_2 listener;
    private boolean refreshing;
    private boolean loadingMore;

    public XRefreshView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshListener(b_2 listener) {
        this.listener = listener;
    }

    /** Starts a refresh unless one is running, and hands it to the listener. */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.a();
        }
    }

    public void stopRefresh() {
        refreshing = false;
    }

    /** Starts a load-more unless one is running, and hands it to the listener. */
    public void startLoadMore(boolean flag) {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.a(flag);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
    }
}
