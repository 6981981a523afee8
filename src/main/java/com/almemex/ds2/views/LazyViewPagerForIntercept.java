package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

/**
 * Pager that, while noScroll holds, neither intercepts nor handles swipes itself, so the pages'
 * horizontal strips get them; the tabs then change the page.
 */
public class LazyViewPagerForIntercept extends LazyViewPager {

    /**
     * Starts true.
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
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves child views to receive the gesture.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
