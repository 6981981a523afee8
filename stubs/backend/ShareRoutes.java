/*
 * Part of the replacement of the app's backend (see Backend): the share screens' requests
 * (activity/share): what to share for a video or a special, recording a share of the app, and the
 * coins for sharing a video, given once per user and video (seed shareCtrl, type "video").
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonObject;

public class ShareRoutes {
    /** Toggle kinds in State: a user got the coins for a video; a viewer shared the app to a platform. */
    public static final String VIDEO_SHARED = "shareVideoCoin";
    public static final String APP_SHARED = "shareApp";

    public static void register(Backend b) {
        b.route(ApiPaths.SHARE_PARAMS, Backend.Access.APP, call -> params(b, call));
        b.route(ApiPaths.SHARE_APP_RECORD, Backend.Access.APP, call -> {
            String platform = call.required("platform");
            if (!b.state.isOn(APP_SHARED, call.viewerId(), platform)) {
                b.state.toggle(APP_SHARED, call.viewerId(), platform);
            }
            JsonObject record = new JsonObject();
            record.addProperty("shareTimes", b.state.targets(APP_SHARED, call.viewerId()).size());
            return record;
        });
        b.route(ApiPaths.SHARE_VIDEO_COIN, Backend.Access.USER, call -> videoCoin(b, call));
    }

    /**
     * ShareParamsBean of a video or a special (shareType video/special, objId its id); the link is
     * where a friend would open it (this backend does not serve it).
     */
    static Object params(Backend b, Call call) throws ApiError {
        String type = call.required("shareType");
        String id = call.required("objId");
        boolean video = "video".equals(type);
        JsonObject o = video ? b.seed.find("videos", "videoId", id) : b.seed.find("specials", "specialId", id);
        if (o == null || !(video || "special".equals(type))) {
            throw ApiError.badInput("分享内容不存在");
        }
        JsonObject params = new JsonObject();
        params.addProperty("title", o.get(video ? "videoTitle" : "specialName").getAsString());
        params.addProperty("content", o.get(video ? "videoDescription" : "description").getAsString());
        params.addProperty("imageUrl", call.url(o.get(video ? "videoCoverUrl" : "coverUrl").getAsString()));
        params.addProperty("targetUrl", call.url("share/" + type + "/" + id));
        return params;
    }

    /** VideoShareCoinBean: type 1 and the coins the first time a user shares a video, else type 0. */
    static Object videoCoin(Backend b, Call call) throws ApiError {
        String videoId = call.required("videoId");
        if (b.seed.find("videos", "videoId", videoId) == null) {
            throw ApiError.badInput("视频不存在");
        }
        JsonObject ctrl = b.seed.find("shareCtrl", "type", "video");
        int coins = ctrl != null && ctrl.get("open").getAsBoolean() ? ctrl.get("coins").getAsInt() : 0;
        JsonObject answer = new JsonObject();
        synchronized (b.state) {
            if (coins <= 0 || b.state.isOn(VIDEO_SHARED, call.userId(), videoId)) {
                answer.addProperty("type", 0);
                answer.addProperty("text", coins <= 0 ? "分享成功，分享视频得金币的活动已关闭" : "分享成功，这个视频已领过金币");
                return answer;
            }
            b.state.toggle(VIDEO_SHARED, call.userId(), videoId);
            b.state.earn(call.userId(), coins, "分享视频" + videoId);
        }
        answer.addProperty("type", 1);
        answer.addProperty("text", "分享成功，获得" + coins + "金币");
        return answer;
    }
}
