/*
 * Part of the replacement of the app's backend (see Backend): the play screen's requests
 * (activity/video/VideoPlayActivity, VideoActivity and its tabs): details, the play token, like
 * and collect (State toggles; following a brand is BrandRoutes'), the coins for watching, comments
 * and replies paged and posted, the videos after a video, related videos and brands to follow.
 * Per-video extras (labels, needLogin, commentOpen) and more comments: seed/play.json.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PlayRoutes {
    /** Toggle kind in State: the viewer has taken the coins of a video. */
    public static final String COIN = "coin";
    /** Replies a comment list page brings under each comment; the rest come with its detail. */
    public static final int REPLY_PREVIEW = 3;
    private static final int MAX_COMMENT_LENGTH = 500;
    private static final int LAST_VIDEOS = 4;

    public static void register(Backend b) {
        b.route(ApiPaths.VIDEO_DETAILS, Backend.Access.APP, call -> details(b, call));
        b.route(ApiPaths.VIDEO_TOKEN, Backend.Access.APP, call -> token(b, call));
        b.route(ApiPaths.VIDEO_APPROVE, Backend.Access.APP, call -> set(b, call, VideoRoutes.LIKE, "approve"));
        b.route(ApiPaths.VIDEO_COLLECT, Backend.Access.APP, call -> set(b, call, VideoRoutes.COLLECT, "collect"));
        b.route(ApiPaths.VIDEO_COIN, Backend.Access.USER, call -> coin(b, call));
        b.route(ApiPaths.VIDEO_COMMENTS, Backend.Access.APP, call -> call.page(comments(b, call, video(b, call))));
        b.route(ApiPaths.COMMENT_DETAIL, Backend.Access.APP, call -> commentDetail(b, call));
        b.route(ApiPaths.ADD_COMMENT, Backend.Access.APP, call -> addComment(b, call));
        b.route(ApiPaths.VIDEO_LAST, Backend.Access.APP, call -> last(b, call));
        b.route(ApiPaths.RELATE_VIDEOS, Backend.Access.APP, call -> list(b, call, VideoRoutes.search(b, call.required("keyword"))));
        b.route(ApiPaths.HOT_ATTENTION, Backend.Access.APP, call -> hotAttention(b, call));
    }

    /** The seed video the request names (videoId), or CODE_GENERIC_FAILURE. */
    static JsonObject video(Backend b, Call call) throws ApiError {
        JsonObject v = b.seed.find("videos", "videoId", call.required("videoId"));
        if (v == null) {
            throw ApiError.badInput("视频不存在");
        }
        return v;
    }

    static boolean flag(Backend b, JsonObject video, String name, boolean dflt) {
        JsonObject e = b.seed.find("playExtras", "videoId", video.get("videoId").getAsString());
        return e != null && e.has(name) ? e.get(name).getAsBoolean() : dflt;
    }

    /**
     * The list form of the video plus labels [{name}], commentOpen, userRestNum (1 while the
     * viewer may still take its coins) and brand.isAttention for the viewer.
     */
    static Object details(Backend b, Call call) throws ApiError {
        JsonObject seedVideo = video(b, call);
        String id = seedVideo.get("videoId").getAsString();
        JsonObject v = VideoRoutes.video(b, call, seedVideo);
        JsonObject extras = b.seed.find("playExtras", "videoId", id);
        JsonArray labels = new JsonArray();
        if (extras != null && extras.has("labels")) {
            for (JsonElement name : extras.getAsJsonArray("labels")) {
                JsonObject label = new JsonObject();
                label.add("name", name);
                labels.add(label);
            }
        }
        v.add("labels", labels);
        v.addProperty("commentOpen", flag(b, seedVideo, "commentOpen", true));
        v.addProperty("userRestNum", b.state.isOn(COIN, call.viewerId(), id) ? 0 : 1);
        if (v.has("brand")) {
            v.getAsJsonObject("brand").addProperty("isAttention",
                    b.state.isOn(BrandRoutes.FOLLOW, call.viewerId(), v.get("brandId").getAsString()) ? 1 : 0);
        }
        return v;
    }

    /** A one-off play token; a video marked needLogin wants a logged-in user (20109). */
    static Object token(Backend b, Call call) throws ApiError {
        if (flag(b, video(b, call), "needLogin", false) && call.userId().length() == 0) {
            throw new ApiError(ErrorCodes.CODE_NEED_LOGIN, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("videoToken", UUID.randomUUID().toString().replace("-", ""));
        return data;
    }

    /** Sets kind on ("1") or off ("0") for the viewer; answers the state and the video's count. */
    static Object set(Backend b, Call call, String kind, String param) throws ApiError {
        JsonObject v = video(b, call);
        String id = v.get("videoId").getAsString();
        String value = call.required(param);
        if (!"1".equals(value) && !"0".equals(value)) {
            throw ApiError.badInput("参数" + param + "有误");
        }
        if (b.state.isOn(kind, call.viewerId(), id) != "1".equals(value)) {
            b.state.toggle(kind, call.viewerId(), id);
        }
        JsonObject data = new JsonObject();
        data.addProperty(param, "1".equals(value));
        data.addProperty("count", b.state.count(kind, id));
        return data;
    }

    /** The coins of a coin video (isShowCoin 1), once per user: {coinNum, totalCoin}; 20121 otherwise. */
    static Object coin(Backend b, Call call) throws ApiError {
        JsonObject v = video(b, call);
        String id = v.get("videoId").getAsString();
        if (v.get("isShowCoin").getAsInt() != 1 || b.state.isOn(COIN, call.userId(), id)) {
            throw new ApiError(ErrorCodes.CODE_FORBIDDEN, "没有可领取的金币");
        }
        b.state.toggle(COIN, call.userId(), id);
        b.state.earn(call.userId(), v.get("coinNum").getAsInt(), "观看视频:" + v.get("videoTitle").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("coinNum", v.get("coinNum").getAsInt());
        data.addProperty("totalCoin", b.state.coins(call.userId()));
        return data;
    }

    /** Seed and posted comments (parentId "", newest first) or replies of a comment (oldest first). */
    static List<JsonObject> raw(Backend b, String videoId, String parentId) {
        List<JsonObject> all = b.seed.list("comments");
        all.addAll(b.seed.list("playComments"));
        all.removeIf(c -> !c.get("videoId").getAsString().equals(videoId) || !c.get("parentId").getAsString().equals(parentId));
        all.addAll(b.state.comments(videoId, parentId));
        Comparator<JsonObject> byTime = Comparator.comparingLong(c -> c.get("createTime").getAsLong());
        all.sort(parentId.length() == 0 ? byTime.reversed() : byTime);
        return all;
    }

    /** Comments newest first, each with its first replies (replyList), replyCount and hasNext. */
    static List<JsonObject> comments(Backend b, Call call, JsonObject video) {
        String videoId = video.get("videoId").getAsString();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject c : raw(b, videoId, "")) {
            List<JsonObject> replies = raw(b, videoId, c.get("commentId").getAsString());
            JsonObject item = item(b, call, c, replies.size());
            JsonArray preview = new JsonArray();
            for (JsonObject r : replies.subList(0, Math.min(REPLY_PREVIEW, replies.size()))) {
                preview.add(item(b, call, r, 0));
            }
            item.add("replyList", preview);
            item.addProperty("hasNext", replies.size() > REPLY_PREVIEW);
            list.add(item);
        }
        return list;
    }

    /** A comment or reply as CommentBean, ReplyBean and CommentsItemBean read it. */
    static JsonObject item(Backend b, Call call, JsonObject c, int replies) {
        String userId = c.get("userId").getAsString();
        JsonObject user = b.seed.find("users", "userId", userId);
        JsonObject replyUser = c.has("replyUserId") ? b.seed.find("users", "userId", c.get("replyUserId").getAsString()) : null;
        long time = c.get("createTime").getAsLong();
        JsonObject item = new JsonObject();
        item.addProperty("id", c.get("commentId").getAsString());
        item.addProperty("userId", userId);
        item.addProperty("userName", user != null ? user.get("nickName").getAsString()
                : "游客" + userId.substring(Math.max(0, userId.length() - 4)));
        item.addProperty("userPicture", user != null ? call.url(user.get("headPortrait").getAsString()) : "");
        item.addProperty("content", c.get("content").getAsString());
        item.addProperty("createDate", time);
        item.addProperty("commentDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time)));
        item.addProperty("praiseCount", "0");
        item.addProperty("replyCount", String.valueOf(replies));
        item.addProperty("parentId", c.get("parentId").getAsString());
        item.addProperty("replyUserName", replyUser == null ? "" : replyUser.get("nickName").getAsString());
        return item;
    }

    /** A comment with a page of all its replies, oldest first: {comment, pageNum, ..., list}. */
    static Object commentDetail(Backend b, Call call) throws ApiError {
        JsonObject c = find(b, call.required("commentId"));
        List<JsonObject> replies = new ArrayList<JsonObject>();
        for (JsonObject r : raw(b, c.get("videoId").getAsString(), c.get("commentId").getAsString())) {
            replies.add(item(b, call, r, 0));
        }
        JsonObject data = call.page(replies);
        data.add("comment", item(b, call, c, replies.size()));
        return data;
    }

    /** A comment (not a reply) of any video, or CODE_GENERIC_FAILURE. */
    static JsonObject find(Backend b, String commentId) throws ApiError {
        for (JsonObject v : b.seed.list("videos")) {
            for (JsonObject c : raw(b, v.get("videoId").getAsString(), "")) {
                if (c.get("commentId").getAsString().equals(commentId)) {
                    return c;
                }
            }
        }
        throw ApiError.badInput("评论不存在");
    }

    /**
     * Posts a comment, or a reply under the video's comment parentId (replyUserId: whom it
     * answers). Empty or too long content, an unknown parent or closed comments are refused.
     * Answers CommentSuccessBean {id, contentId, userId, guestId, parentId, replyUserId, content}.
     */
    static Object addComment(Backend b, Call call) throws ApiError {
        JsonObject v = video(b, call);
        String videoId = v.get("videoId").getAsString();
        String content = call.required("content");
        String parentId = call.param("parentId");
        if (content.length() > MAX_COMMENT_LENGTH) {
            throw ApiError.badInput("评论内容过长");
        }
        if (!flag(b, v, "commentOpen", true)) {
            throw new ApiError(ErrorCodes.CODE_FORBIDDEN, "该视频已关闭评论");
        }
        if (parentId.length() > 0 && !find(b, parentId).get("videoId").getAsString().equals(videoId)) {
            throw ApiError.badInput("评论不存在");
        }
        JsonObject c = b.state.addComment(videoId, parentId, call.viewerId(), content);
        c.addProperty("replyUserId", call.param("replyUserId"));
        JsonObject data = new JsonObject();
        data.addProperty("id", c.get("commentId").getAsString());
        data.addProperty("contentId", "video/" + videoId);
        data.addProperty("userId", call.userId());
        data.addProperty("guestId", call.session().guestId);
        data.addProperty("parentId", parentId);
        data.addProperty("replyUserId", call.param("replyUserId"));
        data.addProperty("content", content);
        return data;
    }

    /** After a video (VideoLastBean): the hottest others (d.ic[0].vi), others of its classify (d.rc[0].vi). */
    static Object last(Backend b, Call call) throws ApiError {
        JsonObject v = video(b, call);
        JsonArray hot = new JsonArray();
        JsonArray like = new JsonArray();
        for (JsonObject o : VideoRoutes.hottest(b)) {
            if (!o.get("videoId").equals(v.get("videoId")) && hot.size() < LAST_VIDEOS) {
                hot.add(info(b, call, o));
            }
        }
        for (JsonObject o : VideoRoutes.newestFirst(b.seed.list("videos"))) {
            if (!o.get("videoId").equals(v.get("videoId")) && o.get("classifyId").equals(v.get("classifyId"))
                    && like.size() < LAST_VIDEOS) {
                like.add(info(b, call, o));
            }
        }
        JsonObject d = new JsonObject();
        d.add("ic", group(hot));
        d.add("rc", group(like));
        JsonObject data = new JsonObject();
        data.add("d", d);
        return data;
    }

    private static JsonArray group(JsonArray vi) {
        JsonObject one = new JsonObject();
        one.add("vi", vi);
        JsonArray groups = new JsonArray();
        groups.add(one);
        return groups;
    }

    private static JsonObject info(Backend b, Call call, JsonObject o) {
        JsonObject full = VideoRoutes.video(b, call, o);
        String[][] names = { { "id", "videoId" }, { "name", "videoTitle" }, { "description", "videoDescription" },
                { "coverUrl", "videoCoverUrl" }, { "videoLength", "videoDuration" }, { "classifyName", "classifyName" },
                { "coinNum", "coinNum" }, { "approveTimes", "approveTimes" }, { "playTimes", "playTimes" },
                { "shareTimes", "shareTimes" }, { "commentCount", "commentCount" } };
        JsonObject info = new JsonObject();
        for (String[] n : names) {
            info.addProperty(n[0], full.get(n[1]).getAsString());
        }
        return info;
    }

    /** Videos in the list form: {count, list} (related videos: what search finds for the keyword). */
    static Object list(Backend b, Call call, List<JsonObject> videos) {
        JsonArray list = new JsonArray();
        for (JsonObject o : videos) {
            list.add(VideoRoutes.video(b, call, o));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return data;
    }

    /** The brands to follow, the one named (brandId) first, each with isAttention: {count, list}. */
    static Object hotAttention(Backend b, Call call) {
        String first = call.param("brandId");
        List<JsonObject> brands = b.seed.list("brands");
        brands.sort(Comparator.comparingInt(o -> o.get("brandId").getAsString().equals(first) ? 0 : 1));
        JsonArray list = new JsonArray();
        for (JsonObject o : brands) {
            o.addProperty("brandIconUrl", call.url(o.get("brandIconUrl").getAsString()));
            o.addProperty("isAttention", b.state.isOn(BrandRoutes.FOLLOW, call.viewerId(), o.get("brandId").getAsString()) ? 1 : 0);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return data;
    }
}
