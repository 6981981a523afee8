/*
 * Generic list adapter that backs a BaseAdapter with a public ArrayList and a context, and uses
 * positions as ids. Subclasses such as SearchResultAdapter draw the rows by overriding getView.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;

public class BaseListAdapter<T> extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MTA0NQ==");
    }

    public ArrayList<T> items;

    public Context context;

    public BaseListAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Leaves context and items null, so getCount reports 0 until a subclass or caller assigns
     * items.
     */
    public BaseListAdapter() {

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Only positions below getCount are valid; with null items, no position is.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
