/*
 * Request callback owned by BaseApplyCreditActivity: the constructor passes the result class to
 * JsonCallBack and keeps the activity for the success and error handlers.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class ApplyCreditCallback extends JsonCallBack {
    final BaseApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTExNw==");
    }

    @Override
    public void success(String code, Object data, String msg) 
    {

    }

    @Override
    public void error(Throwable throwable, String code, String msg) 
    {

    }

    ApplyCreditCallback(BaseApplyCreditActivity activity, Class cls) 
    {
        // JsonCallBack receives the class to parse into; the activity passes PublicEmptyBean.
        super(cls);
        this.activity = activity;
    }
}
