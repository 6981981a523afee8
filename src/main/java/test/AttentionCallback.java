/*
 * Passes the result of the followed-brands request to UITestActivity. A parsed page goes to
 * showPage, the end of the request goes to stopLoading, and errors are dropped.
 */
package test;

import com.edog.ELibrary;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.net.JsonCallBack;

class AttentionCallback extends JsonCallBack {
    final UITestActivity activity;
    static { ELibrary.getLibrary().i1("MzAwMA=="); }
    AttentionCallback(UITestActivity activity, Class clazz){
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // The cast holds only when data is a MyAttentionBean; UITestActivity passes that class to
        // the constructor.
        activity.showPage((MyAttentionBean) data);
    }

    @Override
    public void error(Throwable ex, String code, String msg){
    }

    @Override
    public void finished() {
        activity.stopLoading();
    }
}
