package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * List adapter whose rows share one OptionClickListener.
 */
public class OptionAdapter extends BaseListAdapter<Object> {

    /**
     * One click listener shared by all rows.
     */
    private View.OnClickListener clickListener = new OptionClickListener(this);

    /**
     * Stores the list by reference, like BaseListAdapter.
     */
    public OptionAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No row layout yet: an empty row keeps the list from failing on a null view.
        return convertView != null ? convertView : new View(parent.getContext());
    }
}
