/*
 * Part of the replacement of the app's backend (see Backend): the user page's requests
 * (activity/fragment/model/UserFragment, PersonalInfoFragment): the main info with the prize
 * waiting, the new messages, the share switches.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig2;
import com.google.gson.JsonObject;

import java.util.List;

public class UserPageRoutes {
    /** One level per this many coins held. */
    private static final int COINS_PER_LEVEL = 100;

    public static void register(Backend b) {
        b.route(ApiPaths.PERSONAL_MAIN_INFO, Backend.Access.USER, call -> mainInfo(b, call));
        b.route(AppConfig2.QUERY_NEW_MESSAGE_PATH, Backend.Access.USER, call -> newMessage(b, call));
        b.route(ApiPaths.SHARE_CTRL, Backend.Access.APP, call -> shareCtrl(b, call));
    }

    /**
     * The logged-in user's profile (PersonlMainInfoBean): level from the coins held, VIP level
     * (users[].vipLevel), and the first prize not yet got (prizes[].status 0), if any.
     */
    static Object mainInfo(Backend b, Call call) throws ApiError {
        String userId = call.userId();
        JsonObject user = b.seed.find("users", "userId", userId);
        if (user == null) {
            throw ApiError.badInput("用户不存在");
        }
        int coins = b.state.coins(userId);
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("nickName", user.get("nickName").getAsString());
        info.addProperty("headPortrait", call.url(user.get("headPortrait").getAsString()));
        info.addProperty("level", 1 + Math.max(0, coins) / COINS_PER_LEVEL);
        info.addProperty("vipLevel", user.has("vipLevel") ? user.get("vipLevel").getAsInt() : 0);
        info.addProperty("currentCoinNum", coins);
        for (JsonObject p : b.seed.list("prizes")) {
            if (p.get("userId").getAsString().equals(userId) && p.get("status").getAsInt() == 0) {
                p.remove("userId");
                p.addProperty("prizeImage", call.url(p.get("prizeImage").getAsString()));
                info.add("prize", p);
                break;
            }
        }
        return info;
    }

    /**
     * The user's messages newer than the header lastMessageTime (ms, default 0) are new
     * (AccountBean): the flag, how many, and the newest message of all as detail.
     */
    static Object newMessage(Backend b, Call call) throws ApiError {
        String userId = call.userId();
        long seen;
        try {
            String value = call.param("lastMessageTime");
            seen = value.length() == 0 ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw ApiError.badInput("参数lastMessageTime有误");
        }
        JsonObject newest = null;
        int unread = 0;
        List<JsonObject> messages = b.seed.list("messages");
        for (JsonObject m : messages) {
            if (!m.get("userId").getAsString().equals(userId)) {
                continue;
            }
            long time = m.get("createTime").getAsLong();
            unread += time > seen ? 1 : 0;
            if (newest == null || time > newest.get("createTime").getAsLong()) {
                newest = m;
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("newMessage", unread > 0);
        account.addProperty("unreadCount", unread);
        if (newest != null) {
            newest.remove("userId");
            account.add("detail", newest);
        }
        return account;
    }

    /** The share switches (ShareCtrlBean): sharing earns coins only for a logged-in user. */
    static Object shareCtrl(Backend b, Call call) {
        JsonObject ctrl = b.seed.find("shareCtrl", "type", "app");
        JsonObject answer = new JsonObject();
        boolean open = ctrl != null && ctrl.get("open").getAsBoolean() && call.userId().length() > 0;
        answer.addProperty("shareOpen", open);
        answer.addProperty("shareCoins", ctrl == null ? 0 : ctrl.get("coins").getAsInt());
        answer.addProperty("shareTitle", ctrl == null ? "" : ctrl.get("title").getAsString());
        return answer;
    }
}
