/*
 * Holds HCClassifyItem entries split by rowType: type 0 copies at most the first six items into
 * firstRow, and any other type copies the items after the sixth into secondRow. The full list is
 * kept as given in items.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ClassifyFragment extends BaseFragment {

    static {
        ELibrary.getLibrary().i1("MTIxMg==");
    }

    private ArrayList<HCClassify.HCClassifyItem> firstRow;
    private ArrayList<HCClassify.HCClassifyItem> secondRow;
    /**
     * -1 when built without items; the second constructor replaces it with the given type.
     */
    private int rowType;
    private GridView gridView;
    private ArrayList<HCClassify.HCClassifyItem> items;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return null;
    }

    public void reload() {
    }

    protected View getItemView(final int position, final View convertView, final ArrayList<HCClassify.HCClassifyItem> items) {
        return null;
    }

    public ClassifyFragment() {
        this.firstRow = new ArrayList<HCClassify.HCClassifyItem>();
        this.secondRow = new ArrayList<HCClassify.HCClassifyItem>();
        this.rowType = -1;
    }

    public ClassifyFragment(final ArrayList<HCClassify.HCClassifyItem> items, final int rowType) {
        this.firstRow = new ArrayList<HCClassify.HCClassifyItem>();
        this.secondRow = new ArrayList<HCClassify.HCClassifyItem>();
        this.rowType = -1;
        // Kept by reference; only firstRow and secondRow are copies.
        this.items = items;
        this.rowType = rowType;
        if (rowType == 0) {
            // Runs min(size, 6) times: 9 items give indexes 0 to 5, 4 items give all four.
            for (int i = 0; i < ((items.size() >= 6) ? 6 : items.size()); ++i) {
                this.firstRow.add(items.get(i));
            }
        }
        else {
            // Runs size minus 6 times, or not at all below six items: 9 items add indexes 6 to 8,
            // 5 items add none.
            for (int i = 0; i < ((items.size() >= 6) ? (items.size() - 6) : 0); ++i) {
                this.secondRow.add(items.get(i + 6));
            }
        }
    }
}
