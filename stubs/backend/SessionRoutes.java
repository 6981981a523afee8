/*
 * Part of the replacement of the app's backend (see Backend): access tokens (the launcher's
 * request, activity/launcher/WellComeActivity, bean AccessTokenBean) and the login with a verify
 * code (activity/login/LoginActivity, bean UserBean).
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.JsonObject;

public class SessionRoutes {

    public static void register(Backend b) {
        b.route(ApiPaths.ACCESS_TOKEN, Backend.Access.OPEN, call -> accessToken(b, call));
        b.route(ApiPaths.LOGIN, Backend.Access.APP, call -> login(b, call));
    }

    /**
     * Issues a token to the guest (a new guest id when the request names none). A userId that
     * last logged in from this guest stays logged in on the new token (expireTime set); otherwise
     * expireTime is 0 and the app has to log in again. A guest id this backend never issued is
     * refused with 29904 (the app then starts a new session as a new guest).
     */
    static Object accessToken(Backend b, Call call) throws ApiError {
        call.required("type");
        String guestId = call.param("guestId");
        if (guestId.length() > 0 && !b.state.knowsGuest(guestId)) {
            throw new ApiError(ErrorCodes.CODE_DEVICE_BANNED, "guestId无效");
        }
        State.Session s = b.state.issue(guestId);
        String userId = call.param("userId");
        if (b.state.loggedInFrom(s.guestId, userId) && b.seed.find("users", "userId", userId) != null) {
            b.state.login(s, userId);
        }
        call.startSession(s);
        JsonObject data = new JsonObject();
        data.addProperty("expireTimeForApp", s.appExpires);
        data.addProperty("expireTime", s.userExpires);
        data.addProperty("guestId", s.guestId);
        return data;
    }

    /**
     * Logs the seed user whose tele is the phone in on the token's session, with the code last
     * sent to that phone (ExchangeRoutes); answers the user with the token and guest id.
     */
    static Object login(Backend b, Call call) throws ApiError {
        String phone = call.required(AppConfig2.PHONE_KEY);
        String code = call.required(AppConfig2.CODE_PARAM_KEY);
        JsonObject user = b.seed.find("users", "tele", phone);
        if (user == null) {
            throw ApiError.badInput("该手机号未注册");
        }
        if (!code.equals(ExchangeRoutes.codeSentTo(b, phone))) {
            throw new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, "验证码错误");
        }
        b.state.login(call.session(), user.get("userId").getAsString());
        JsonObject data = new JsonObject();
        for (String key : new String[] { "userId", "nickName", "tele", "gender", "inviteCode" }) {
            data.addProperty(key, user.get(key).getAsString());
        }
        data.addProperty("headPortrait", call.url(user.get("headPortrait").getAsString()));
        data.addProperty("token", call.token());
        data.addProperty("guestId", call.session().guestId);
        return data;
    }
}
