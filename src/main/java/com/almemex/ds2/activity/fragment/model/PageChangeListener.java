/*
 * Installed on WalfareFragment's tab indicator, where only selection is acted on. onPageSelected
 * hands the new position to onCategorySelected, which loads that category's goods when its view
 * holds none yet.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator;

class PageChangeListener implements ViewPagerIndicator.IndicatorPageListener {

    final WalfareFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE2OA==");
    }

    PageChangeListener(final WalfareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        outer.onCategorySelected(position);
    }
}
