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
        // The response body is parsed as cls.
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object o, String message) {
        activity.onAttentionChanged();
    }

    @Override
    public void error(Throwable t, String strMsg, String strNo) {
        Toast.makeText(activity, strNo == null || strNo.length() == 0 ? "操作失败，请稍后重试" : strNo,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finished() {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzOQ==");
    }
}
