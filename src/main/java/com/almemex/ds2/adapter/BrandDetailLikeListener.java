/*
 * Keeps the adapter, row position, view holder and item bean that a LikeAnimView click would act
 * on. The onClick body is empty, so a click has no effect. All fields are final, so each row needs
 * its own listener instance.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.views.LikeAnimView;

class BrandDetailLikeListener implements LikeAnimView.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA3Ng==");
    }

    final BrandDetailAdapter adapter;
    final int position;
    final BrandDetailAdapter.BrandDetailHolder holder;
    final BrandDetailItemBean bean;

    BrandDetailLikeListener(BrandDetailAdapter adapter, int position, BrandDetailAdapter.BrandDetailHolder holder,
                            BrandDetailItemBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

    }

}
