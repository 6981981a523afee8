/*
 * Applies each page of the author brand list to DsAuthorFragment. On success the page's brands are
 * appended and the page bean is stored, so the next request can ask for the page after it. On
 * failure the callback offers a retry when there are no rows, and otherwise ends the load.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.AuthorBrandListBean;
import com.almemex.ds2.net.JsonCallBack;

class DsAuthorBrandCallback extends JsonCallBack {
    final DsAuthorFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Nw==");
    }

    DsAuthorBrandCallback(DsAuthorFragment dsAuthorFragment, Class cls) {
        super(cls);
        this.fragment = dsAuthorFragment;
    }

    /**
     * The page's brands go after the rows shown; hasNext keeps load-more on.
     */
    @Override
    public void success(String code, Object data, String msg) {
        AuthorBrandListBean bean = (AuthorBrandListBean) data;
        // Storing the bean lets the next loadBrands ask for this page's number plus one.
        fragment.brandListBean = bean;
        fragment.items.addAll(bean.getList());
        fragment.brandAdapter.notifyDataSetChanged();
        fragment.finishLoading(bean.isHasNext());
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        // A failure with rows on screen keeps them and leaves load-more on, so the same page can
        // be asked for again.
        if (fragment.isEmpty()) {
            fragment.showRetry(new DsAuthorBrandClickListener(this));
        } else {
            fragment.finishLoading(true);
        }
    }

    @Override
    public void finished() {
    }
}
