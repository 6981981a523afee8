package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * 广告列表的回调
 */
class BannerCallback extends JsonCallBack {
    final HomeFragment fragment;

    static {
        // Runs once when the class first loads, before any callback is built.
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    BannerCallback(HomeFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * Shows the banners, starts their loop while the tab is shown and keeps them for the next start;
     * on error the banners shown stay.
     */
    @Override
    public void success(String code, Object data, String msg) {
        if (fragment.getView() == null) {
            return;
        }
        BannerBean bean = (BannerBean) data;
        PreferenceUtils.putString(HomeFragment.bannerCacheKey, new Gson().toJson(bean));
        fragment.bannerView.showBanners(bean.getList());
        if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
            fragment.bannerView.startLoop();
        }
    }
}
