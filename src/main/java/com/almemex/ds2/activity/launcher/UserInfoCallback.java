/*
 * Answers the user-info request from WellComeActivity.loadUserInfo. A success goes to
 * handleUserInfo, which stores the info and sends the login report; an error is only logged, and
 * nothing in the launch waits on this answer.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;

class UserInfoCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3NA==");
    }

    UserInfoCallback(WellComeActivity wellComeActivity, Class clazz) {
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String code, String msg) {
        // a lapsed login (20100) was already dropped by JsonCallBack; the launch goes on
        DsLogger.error("UserInfoCallback", code + " " + msg);
    }

    @Override
    public void success(String code, Object data, String msg) {
        activity.handleUserInfo(code, data, msg);
    }
}
