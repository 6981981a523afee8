package com.almemex.ds2.activity.login;

import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses UserBean for LoginActivity: the user logged in, or the reason the login was refused.
 */
class LoginCallback extends JsonCallBack {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // data is cast to UserBean, the class given at construction.
        activity.onLogin((UserBean) data, msg);
    }

    @Override
    public void error(Throwable e, String code, String msg) {
        // A failure passes a null user, which onLogin treats as a refused login and answers by
        // showing msg.
        activity.onLogin(null, msg);
    }
}
