package com.almemex.ds2.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almemex.core.ActionType;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.callback.ShareListener;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.ResponseUtil;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.SendVerifyCodeHelper;

import java.util.HashMap;

/**
 * Login with the phone and a verify code. "获取验证码" has the code called to the phone
 * (SendVerifyCodeHelper); "登录" sends phone and code (ApiPaths.LOGIN). The answer's user and token
 * are stored as the login, the user's info is loaded and the login reported as a launch does
 * (WellComeActivity), and the screen finishes with RESULT_OK. A refused login shows the server's
 * message and stores nothing.
 */
public class LoginActivity extends TopBaseActivity implements View.OnClickListener, ShareListener {

    private EditText phoneInput;
    private EditText codeInput;
    private Button sendButton;
    /**
     * Each callback holds this activity. The class passed in is the type its answer is parsed
     * into.
     */
    private JsonCallBack loginCallback = new LoginCallback(this, UserBean.class);
    private JsonCallBack userInfoCallback = new LoginUserInfoCallback(this, UserInfoDataBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneInput = (EditText) findViewById(R.id.login_phone);
        codeInput = (EditText) findViewById(R.id.login_code);
        sendButton = (Button) findViewById(R.id.login_send_code);
        sendButton.setOnClickListener(this);
        findViewById(R.id.login_submit).setOnClickListener(this);
    }

    /**
     * Both buttons need a phone; login also a code.
     */
    @Override
    public void onClick(View v) {
        // Both fields are read on either click, but the code is checked only for login.
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // The phone is checked first, so neither button acts on an invalid phone.
        if (!isValidPhone(phone)) {
            showMessageRes(R.string.login_phone_invalid);
        } else if (v == sendButton) {
            // Sending the code needs the current token. Its result comes back through onShare.
            new SendVerifyCodeHelper(this, phone, DS2Application.getInstance().getToken(), this).sendCode();
        } else if (!isValidCode(code)) {
            showMessageRes(R.string.login_code_hint);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // Phone and code are sent as request headers.
            map.put(AppConfig2.PHONE_KEY, phone);
            map.put(AppConfig2.CODE_PARAM_KEY, code);
            ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.LOGIN)).setHeaders(map);
            HttpManager.getInstance().request(apiRequest.getRequest(), loginCallback);
        }
    }

    /**
     * The code was called to the phone (vText: where to) or could not be (vText: why).
     */
    @Override
    public void onShare(boolean success, Context context, String vText) {
        // The text is shown whether the send worked or not.
        showToast(vText);
    }

    /**
     * The login's answer: the user, whose login and token are stored before the user's info is
     * asked for; or null and the reason the login was refused.
     */
    void onLogin(UserBean user, String msg) {
        if (user == null) {
            showError(msg);
            return;
        }
        DS2Application app = DS2Application.getInstance();
        // Token, user and the persisted flag are all stored before USER_INFO is asked for.
        app.setToken(user.getToken());
        app.setUserBeanStr(ResponseUtil.toJson(user));
        app.setLoginPersisted(true);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.USER_INFO));
        HttpManager.getInstance().request(apiRequest.getRequest(), userInfoCallback);
    }

    /**
     * The user's info (null when it failed): profile basics and coins are stored and the login
     * reported (XWF), then the screen closes.
     */
    void onUserInfo(UserInfoDataBean info) {
        // info is null when the request failed. The screen still closes with RESULT_OK, because
        // the login stands.
        storeUserInfo(info);
        setUserInfo(ActionType.ACTION_LOGIN);
        setResult(RESULT_OK);
        finish();
    }
}
