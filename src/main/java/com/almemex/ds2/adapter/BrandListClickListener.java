/*
 * Opens the brand detail screen for a tapped row of a BrandListAdapter. It reads the row position
 * from the view's tag, looks up the brand at that position and passes its id to
 * BrandDetailActivity as an extra.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.TopBrandBean;

class BrandListClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA2MQ==");
    }

    final BrandListAdapter adapter;

    BrandListClickListener(BrandListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer position; unboxing a missing tag throws NullPointerException.
        TopBrandBean brand = (TopBrandBean) adapter.getItem((Integer) v.getTag());
        Intent intent = new Intent(v.getContext(), BrandDetailActivity.class);
        intent.putExtra(BrandDetailActivity.EXTRA_BRAND_ID, brand.getBrandId());
        v.getContext().startActivity(intent);
    }
}
