/*
 * Set on each CategoryItemView that WalfareFragment builds. A tapped item opens the coin exchange
 * through openGoods, and any item that is not a GoodsBean is ignored.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.activity.walfare.CategoryItemView;
import com.almemex.ds2.bean.GoodsBean;

class GoodsItemListener implements CategoryItemView.CategoryItemListener {

    final WalfareFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE2Ng==");
    }

    GoodsItemListener(final WalfareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(String items, Object item) {
        if (item instanceof GoodsBean) {
            outer.openGoods((GoodsBean) item);
        }
    }
}
