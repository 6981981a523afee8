/*
 * Carries the special-detail request back to the activity: a success casts the data to
 * SpecialDetailBean and passes it to fillData, an error shows a toast, and finished stops both
 * loading indicators.
 */
package com.almemex.ds2.activity.special;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * 专辑详情加载回调
 */
class SpecialDetailCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTQwNQ==");
    }
    
    final SpecialDetailActivity activity;
    SpecialDetailCallback(SpecialDetailActivity activity, Class clz){
        super(clz);
        this.activity = activity;
    }
    
    @Override
    public void success(String code, Object data, String msg) {
        activity.fillData((SpecialDetailBean) data);
    }

    @Override
    public void error(Throwable t, String code,
            String msg) {
        // A null or empty server message falls back to the fixed retry text.
        Toast.makeText(activity, msg == null || msg.length() == 0 ? "数据加载失败，请稍后重试" : msg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finished() {
        activity.stopLoading();
    }
}
