/*
 * A JsonCallBack tied to one BrandDetailAdapter and constructed with the bean class the response
 * is parsed into. Its success and error handlers have empty bodies, so a response changes nothing
 * in the adapter.
 */
package com.almemex.ds2.adapter;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class BrandDetailCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTA3Nw==");
    }

    final BrandDetailAdapter adapter;

    BrandDetailCallback(BrandDetailAdapter adapter, Class _clazz) {
        super(_clazz);
        this.adapter = adapter;
    }

    @Override
    public void success(String json, Object bean, String sign) {

    }

    @Override
    public void error(Throwable throwable, String msg, String code) {

    }
}
