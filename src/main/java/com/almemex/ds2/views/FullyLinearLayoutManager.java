/*
 * LinearLayoutManager subclass that holds a two-element int array for measured dimensions and
 * overrides the manager's measure step. A static block passes a fixed string to the ELibrary
 * instance once, when the class loads.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.edog.ELibrary;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private int[]mMeasuredDimension = new int[2];

    static {
        ELibrary.getLibrary().i1("MTY5MA==");
    }

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {

    }
}
