/*
 * Keeps VideoNewFoundFragment's tabs in step with its pager. Each page selection makes the
 * fragment refresh its tabs; scroll and scroll-state callbacks do nothing.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.almemex.ds2.views.LazyViewPager;

/**
 * Page callbacks of VideoNewFoundFragment's pager.
 */
class NewFoundPageChangeListener implements LazyViewPager.OnPageChangeListener {

    final VideoNewFoundFragment outer;

    NewFoundPageChangeListener(final VideoNewFoundFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is not passed on; refreshTabs takes no argument.
        outer.refreshTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
