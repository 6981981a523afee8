/*
 * Part of the replacement of the app's backend (see Backend): the special (column) detail screen's
 * requests (activity/special/SpecialDetailActivity): a special of seed/explore.json with a page of
 * its videos, and liking one of them.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SpecialRoutes {

    public static void register(Backend b) {
        b.route(ApiPaths.SPECIAL_DETAIL, Backend.Access.APP, call -> detail(b, call));
        b.route(ApiPaths.SPECIAL_APPROVE, Backend.Access.APP, call -> approve(b, call));
    }

    /** {specialId, specialName, specialTitle, description, coverUrl} and a page of its videos. */
    static Object detail(Backend b, Call call) throws ApiError {
        JsonObject special = b.seed.find("specials", "specialId", call.required("specialId"));
        if (special == null) {
            throw ApiError.badInput("专题不存在");
        }
        List<JsonObject> videos = new ArrayList<JsonObject>();
        for (JsonObject v : VideoRoutes.byIds(b, special.getAsJsonArray("videoIds"))) {
            videos.add(VideoRoutes.video(b, call, v));
        }
        JsonObject data = call.page(videos);
        for (String key : new String[] { "specialId", "specialName", "specialTitle", "description" }) {
            data.add(key, special.get(key));
        }
        data.addProperty("coverUrl", call.url(special.get("coverUrl").getAsString()));
        return data;
    }

    /** Sets the caller's like of a seed video to approve (1 or 0); answers {approve, approveTimes}. */
    static Object approve(Backend b, Call call) throws ApiError {
        String videoId = call.required("videoId");
        if (b.seed.find("videos", "videoId", videoId) == null) {
            throw ApiError.badInput("视频不存在");
        }
        boolean on = "1".equals(call.required("approve"));
        if (b.state.isOn(VideoRoutes.LIKE, call.viewerId(), videoId) != on) {
            b.state.toggle(VideoRoutes.LIKE, call.viewerId(), videoId);
        }
        JsonElement times = b.seed.find("videos", "videoId", videoId).get("approveTimes");
        JsonObject data = new JsonObject();
        data.addProperty("approve", on);
        data.addProperty("approveTimes", times.getAsInt() + b.state.count(VideoRoutes.LIKE, videoId));
        return data;
    }
}
