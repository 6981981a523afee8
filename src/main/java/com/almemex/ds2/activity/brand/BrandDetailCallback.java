package com.almemex.ds2.activity.brand;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses BrandDetailBean responses (one page each) for one BrandDetailActivity.
 */
class BrandDetailCallback extends JsonCallBack {
    final BrandDetailActivity activity;

    BrandDetailCallback(BrandDetailActivity activity, Class cls) {
        // The class passed to super picks the type the response JSON is parsed into.
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        activity.onDataLoaded(data);
    }

    /**
     * Ends the refresh or load-more that the request belonged to.
     */
    @Override
    public void finished() {
        activity.stopLoading();
    }

    @Override
    public void error(Throwable t, String code, String msg) {
        Toast.makeText(activity, msg == null || msg.length() == 0 ? "数据加载失败，请稍后重试" : msg,
                Toast.LENGTH_SHORT).show();
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzOA==");
    }
}
