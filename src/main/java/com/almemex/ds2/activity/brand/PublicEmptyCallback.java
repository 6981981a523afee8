/*
 * On success it flips the activity's follow state through onAttentionChanged. On error it shows a
 * short toast. finished does nothing.
 */
package com.almemex.ds2.activity.brand;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Handles responses that carry no data for BrandDetailActivity: the follow request.
 */
class PublicEmptyCallback extends JsonCallBack {
    final BrandDetailActivity activity;

    PublicEmptyCallback(BrandDetailActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // The local follow state changes only here, after the server accepted the change, so a
        // failed request leaves the button unchanged.
        activity.onAttentionChanged();
    }

    @Override
    public void error(Throwable t, String code, String msg) {
        // A null or empty msg falls back to the fixed text.
        Toast.makeText(activity, msg == null || msg.length() == 0 ? "操作失败，请稍后重试" : msg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finished() {
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEzOQ==");
    }
}
