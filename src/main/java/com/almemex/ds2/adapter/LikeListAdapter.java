/*
 * A ListView adapter over ILikeItemBean objects. Its constructor keeps a context, the list, an
 * inflater and a click listener.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ILikeItemBean;

import java.util.ArrayList;

public class LikeListAdapter extends BaseAdapter {
    private Context context;
    private View.OnClickListener itemClickListener;
    private LayoutInflater mInflater;
    private ArrayList<ILikeItemBean> objects;

    static {
        ELibrary.getLibrary().i1("MTA0MQ==");
    }

    public LikeListAdapter(Context context, ArrayList<ILikeItemBean> objects, View.OnClickListener clickListener) {
        this.context = context;
        this.objects = objects;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemClickListener = clickListener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Always 0, so a ListView using this adapter shows no rows and never asks getView or
        // getItem for one.
        return 0;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
