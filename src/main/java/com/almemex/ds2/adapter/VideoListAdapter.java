package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.almemex.ds2.bean.VideoBean;

import java.util.ArrayList;

/**
 * Grid adapter over the VideoBean list of VideoActivity.
 */
public class VideoListAdapter extends BaseListAdapter<VideoBean> {

    /**
     * Stores the list by reference, like BaseListAdapter.
     */
    public VideoListAdapter(Context context, ArrayList<VideoBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No row layout yet: an empty row keeps the list from failing on a null view.
        return convertView != null ? convertView : new View(parent.getContext());
    }
}
