/*
 * Callback for the like reports of SpecialDetailAdapter; success takes no action, while an error
 * shows a short toast in the adapter's context.
 */
package com.almemex.ds2.adapter;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class SpecialDetailReportCallback extends JsonCallBack{

    static {
        ELibrary.getLibrary().i1("MTA1Ng==");
    }

    final SpecialDetailAdapter adapter;

    SpecialDetailReportCallback(SpecialDetailAdapter adapter,Class clazz) {
        super(clazz);
        this.adapter = adapter;
    }

    @Override
    public void success(String errorCode,  Object data, String msg) {

    }

    @Override
    public void error(Throwable t, String errorMsg, String responseStr) {
        // The server's response text is shown when present; a null or empty one falls back to
        // 点赞失败，请稍后重试 (like failed, please retry later).
        Toast.makeText(adapter.getContext(), responseStr == null || responseStr.length() == 0 ? "点赞失败，请稍后重试" : responseStr,
                Toast.LENGTH_SHORT).show();
    }
}
