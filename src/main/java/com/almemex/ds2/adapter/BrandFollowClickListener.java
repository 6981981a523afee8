/*
 * Flips one brand row's follow state on the server: a click sends the brand id and the opposite
 * isAttention value to BRAND_ATTENTION, and BrandFollowCallback writes that value into the row
 * only on success.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;

import java.util.HashMap;

/**
 * 关注/取消关注 of one brand row of BrandListAdapter: asks the server for the other state.
 */
class BrandFollowClickListener implements View.OnClickListener {
    final BrandListAdapter adapter;
    final AuthorBrandItemBean item;

    BrandFollowClickListener(BrandListAdapter adapter, AuthorBrandItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Any value but 1 counts as not followed, so 1 becomes 0, and 0 or any other value becomes
        // 1.
        int attention = item.getIsAttention() == 1 ? 0 : 1;
        ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.BRAND_ATTENTION));
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("brandId", item.getBrandId());
        headers.put("isAttention", attention);
        request.setHeaders(headers);
        // The row stays unchanged until the answer arrives.
        HttpManager.getInstance().request(request.getRequest(),
                new BrandFollowCallback(adapter, item, attention, PublicEmptyBean.class));
    }
}
