/*
 * Passes the goods-category request's outcome to WalfareFragment, but only while the fragment is
 * added, so a late answer never touches a detached page. Success passes the parsed bean, an error
 * passes null (which showCategory treats as a failure), and finished calls onGoodsFinished.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.GoodsCategoryBean;
import com.almemex.ds2.net.JsonCallBack;

class GoodsCategoryCallback extends JsonCallBack {

    final WalfareFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE2NQ==");
    }

    GoodsCategoryCallback(final WalfareFragment outer, Class clazz) {
        super(clazz);
        this.outer = outer;
    }

    @Override
    public void success(String code, Object data, String msg) {
        if (outer.isAdded()) {
            outer.showCategory((GoodsCategoryBean) data);
        }
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        if (outer.isAdded()) {
            outer.showCategory(null);
        }
    }

    @Override
    public void finished() {
        if (outer.isAdded()) {
            outer.onGoodsFinished();
        }
    }
}
