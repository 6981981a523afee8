/*
 * Builds a refresh header and a load-more footer, adds them to the given list and registers itself
 * as that list's scroll listener. The list passes each touch event to onTouchEvent: moving down at
 * the top grows the header, and releasing past triggerHeight starts a refresh while
 * resetHeaderHeight animates the header to its resting height. Stopping a scroll with the last row
 * in view starts load-more. The refreshing and loadingMore flags block a second start until
 * stopRefresh or stopLoadMore clears them, so the Callback is called once for each start.
 */
package com.almemex.ds2.views.xlist;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Pull-to-refresh header and load-more footer shared by the xlist views (ListView and
 * ExpandableListView alike). The owning list forwards its touch events here and reports refresh
 * and load-more through the Callback.
 */
public class PullRefreshHelper implements AbsListView.OnScrollListener {

    /**
     * What the owning list does when the user asks for a refresh or for the next page.
     */
    public interface Callback {
        /**
         * Once called, the helper stays refreshing until stopRefresh.
         */
        void onPullRefresh();

        void onPullLoadMore();
    }

    /**
     * Pull distance is divided by this, so the header follows the finger at a slower pace.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final ListView listView;
    private final Callback callback;

    private final LinearLayout headerView;
    private final LinearLayout headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final LinearLayout footerView;
    private final TextView footerHint;

    private AbsListView.OnScrollListener userScrollListener;
    /**
     * When set, it replaces the default step in resetHeaderHeight, so it must set the header
     * height itself.
     */
    private ValueAnimator.AnimatorUpdateListener headerAnimatorListener;

    /**
     * −1 means no gesture is tracked; it is reset on release or cancel.
     */
    private float lastY = -1;
    /**
     * Starts at 60 dp, e.g. 120 px at density 2, and is replaced by the measured content height
     * when that is above 0.
     */
    private int triggerHeight;
    private boolean pullRefreshEnable = true;
    /**
     * Off until the screen turns paging on with setPullLoadEnable(true).
     */
    private boolean pullLoadEnable = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * The latest count from onScroll, header and footer rows included; onScrollStateChanged has no
     * count of its own.
     */
    private int totalItemCount;

