package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

/**
 * Pager whose touch overrides always return false, so it neither intercepts nor handles swipes
 * itself.
 */
public class LazyViewPagerForIntercept extends LazyViewPager {

    /**
     * Starts true; setNoScroll leaves it unchanged.
     */
    private boolean noScroll = true;

    static {
        ELibrary.getLibrary().i1("MTcwOA==");
    }

    public LazyViewPagerForIntercept(Context context) {
        super(context);
    }

    public LazyViewPagerForIntercept(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyViewPagerForIntercept(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNoScroll(boolean noScroll) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves child views to receive the gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
