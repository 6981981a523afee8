package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.andview.refreshview.listener.OnBottomLoadMoreTime;
import com.andview.refreshview.listener.OnTopRefreshTime;

/**
 * Stand-in for the refresh view library's pull-to-refresh container. It is a plain vertical
 * LinearLayout around the page content: it draws no header or footer. Refresh and load-more are
 * started by code ({@link #startRefresh()}, {@link #startLoadMore(boolean)}) or by a finger that
 * drags down (refresh, when the top guard set with setOnTopRefreshTime allows) or up (load-more,
 * when the bottom guard set with setOnBottomLoadMoreTime allows) across the content, and handed
 * to the listener set with {@link #setXRefreshViewListener(XRefreshViewListener)}; the owner ends
 * them with {@link #stopRefresh()} and {@link #stopLoadMore()}.
 */
public class XRefreshView extends LinearLayout {

    /**
     * Listener of the refresh view, as the app implements it (WalfareRefreshListener).
     */
    public interface XRefreshViewListener {

        /** Refresh was started. */
        void onRefresh();

        /** Load-more was started; the flag is passed through from {@link #startLoadMore(boolean)}. */
        void onLoadMore(boolean isSilence);

        /** Drag released (not called by the stand-in, which reads no gestures). */
        void onRelease(float direction);

        /** Header moved (not called by the stand-in, which reads no gestures). */
        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** How far (in dp) a finger must drag to start a refresh or a load-more. */
    private static final int DRAG_DP = 60;

    private XRefreshView.XRefreshViewListener listener;
    private OnTopRefreshTime topGuard;
    private OnBottomLoadMoreTime bottomGuard;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public XRefreshView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setXRefreshViewListener(XRefreshView.XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Asked whether the content is at its top, so that a drag down may refresh. */
    public void setOnTopRefreshTime(OnTopRefreshTime topGuard) {
        this.topGuard = topGuard;
    }

    /** Asked whether the content is at its bottom, so that a drag up may load more. */
    public void setOnBottomLoadMoreTime(OnBottomLoadMoreTime bottomGuard) {
        this.bottomGuard = bottomGuard;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float drag = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
            if (drag > DRAG_DP && (topGuard == null || topGuard.isTop())) {
                startRefresh();
            } else if (drag < -DRAG_DP && bottomGuard != null && bottomGuard.isBottom()) {
                startLoadMore(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Starts a refresh unless one is running, and hands it to the listener. */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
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
            listener.onLoadMore(flag);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
    }
}
