/*
 * Part of the replacement of the app's backend (see Backend): the launcher's requests besides the
 * access token (activity/launcher/WellComeActivity, activity/TopBaseActivity): the logged-in
 * user's info (UserInfoDataBean), the XWF reports (XWFBean: the app opened, an ActionType done)
 * and the boot advert (BootAdvertBean, seed/launch.json section bootAdverts).
 */
package backend;

import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

public class LaunchRoutes {
    /** Toggle kinds in State: a day the guest opened the app; an action a viewer reported. */
    static final String OPENED = "opened";
    static final String REPORTED = "reported";
    /** The action codes of com.almemex.core.ActionType ("1" to "13"). */
    private static final int MAX_ACTION = 13;

    public static void register(Backend b) {
        b.route(ApiPaths.USER_INFO, Backend.Access.USER, call -> userInfo(b, call));
        b.route(ApiPaths.XWF_OPEN, Backend.Access.APP, call -> opened(b, call));
        b.route(ApiPaths.XWF_ACTION, Backend.Access.APP, call -> action(b, call));
        b.route(ApiPaths.BOOT_ADVERT, Backend.Access.APP, call -> bootAdvert(b, call));
    }

    /** basicInfo (profile, likes, follows) and assetInfo (coins) of the logged-in user. */
    static Object userInfo(Backend b, Call call) {
        String userId = call.userId();
        JsonObject user = b.seed.find("users", "userId", userId);
        JsonObject basic = new JsonObject();
        for (String key : new String[] { "nickName", "tele", "gender" }) {
            basic.addProperty(key, user.get(key).getAsString());
        }
        basic.addProperty("headPortrait", call.url(user.get("headPortrait").getAsString()));
        basic.addProperty("likeNum", b.state.targets(VideoRoutes.LIKE, userId).size());
        basic.addProperty("attentionNum", b.state.targets(BrandRoutes.FOLLOW, userId).size());
        int earned = user.has("coins") ? user.get("coins").getAsInt() : 0;
        int today = 0;
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject r : b.state.coinRecords(userId)) {
            int amount = r.get("amount").getAsInt();
            earned += Math.max(amount, 0);
            today += r.get("time").getAsLong() >= dayStart ? Math.max(amount, 0) : 0;
        }
        JsonObject asset = new JsonObject();
        asset.addProperty("currentCoinNum", b.state.coins(userId));
        asset.addProperty("totalCreditCoinNum", earned);
        asset.addProperty("todayActualCoinNum", today);
        JsonObject data = new JsonObject();
        data.add("basicInfo", basic);
        data.add("assetInfo", asset);
        return data;
    }

    /** The app was opened: result 1 for the guest's first open of the day, 0 for a later one. */
    static Object opened(Backend b, Call call) {
        String guestId = call.session().guestId;
        String day = LocalDate.now().toString();
        boolean first = !b.state.isOn(OPENED, guestId, day);
        if (first) {
            b.state.toggle(OPENED, guestId, day);
        }
        return xwf(first, "");
    }

    /**
     * An action (header actionType, an ActionType code) done by the viewer: result 1 the first
     * time the viewer reports it, 0 after; CODE_GENERIC_FAILURE for a code that is no action.
     */
    static Object action(Backend b, Call call) throws ApiError {
        String action = call.required(TopBaseActivity.XWF_ACTION_KEY);
        int n;
        try {
            n = Integer.parseInt(action);
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1 || n > MAX_ACTION) {
            throw ApiError.badInput("未知的行为" + action);
        }
        boolean first = !b.state.isOn(REPORTED, call.viewerId(), action);
        if (first) {
            b.state.toggle(REPORTED, call.viewerId(), action);
        }
        return xwf(first, action);
    }

    private static JsonObject xwf(boolean first, String code) {
        JsonObject data = new JsonObject();
        data.addProperty("result", first ? 1 : 0);
        data.addProperty("code", code);
        return data;
    }

    /** The first boot advert whose days (startDay to endDay, ISO dates) hold today; none: no data. */
    static Object bootAdvert(Backend b, Call call) {
        String today = LocalDate.now().toString();
        for (JsonObject a : b.seed.list("bootAdverts")) {
            if (a.get("startDay").getAsString().compareTo(today) <= 0 && a.get("endDay").getAsString().compareTo(today) >= 0) {
                a.addProperty("image", call.url(a.get("image").getAsString()));
                a.remove("startDay");
                a.remove("endDay");
                return a;
            }
        }
        return null;
    }
}
