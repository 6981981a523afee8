package com.almemex.ds2.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the video tabs; its pages build their content when first shown.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager takes no style argument; defStyle is accepted for the subclasses' constructors.
     */
    public LazyViewPager(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is dropped here; styling comes only from attrs.
        super(context, attrs);
    }
}
