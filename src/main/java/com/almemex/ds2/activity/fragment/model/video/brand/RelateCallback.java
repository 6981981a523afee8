/*
 * Receives the reply to RelateVideosFragment's keyword request: a successful reply is stored in
 * relateVideos and the list refreshed from it; an error shows a short toast with the reply's
 * message, or a fixed fallback text when that message is empty.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.bean.RelateVideosBean;
import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class RelateCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTIyNQ==");
    }

    final RelateVideosFragment fragment;

    RelateCallback(final RelateVideosFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void success(final String code, final Object data, final String msg) {
        // Stored first because refreshVideos reads relateVideos.
        fragment.relateVideos = (RelateVideosBean) data;
        fragment.refreshVideos();
    }

    @Override
    public void error(final Throwable ex, final String code, final String msg) {
        // No toast once the fragment is detached and getContext returns null.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), TextUtils.isEmpty(msg) ? "加载失败，请稍后重试" : msg,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
