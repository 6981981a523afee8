/*
 * List adapter over HCClassifyItem entries that hands the list to BaseListAdapter and keeps the
 * ClassifyFragment it was built for; its getView returns null for every position.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

class HotClassifyAdapter extends BaseListAdapter<HCClassify.HCClassifyItem> {

    static {
        ELibrary.getLibrary().i1("MTIxMw==");
    }

    final ClassifyFragment fragment;

    HotClassifyAdapter(final ClassifyFragment fragment, final Context context, final ArrayList<HCClassify.HCClassifyItem> items) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return null;
    }
}
