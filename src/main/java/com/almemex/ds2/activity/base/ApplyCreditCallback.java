package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Request callback that hands credit application results back to its activity.
 */
class ApplyCreditCallback extends JsonCallBack {
    final BaseApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTExNw==");
    }

    @Override
    public void success(String message, Object result, String tag) 
    {

    }

    @Override
    public void error(Throwable throwable, String code, String message) 
    {

    }

    /**
     * The class passed to super sets the type that responses are parsed into.
     */
    ApplyCreditCallback(BaseApplyCreditActivity activity, Class cls) 
    {
        super(cls);
        this.activity = activity;
    }
}
