package com.almemex.ds2.adapter;

import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Answer to a follow switch of BrandFollowClickListener: the row takes the new state once the
 * server has it.
 */
class BrandFollowCallback extends JsonCallBack {
    final BrandListAdapter adapter;
    final AuthorBrandItemBean item;
    final int attention;

    BrandFollowCallback(BrandListAdapter adapter, AuthorBrandItemBean item, int attention, Class cls) {
        super(cls);
        this.adapter = adapter;
        this.item = item;
        this.attention = attention;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // The row changes only here, after the server has answered. Until then it shows the old
        // state.
        item.setIsAttention(attention);
        adapter.notifyDataSetChanged();
    }
}
