/*
 * Grid click handler built from a context and a list of HCClassifyItem entries. The constructor
 * copies the entries into sourceItems, keeps the context, calls setupView and then stores
 * createEmptyView's result as rootView; items starts as a separate empty list.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

public class ClassifyGridController implements AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("MTIxMA==");
    }

    private ArrayList<HCClassify.HCClassifyItem> items;
    private ArrayList<HCClassify.HCClassifyItem> sourceItems;
    private BaseListAdapter adapter;
    private Context context;
    private GridView gridView;
    private View rootView;

    public ClassifyGridController(final Context context, final ArrayList<HCClassify.HCClassifyItem> items) {
        this.items = new ArrayList<HCClassify.HCClassifyItem>();
        this.sourceItems = new ArrayList<HCClassify.HCClassifyItem>();
        // Copies element by element, so later changes to the caller's list leave sourceItems
        // alone, though the entries themselves are shared.
        for (int i = 0; i < items.size(); i++) {
            this.sourceItems.add(items.get(i));
        }
        this.context = context;
        // setupView runs before rootView is assigned, so rootView is still null during it.
        this.setupView();
        this.rootView = this.createEmptyView();
    }

    private void setupView() {
    }

    public void reload() {
    }

    private View getItemView(final int position, final View convertView, final ArrayList<HCClassify.HCClassifyItem> items) {
        return null;
    }

    public View getFooterView() {
        return null;
    }

    private View createEmptyView() {
        return null;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    }
}