    public PullRefreshHelper(ListView listView, Callback callback) {
        this.listView = listView;
        this.callback = callback;
        Context context = listView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        triggerHeight = (int) (60 * density);
        int padding = (int) (10 * density);

        headerView = new LinearLayout(context);
        headerView.setGravity(Gravity.BOTTOM);
        headerContent = new LinearLayout(context);
        headerContent.setOrientation(LinearLayout.VERTICAL);
        headerContent.setGravity(Gravity.CENTER);
        headerContent.setPadding(0, padding, 0, padding);
        headerHint = new TextView(context);
        headerHint.setGravity(Gravity.CENTER);
        headerHint.setText("下拉刷新");
        headerTime = new TextView(context);
        headerTime.setGravity(Gravity.CENTER);
        headerTime.setVisibility(View.GONE);
        headerContent.addView(headerHint);
        headerContent.addView(headerTime);
        // The visible height is set on the content: a list row of height 0 would be measured as
        // wrap_content, so the header would always show.
        headerView.addView(headerContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // A WRAP_CONTENT row, so the header is as tall as the content height set below.
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerHint = new TextView(context);
        footerHint.setGravity(Gravity.CENTER);
        footerHint.setPadding(0, padding, 0, padding);
        footerHint.setText("查看更多");
        footerView.addView(footerHint);
        // A list row ignores GONE, so the footer stays visible and its hint is hidden instead.
        footerHint.setVisibility(View.GONE);

        // Added in the constructor, so header rows added later by a screen sit below the refresh
        // header; false keeps it from being selectable.
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(footerView, null, false);
        // In PullRefreshListView this arrives while its helper field is still null, so it
        // registers this helper with the ListView itself.
        listView.setOnScrollListener(this);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setUserScrollListener(AbsListView.OnScrollListener listener) {
        userScrollListener = listener;
    }

    public void setHeaderAnimatorListener(ValueAnimator.AnimatorUpdateListener listener) {
        headerAnimatorListener = listener;
    }

    /**
     * Takes the measured height of the header content as the distance that starts a refresh.
     */
    public void updateTriggerHeight() {
        // UNSPECIFIED in both directions gives the content's natural height: padding plus both
        // text lines.
        headerContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = headerContent.getMeasuredHeight();
        if (height > 0) {
            triggerHeight = height;
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Turning paging on or off also drops any running load-more state and resets the hint.
        loadingMore = false;
        footerHint.setText("查看更多");
        footerHint.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
        // Null or empty hides the time line.
        headerTime.setVisibility(time == null || time.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            headerHint.setText("下拉刷新");
            // With refreshing now false the target is 0, so the header closes.
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerHint.setText("查看更多");
        }
    }

    /**
     * Shows the header as if pulled and starts a refresh.
     */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        // The header opens to exactly the trigger height; startRefresh then sets the refreshing
        // hint.
        setHeaderVisibleHeight(triggerHeight);
        startRefresh();
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        headerHint.setText("正在刷新...");
        callback.onPullRefresh();
    }

    public void startLoadMore() {
        // Load-more never starts during a refresh; startRefresh does not check loadingMore.
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footerHint.setText("正在加载...");
        callback.onPullLoadMore();
    }

    public int getHeaderVisibleHeight() {
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        return params == null ? 0 : params.height;
    }

    public void setHeaderVisibleHeight(int height) {
        // Clamps upward drags, e.g. a height of −20 becomes 0.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        params.height = height;
        headerContent.setLayoutParams(params);
        // While refreshing the hint stays as startRefresh set it.
        if (!refreshing) {
            // Strictly greater: a header exactly at the trigger height still shows the pull hint.
            headerHint.setText(height > triggerHeight ? "松开刷新数据" : "下拉刷新");
        }
    }

    /**
     * Moves the header back to its resting height: the trigger height while refreshing, else 0.
     */
    public void resetHeaderHeight() {
        int current = getHeaderVisibleHeight();
        int target = refreshing ? triggerHeight : 0;
        if (current == target) {
            return;
        }
        // While refreshing, a header shorter than the trigger stays where it is rather than
        // growing.
        if (refreshing && current < triggerHeight) {
            return;
        }
        // Float values from current to target over 250 ms; the default step truncates each one to
        // whole pixels.
        ValueAnimator animator = ValueAnimator.ofFloat(current, target);
        animator.setDuration(250);
        if (headerAnimatorListener != null) {
            animator.addUpdateListener(headerAnimatorListener);
        } else {
            animator.addUpdateListener(a -> setHeaderVisibleHeight(((Float) a.getAnimatedValue()).intValue()));
        }
        animator.start();
    }

    /**
     * Returns true when the event moved the header, so the list must not scroll for it.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        // Sets a baseline when a gesture reaches here without an ACTION_DOWN.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive means the finger moved down.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Only with the header row in view, and either the header already open, so upward
                // moves shrink it, or the finger moving down.
                if (pullRefreshEnable && !refreshing && listView.getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // Slowed by OFFSET_RADIO: a 90 px move adds 90 / 1.8 = 50 px.
                    setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
                    // Keeps the header pinned to the top while it resizes.
                    listView.setSelection(0);
                    return true;
                }
                break;
            default:
                // ACTION_UP, ACTION_CANCEL and any other action end the gesture.
                lastY = -1;
                if (listView.getFirstVisiblePosition() == 0) {
                    // A release past the trigger starts the refresh first, so the reset below
                    // stops at triggerHeight instead of 0.
                    if (pullRefreshEnable && !refreshing && getHeaderVisibleHeight() > triggerHeight) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // totalItemCount counts header and footer rows, so the last check needs at least one data
        // row: with one header, one footer and no data it is 2 and nothing loads.
        if (scrollState == SCROLL_STATE_IDLE && pullLoadEnable
                && view.getLastVisiblePosition() >= totalItemCount - 1
                && totalItemCount > listView.getHeaderViewsCount() + listView.getFooterViewsCount()) {
            startLoadMore();
        }
        // The screen's own listener still gets every event.
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
