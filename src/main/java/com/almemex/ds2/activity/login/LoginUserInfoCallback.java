package com.almemex.ds2.activity.login;

import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses UserInfoDataBean for LoginActivity: the info of the user just logged in; without it the
 * login still stands.
 */
class LoginUserInfoCallback extends JsonCallBack {
    final LoginActivity activity;

    LoginUserInfoCallback(LoginActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // data is cast to UserInfoDataBean, the class given at construction.
        activity.onUserInfo((UserInfoDataBean) data);
    }

    @Override
    public void error(Throwable e, String code, String msg) {
        // A failure passes null. The screen still closes as logged in.
        activity.onUserInfo(null);
    }
}
