package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.StringUtils;

/**
 * Callback for the top-brand request, parsed as the class passed in.
 */
class DsAuthorTopBrandCallback extends JsonCallBack {
    final DsAuthorFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Ng==");
    }

    /**
     * Binds the callback to one fragment; the reference never changes.
     */
    DsAuthorTopBrandCallback(DsAuthorFragment dsAuthorFragment, Class cls) {
        super(cls);
        this.fragment = dsAuthorFragment;
    }

    /**
     * A refresh starts the rows again: the header image and the top brands, then page 1 of the
     * brand list.
     */
    @Override
    public void success(String code, Object data, String msg) {
        TopBrandObjBean bean = (TopBrandObjBean) data;
        fragment.items.clear();
        if (!StringUtils.isNullOrBlank(bean.getImageUrl())) {
            fragment.items.add(bean.getImageUrl());
        }
        fragment.items.addAll(bean.getList());
        fragment.brandAdapter.notifyDataSetChanged();
        fragment.loadBrands();
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        fragment.items.clear();
        fragment.brandAdapter.notifyDataSetChanged();
        fragment.loadBrands();
    }

    @Override
    public void finished() {
    }
}
