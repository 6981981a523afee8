package com.almemex.ds2.views.vpindicator.animateindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab indicator of the new-found pages' LazyViewPager; it behaves as ViewPagerIndicator, since a
 * LazyViewPager is a ViewPager.
 */
public class LazyViewPagerIndicator2 extends ViewPagerIndicator {

    public LazyViewPagerIndicator2(Context context) {
        super(context);
    }

    public LazyViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
