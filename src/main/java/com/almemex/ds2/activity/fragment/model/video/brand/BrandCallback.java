package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.bean.HotAttentionBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * JSON callback that belongs to a BrandFragment.
 */
class BrandCallback extends JsonCallBack {

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTIyMQ==");
    }

    final BrandFragment fragment;

    /**
     * The response class goes to JsonCallBack first, then the fragment is stored.
     */
    BrandCallback(final BrandFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void success(final String url, final Object response, final String method) {
        fragment.hotAttentionBean = (HotAttentionBean) response;
        fragment.refreshViews();
    }

    @Override
    public void error(final Throwable t, final String url, final String method) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), TextUtils.isEmpty(method) ? "加载失败，请稍后重试" : method,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finished() {
    }
}
