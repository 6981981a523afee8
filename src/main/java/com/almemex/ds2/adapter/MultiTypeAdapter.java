package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Multi-type list adapter supporting 5 view types.
 */
public class MultiTypeAdapter extends BaseAdapter {

    private ArrayList<Object> items = new ArrayList<>();
    private HashSet<Integer> selectedPositions = new HashSet<>();

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTA5Mg==");
    }

    @Override
    public int getCount() {
        // With a count of 0, ListView never calls getView or getItemViewType.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when items move.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView sizes its recycle pool from this, so every value from getItemViewType must lie
        // in 0 to 4.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private View buildTypeOne(int position, Context context, View convertView) {
        return null;
    }

    private View buildTypeTwo(int position, Context context, View convertView) {
        return null;
    }

    private View buildTypeThree(int position, Context context, View convertView) {
        return null;
    }

    private View buildTypeFour(int position, Context context, View convertView) {
        return null;
    }

    private View buildTypeFive(int position, Context context, View convertView) {
        return null;
    }

    public void addItem(Object item) {
    }

    public void addItems(ArrayList<Object> newItems) {
    }

    public void clearItems() {
    }

    public boolean isSelected(int position) {
        return false;
    }

    public int findPosition(Object item) {
        return 0;
    }

    public void refresh() {
    }
}
