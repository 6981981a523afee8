/*
 * Keeps VideoFragment in step with its pager. When a page is selected, its index goes into the
 * static currentTab and the fragment selects that page; scroll callbacks do nothing.
 */
package com.almemex.ds2.activity.fragment.model;

import com.almemex.ds2.views.LazyViewPager;

/**
 * Page callbacks of VideoFragment's pager, passed on through its tab indicator.
 */
class VideoPageChangeListener implements LazyViewPager.OnPageChangeListener {

    final VideoFragment outer;

    VideoPageChangeListener(final VideoFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentTab is static, so every VideoFragment reads the same value.
        VideoFragment.currentTab = position;
        outer.selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
