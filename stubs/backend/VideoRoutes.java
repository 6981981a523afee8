/*
 * Part of the replacement of the app's backend (see Backend): the video tab's requests
 * (activity/fragment/model/VideoFragment): categories, search keywords and each category's pages
 * (its contentUrl: hot, latest, drama videos, specials); and the list form of a video that every
 * area answers with.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoRoutes {
    /** Toggle kinds in State. */
    public static final String LIKE = "like";
    public static final String COLLECT = "collect";

    public static void register(Backend b) {
        b.route(ApiPaths.CATEGORY_LIST, Backend.Access.APP, call -> categories(b));
        b.route(ApiPaths.SEARCH_KEYWORDS, Backend.Access.APP, call -> keywords(b, call));
        b.route(ApiPaths.HOT_VIDEOS, Backend.Access.APP, call -> call.page(rows(b, call, hottest(b))));
        b.route(ApiPaths.LATEST_VIDEOS, Backend.Access.APP,
                call -> call.page(rows(b, call, newestFirst(b.seed.list("videos")))));
        b.route(ApiPaths.DRAMA_VIDEOS, Backend.Access.APP, call -> call.page(rows(b, call, dramas(b))));
        b.route(ApiPaths.SPECIAL_LIST, Backend.Access.APP, call -> call.page(specials(b, call)));
    }

    /** Most played first (seed plays; likes made here break ties). */
    static List<JsonObject> hottest(Backend b) {
        List<JsonObject> videos = b.seed.list("videos");
        videos.sort(Comparator.comparingLong((JsonObject v) -> -v.get("playTimes").getAsLong())
                .thenComparingInt(v -> -b.state.count(LIKE, v.get("videoId").getAsString())));
        return videos;
    }

    /** The episodes (videoType 2), in the order they came out. */
    static List<JsonObject> dramas(Backend b) {
        List<JsonObject> episodes = new ArrayList<JsonObject>();
        for (JsonObject v : b.seed.list("videos")) {
            if ("2".equals(v.get("videoType").getAsString())) {
                episodes.add(v);
            }
        }
        episodes.sort(Comparator.comparingLong((JsonObject v) -> v.get("publishTime").getAsLong()));
        return episodes;
    }

    /** Seed videos as list rows (type 4). */
    static List<JsonObject> rows(Backend b, Call call, List<JsonObject> videos) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject v : videos) {
            JsonObject row = video(b, call, v);
            row.addProperty("type", 4);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The specials as columns (type 3: columnId, columnName, columnTitle, columnDescription,
     * columnCoverUrl, columnVideoList); with a keyword, those whose name, title or text holds it.
     */
    static List<JsonObject> specials(Backend b, Call call) {
        String keyword = call.param("keyword");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject s : b.seed.list("specials")) {
            String text = s.get("specialName").getAsString() + " " + s.get("specialTitle").getAsString()
                    + " " + s.get("description").getAsString();
            if (keyword.length() > 0 && !contains(text, keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", 3);
            row.addProperty("columnId", s.get("specialId").getAsString());
            row.addProperty("columnName", s.get("specialName").getAsString());
            row.addProperty("columnTitle", s.get("specialTitle").getAsString());
            row.addProperty("columnDescription", s.get("description").getAsString());
            row.addProperty("columnCoverUrl", call.url(s.get("coverUrl").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject v : byIds(b, s.getAsJsonArray("videoIds"))) {
                list.add(video(b, call, v));
            }
            row.add("columnVideoList", list);
            rows.add(row);
        }
        return rows;
    }

    /** The tabs of the video screen: {count, list [{id, name, contentUrl}]}, contentUrl a path. */
    static Object categories(Backend b) {
        JsonObject data = new JsonObject();
        JsonArray list = Seed.toArray(b.seed.list("categories"));
        data.addProperty("count", list.size());
        data.add("list", list);
        return data;
    }

    /**
     * Hot keywords, most wanted first (seed weight plus the searches made here): {count, list}.
     * With a keyword, only the hot words holding it, then the titles of the videos it finds.
     */
    static Object keywords(Backend b, Call call) throws ApiError {
        String keyword = call.param("keyword");
        int size = call.intParam("pageSize", Call.DEFAULT_PAGE_SIZE, 1);
        Map<String, Integer> rank = new HashMap<String, Integer>();
        for (JsonObject k : b.seed.list("hotKeywords")) {
            rank.put(k.get("keyword").getAsString(), k.get("weight").getAsInt());
        }
        for (String searched : b.state.searchedKeywords()) {
            rank.merge(searched, b.state.searchCount(searched), Integer::sum);
        }
        List<String> words = new ArrayList<String>(rank.keySet());
        words.sort(Comparator.comparing((String w) -> -rank.get(w)).thenComparing(w -> w));
        List<String> found = new ArrayList<String>();
        for (String w : words) {
            if (keyword.length() == 0 || contains(w, keyword)) {
                found.add(w);
            }
        }
        if (keyword.length() > 0) {
            for (JsonObject v : search(b, keyword)) {
                found.add(v.get("videoTitle").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (String w : found.subList(0, Math.min(size, found.size()))) {
            list.add(w);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return data;
    }

    /** Seed videos whose title, description, classify or brand name holds the keyword. */
    public static List<JsonObject> search(Backend b, String keyword) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject v : newestFirst(b.seed.list("videos"))) {
            JsonObject brand = b.seed.find("brands", "brandId", v.get("brandId").getAsString());
            String text = v.get("videoTitle").getAsString() + " " + v.get("videoDescription").getAsString()
                    + " " + v.get("classifyName").getAsString() + " " + (brand == null ? "" : brand.get("brandName").getAsString());
            if (contains(text, keyword)) {
                found.add(v);
            }
        }
        return found;
    }

    public static List<JsonObject> newestFirst(List<JsonObject> videos) {
        videos.sort(Comparator.comparingLong((JsonObject v) -> -v.get("publishTime").getAsLong()));
        return videos;
    }

    /** The seed videos of the ids, in that order (unknown ids skipped). */
    public static List<JsonObject> byIds(Backend b, JsonArray ids) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement id : ids) {
            JsonObject v = b.seed.find("videos", "videoId", id.getAsString());
            if (v != null) {
                list.add(v);
            }
        }
        return list;
    }

    /**
     * A seed video as lists show it: addresses made absolute, counts grown by what happened here,
     * approve/collect for the caller, and its brand both flat (brandName, ...) and as "brand".
     */
    public static JsonObject video(Backend b, Call call, JsonObject seedVideo) {
        JsonObject v = seedVideo.deepCopy();
        String id = v.get("videoId").getAsString();
        String viewer = call.viewerId();
        v.addProperty("videoCoverUrl", call.url(v.get("videoCoverUrl").getAsString()));
        v.addProperty("videoUrl", call.url(v.get("videoUrl").getAsString()));
        v.addProperty("approveTimes", v.get("approveTimes").getAsInt() + b.state.count(LIKE, id));
        v.addProperty("approve", b.state.isOn(LIKE, viewer, id));
        v.addProperty("collect", b.state.isOn(COLLECT, viewer, id));
        v.addProperty("commentCount", commentCount(b, id));
        JsonObject brand = b.seed.find("brands", "brandId", v.get("brandId").getAsString());
        if (brand != null) {
            brand.addProperty("brandIconUrl", call.url(brand.get("brandIconUrl").getAsString()));
            brand.addProperty("brandCoverUrl", call.url(brand.get("brandCoverUrl").getAsString()));
            for (Map.Entry<String, JsonElement> e : brand.entrySet()) {
                v.add(e.getKey(), e.getValue());
            }
            v.add("brand", brand);
        }
        return v;
    }

    /** Seed comments and replies of a video plus those posted here. */
    public static int commentCount(Backend b, String videoId) {
        int n = 0;
        for (JsonObject c : b.seed.list("comments")) {
            n += c.get("videoId").getAsString().equals(videoId) ? 1 : 0;
        }
        return n + b.state.commentsOf(videoId);
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }
}
