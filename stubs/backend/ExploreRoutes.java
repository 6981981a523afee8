/*
 * Part of the replacement of the app's backend (see Backend): the explore tab's requests
 * (activity/fragment/model/video/VideoNewFoundFragment and its pages in
 * activity/fragment/model/explore): tab titles, daily scenes, top and listed brands (with the
 * caller's follows of BrandRoutes), classifications, and the topic page with its typed items.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExploreRoutes {
    /** Scene pictures per daily scene page. */
    private static final int SCENES_PER_PAGE = 4;
    /** Brands on top of the author page, and videos per brand strip. */
    private static final int TOP_BRANDS = 2;
    private static final int STRIP_VIDEOS = 4;

    public static void register(Backend b) {
        b.route(ApiPaths.EXPLORE_TITLES, Backend.Access.APP, call -> titles(b));
        b.route(ApiPaths.DAILY_SCENE, Backend.Access.APP, call -> dailyScene(b, call));
        b.route(ApiPaths.TOP_BRANDS, Backend.Access.APP, call -> topBrands(b, call));
        b.route(ApiPaths.AUTHOR_BRANDS, Backend.Access.APP, call -> authorBrands(b, call));
        b.route(ApiPaths.EXPLORE_CLASSIFY, Backend.Access.APP, call -> call.page(classifies(b, call)));
        b.route(ApiPaths.WONDERFUL_LIST, Backend.Access.APP, call -> call.page(wonderful(b, call)));
        b.route(ApiPaths.TOPIC_VIDEOS, Backend.Access.APP, call -> topicVideos(b, call));
    }

    /** The tabs of seed exploreTabs: {titles, subTitles}. */
    static Object titles(Backend b) {
        JsonObject data = new JsonObject();
        JsonArray titles = new JsonArray();
        JsonArray subTitles = new JsonArray();
        for (JsonObject tab : b.seed.list("exploreTabs")) {
            titles.add(tab.get("title"));
            subTitles.add(tab.get("subTitle"));
        }
        data.add("titles", titles);
        data.add("subTitles", subTitles);
        return data;
    }

    /**
     * Page pageNum of the seed dailyScenes (SCENES_PER_PAGE each) as dailyData; page 1 also brings
     * videodata: the most played category's videos, most played first, titled after it.
     */
    static Object dailyScene(Backend b, Call call) throws ApiError {
        int pageNum = call.intParam("pageNum", 1, 1);
        JsonObject data = new JsonObject();
        if (pageNum == 1) {
            Map<String, Long> plays = new LinkedHashMap<String, Long>();
            for (JsonObject v : b.seed.list("videos")) {
                plays.merge(v.get("classifyName").getAsString(), v.get("playTimes").getAsLong(), Long::sum);
            }
            String hot = plays.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            JsonArray videos = new JsonArray();
            for (JsonObject v : VideoRoutes.hottest(b)) {
                if (v.get("classifyName").getAsString().equals(hot)) {
                    videos.add(stripVideo(b, call, v));
                }
            }
            JsonObject videodata = new JsonObject();
            videodata.addProperty("titleName", hot + "精选");
            videodata.addProperty("keyword", hot);
            videodata.add("videos", videos);
            data.add("videodata", videodata);
        }
        JsonArray scenes = new JsonArray();
        List<JsonObject> all = b.seed.list("dailyScenes");
        for (int i = (pageNum - 1) * SCENES_PER_PAGE; i < all.size() && i < pageNum * SCENES_PER_PAGE; i++) {
            JsonObject scene = all.get(i);
            scene.addProperty("coverUrl", call.url(scene.get("coverUrl").getAsString()));
            scenes.add(scene);
        }
        data.add("dailyData", scenes);
        return data;
    }

    /** The TOP_BRANDS brands with the most plays, each with its newest videos, under a header image. */
    static Object topBrands(Backend b, Call call) {
        List<JsonObject> brands = b.seed.list("brands");
        brands.sort(Comparator.comparingLong((JsonObject br) -> -plays(b, br.get("brandId").getAsString())));
        JsonArray list = new JsonArray();
        for (JsonObject brand : brands.subList(0, Math.min(TOP_BRANDS, brands.size()))) {
            JsonObject item = brandFields(call, brand);
            JsonArray videos = new JsonArray();
            for (JsonObject v : brandVideos(b, brand.get("brandId").getAsString())) {
                if (videos.size() < STRIP_VIDEOS) {
                    videos.add(stripVideo(b, call, v));
                }
            }
            item.add("videoList", videos);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("imageUrl", call.url("img/explore_brands.png"));
        data.add("list", list);
        return data;
    }

    /** A page of all brands with their video count and whether the caller follows them; hasNext. */
    static Object authorBrands(Backend b, Call call) throws ApiError {
        List<JsonObject> brands = new ArrayList<JsonObject>();
        for (JsonObject brand : b.seed.list("brands")) {
            String id = brand.get("brandId").getAsString();
            JsonObject item = brandFields(call, brand);
            item.addProperty("videoNum", String.valueOf(brandVideos(b, id).size()));
            item.addProperty("isAttention", b.state.isOn(BrandRoutes.FOLLOW, call.viewerId(), id) ? 1 : 0);
            brands.add(item);
        }
        JsonObject page = call.page(brands);
        page.addProperty("page", page.get("pageNum").getAsInt());
        page.addProperty("hasNext", page.get("pageNum").getAsInt() < page.get("pageCount").getAsInt());
        return page;
    }

    /** The categories of the seed videos (first seen first) holding the keyword: {id, name, image, videoNum}. */
    static List<JsonObject> classifies(Backend b, Call call) {
        String keyword = call.param("keyword");
        Map<String, JsonObject> found = new LinkedHashMap<String, JsonObject>();
        for (JsonObject v : b.seed.list("videos")) {
            String name = v.get("classifyName").getAsString();
            if (!name.contains(keyword)) {
                continue;
            }
            JsonObject c = found.computeIfAbsent(v.get("classifyId").getAsString(), id -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(id));
                item.addProperty("name", name);
                item.addProperty("image", call.url("img/classify_" + id + ".png"));
                item.addProperty("videoNum", 0);
                return item;
            });
            c.addProperty("videoNum", c.get("videoNum").getAsInt() + 1);
        }
        return new ArrayList<JsonObject>(found.values());
    }

    /**
     * The topic page, round by round: the i-th topic's picture (type 1), the i-th brand (type 2),
     * the i-th column (type 3), the i-th most played video (type 4). Brands carry their newest
     * videos on even rounds, columns theirs on odd rounds; the others come as plain cards.
     */
    static List<JsonObject> wonderful(Backend b, Call call) {
        List<JsonObject> topics = b.seed.list("topics");
        List<JsonObject> brands = b.seed.list("brands");
        List<JsonObject> specials = b.seed.list("specials");
        List<JsonObject> videos = VideoRoutes.hottest(b);
        List<JsonObject> items = new ArrayList<JsonObject>();
        int rounds = Math.max(topics.size(), Math.max(brands.size(), specials.size()));
        for (int i = 0; i < rounds; i++) {
            if (i < topics.size()) {
                JsonObject t = topics.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.addProperty("id", topicNumber(t));
                item.addProperty("title", t.get("title").getAsString());
                item.addProperty("image", call.url(t.get("coverUrl").getAsString()));
                items.add(item);
            }
            if (i < brands.size()) {
                JsonObject item = brandFields(call, brands.get(i));
                item.addProperty("type", 2);
                if (i % 2 == 0) {
                    JsonArray list = new JsonArray();
                    for (JsonObject v : brandVideos(b, item.get("brandId").getAsString())) {
                        list.add(VideoRoutes.video(b, call, v));
                    }
                    item.add("brandVideoList", list);
                }
                items.add(item);
            }
            if (i < specials.size()) {
                JsonObject s = specials.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("type", 3);
                item.addProperty("columnId", s.get("specialId").getAsString());
                item.addProperty("columnName", s.get("specialName").getAsString());
                item.addProperty("columnDescription", s.get("description").getAsString());
                item.addProperty("columnCoverUrl", call.url(s.get("coverUrl").getAsString()));
                if (i % 2 == 1) {
                    JsonArray list = new JsonArray();
                    for (JsonObject v : VideoRoutes.byIds(b, s.getAsJsonArray("videoIds"))) {
                        list.add(VideoRoutes.video(b, call, v));
                    }
                    item.add("columnVideoList", list);
                }
                items.add(item);
            }
            if (i < videos.size()) {
                JsonObject item = VideoRoutes.video(b, call, videos.get(i));
                item.addProperty("type", 4);
                items.add(item);
            }
        }
        return items;
    }

    /** The videos of the topic whose number is topicId: {count, list}. */
    static Object topicVideos(Backend b, Call call) throws ApiError {
        int number = call.intParam("topicId", 0, 1);
        for (JsonObject t : b.seed.list("topics")) {
            if (topicNumber(t) == number) {
                JsonArray list = new JsonArray();
                for (JsonObject v : VideoRoutes.byIds(b, t.getAsJsonArray("videoIds"))) {
                    list.add(VideoRoutes.video(b, call, v));
                }
                JsonObject data = new JsonObject();
                data.addProperty("count", list.size());
                data.add("list", list);
                return data;
            }
        }
        throw ApiError.badInput("专题不存在");
    }

    /** "t03" is topic 3. */
    private static int topicNumber(JsonObject topic) {
        return Integer.parseInt(topic.get("topicId").getAsString().replaceAll("\\D", ""));
    }

    private static JsonObject brandFields(Call call, JsonObject brand) {
        JsonObject item = new JsonObject();
        for (String key : new String[] { "brandId", "brandName", "brandTitle", "brandDescription" }) {
            item.add(key, brand.get(key));
        }
        item.addProperty("brandIconUrl", call.url(brand.get("brandIconUrl").getAsString()));
        item.addProperty("brandCoverUrl", call.url(brand.get("brandCoverUrl").getAsString()));
        return item;
    }

    /** A brand's seed videos, newest first. */
    private static List<JsonObject> brandVideos(Backend b, String brandId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject v : VideoRoutes.newestFirst(b.seed.list("videos"))) {
            if (v.get("brandId").getAsString().equals(brandId)) {
                list.add(v);
            }
        }
        return list;
    }

    private static long plays(Backend b, String brandId) {
        long sum = 0;
        for (JsonObject v : brandVideos(b, brandId)) {
            sum += v.get("playTimes").getAsLong();
        }
        return sum;
    }

    /** A video as the strips show it (TopBrandVideoBean, DailySceneVideosBean). */
    private static JsonObject stripVideo(Backend b, Call call, JsonObject seedVideo) {
        JsonObject v = VideoRoutes.video(b, call, seedVideo);
        JsonObject item = new JsonObject();
        for (String key : new String[] { "videoId", "videoTitle", "videoCoverUrl", "videoDuration", "playTimes", "brandName" }) {
            if (v.has(key)) {
                item.add(key, v.get(key));
            }
        }
        return item;
    }
}
