/*
 * A PagerAdapter that keeps a HomePageAdapter and a list of pages. getCount returns 0, so a
 * ViewPager given this adapter asks for no pages and never calls instantiateItem or destroyItem.
 */
package com.almemex.ds2.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;

class CyclePagerAdapter extends PagerAdapter {

    final ArrayList pages;
    final HomePageAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MTA5NQ==");
    }

    CyclePagerAdapter(HomePageAdapter ad, ArrayList mPages) {
        adapter = ad;
        pages = mPages;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }
}
