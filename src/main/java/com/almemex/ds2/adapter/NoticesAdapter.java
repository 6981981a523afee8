package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.almemex.ds2.bean.NoticesItemBean;

import java.util.ArrayList;

/**
 * List adapter over notices; a row's clicks and deferred updates go through NoticeClickListener and NoticeRunnable.
 */
public class NoticesAdapter extends BaseListAdapter<NoticesItemBean> {

    /**
     * Stores the list by reference, like BaseListAdapter.
     */
    public NoticesAdapter(Context context, ArrayList<NoticesItemBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No row layout yet: an empty row keeps the list from failing on a null view.
        return convertView != null ? convertView : new View(parent.getContext());
    }
}
