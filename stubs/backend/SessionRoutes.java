/*
 * Part of the replacement of the app's backend (see Backend): access tokens (the launcher's
 * request, activity/launcher/WellComeActivity, bean AccessTokenBean).
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.JsonObject;

public class SessionRoutes {

    public static void register(Backend b) {
        b.route(ApiPaths.ACCESS_TOKEN, Backend.Access.OPEN, call -> accessToken(b, call));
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
}
