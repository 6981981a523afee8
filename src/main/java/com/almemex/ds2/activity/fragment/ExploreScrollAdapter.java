package com.almemex.ds2.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Default list adapter of BaseExploreFragment, set before any subclass gives the list its own adapter. It shows
 * no rows.
 */
class ExploreScrollAdapter extends BaseAdapter {

    /**
     * The owning fragment, kept for the life of the adapter.
     */
    final BaseExploreFragment outer;

    ExploreScrollAdapter(final BaseExploreFragment outer) {
        this.outer = outer;
    }

    @Override
    public int getCount() {
        // Zero rows, so the list never asks getItem or getView for a position while this adapter
        // is set.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
