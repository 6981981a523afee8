/*
 * Fragment pager adapter built with a fragment manager and a list of page titles; as written, it
 * reports zero pages and returns null for every page and title.
 */
package com.almemex.ds2.adapter;

import android.support.v4.app.Fragment;

import com.edog.ELibrary;

import java.util.ArrayList;

public class TitlePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    static {
        ELibrary.getLibrary().i1("MTA1OQ==");
    }

    private ArrayList<String> titles;
    private ArrayList<String> pageKeys;

    public TitlePagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

}
