/*
 * ScrollView subclass that returns false from both onInterceptTouchEvent and dispatchTouchEvent,
 * and holds state for a pager, title and indicator. The one- and two-argument constructors chain
 * down to the three-argument one. A static block passes a fixed string to ELibrary on class load.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.edog.ELibrary;

public class InterceptScrollView extends ScrollView {

    private int startY = 0;
    /**
     * Direction constants for STATUS, which starts at DOWN.
     */
    private static final int DOWN = 1;
    private static final int UP = 2;
    private int STATUS = DOWN;
    private boolean isFirstItem = true;

    private View viewpager;
    private View title;
    private View indicator;
    private int height;
    private int titleHeight;
    private int indicatorHeight;
    private MotionEvent event = null;

    private boolean orientation = true;
    /**
     * Starts at -1 before any scroll distance is recorded.
     */
    private int disY = -1; //scroll轮动的距离

    static {
        ELibrary.getLibrary().i1("MTcwMg==");
    }

    public InterceptScrollView(Context context) {
        // Passes a null attribute set and then a zero default style down the constructor chain.
        this(context, null);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptScrollView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 初始化viewpager， title，indicator的高度
     */
    public void flushTitleHeight() {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    /**
     * Starts true, as set in the field declaration.
     */
    public boolean isOrientation() {
        return orientation;
    }

    public void setOrientation(boolean orientation) {
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setIsFirstItem(boolean isFirstItem) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never taking the gesture from children here.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling the superclass means no touch reaches this view or its
        // children.
        return false;
    }

    /**
     * Runnable holding a reference to its scroll view; its own static block loads a separate fixed
     * string through ELibrary.
     */
    static class NoOpRunnable implements Runnable {
        final InterceptScrollView scrollView;

        static {
            ELibrary.getLibrary().i1("MTcwMQ==");
        }

        NoOpRunnable(InterceptScrollView scrollView) {
            this.scrollView = scrollView;
        }

        public void run() {
        }
    }
}
