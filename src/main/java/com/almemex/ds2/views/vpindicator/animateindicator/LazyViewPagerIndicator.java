package com.almemex.ds2.views.vpindicator.animateindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab indicator of the video tabs' and the new-found pages' LazyViewPager; it behaves as
 * ViewPagerIndicator, since a LazyViewPager is a ViewPager.
 */
public class LazyViewPagerIndicator extends ViewPagerIndicator {

    /**
     * Used when the indicator is inflated from a layout; the attributes go straight to
     * ViewPagerIndicator.
     */
    public LazyViewPagerIndicator(Context context) {
        super(context);
    }

    public LazyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
