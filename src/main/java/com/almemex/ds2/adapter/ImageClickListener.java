/*
 * Handles a click for one position in a BrandListAdapter. When clicked, it casts the adapter's
 * item at that position to AuthorBrandItemBean and starts BrandDetailActivity with that brand's
 * id, using the clicked view's context. The item is read at click time, so it reflects the
 * adapter's data then, not when the listener was made.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.AuthorBrandItemBean;

class ImageClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA3NA==");
    }

    final BrandListAdapter holder;
    final int position;

    ImageClickListener(BrandListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AuthorBrandItemBean brand = (AuthorBrandItemBean) holder.getItem(position);
        Intent intent = new Intent(v.getContext(), BrandDetailActivity.class);
        intent.putExtra(BrandDetailActivity.EXTRA_BRAND_ID, brand.getBrandId());
        v.getContext().startActivity(intent);
    }
}
