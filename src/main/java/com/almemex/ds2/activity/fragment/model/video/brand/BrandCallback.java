/*
 * Receives the reply to BrandFragment's request: a successful reply is stored in the fragment's
 * hotAttentionBean and the list is redrawn from it; an error shows a short toast with the reply's
 * message, or a fixed fallback text when that message is empty.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.bean.HotAttentionBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class BrandCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTIyMQ==");
    }

    final BrandFragment fragment;

    BrandCallback(final BrandFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void success(final String code, final Object data, final String msg) {
        // Must be stored before refreshViews, which reads hotAttentionBean; on the first reply it
        // would otherwise still be null.
        fragment.hotAttentionBean = (HotAttentionBean) data;
        fragment.refreshViews();
    }

    @Override
    public void error(final Throwable ex, final String code, final String msg) {
        // getContext is null once the fragment is detached, so a late error shows no toast.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), TextUtils.isEmpty(msg) ? "加载失败，请稍后重试" : msg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finished() {
    }
}
