/*
 * Part of the replacement of the app's backend (see Backend): the home screen's requests
 * (activity/fragment/model/video/HomeFragment): the advert slots and the feed pages.
 */
package backend;

import com.almemex.ds2.config.AppConfig2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HomeRoutes {
    /** A brand or column group follows every this many single videos in the feed. */
    private static final int VIDEOS_PER_GROUP = 4;

    public static void register(Backend b) {
        b.route(AppConfig2.ADVERT_LIST, Backend.Access.APP, call -> adverts(b, call));
        b.route(AppConfig2.SHOW_DATA_PATH, Backend.Access.APP, call -> call.page(feed(b, call)));
    }

    /** The banners of one advert slot (advertNo), in their sort order, paged (BannerBean). */
    static Object adverts(Backend b, Call call) throws ApiError {
        String advertNo = call.required("advertNo");
        List<JsonObject> slot = new ArrayList<JsonObject>();
        for (JsonObject a : b.seed.list("banners")) {
            if (a.get("advertNo").getAsString().equals(advertNo)) {
                slot.add(a);
            }
        }
        slot.sort(Comparator.comparingInt(a -> a.get("sort").getAsInt()));
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject a : slot) {
            JsonObject item = new JsonObject();
            item.addProperty("id", a.get("id").getAsString());
            item.addProperty("title", a.get("title").getAsString());
            item.addProperty("image", call.url(a.get("image").getAsString()));
            item.addProperty("objType", a.get("objType").getAsString());
            item.addProperty("objValue", a.get("objValue").getAsString());
            item.addProperty("showMonitor", "");
            item.addProperty("clickMonitor", "");
            items.add(item);
        }
        return call.page(items);
    }

    /**
     * The whole feed, newest video first (type 4); after every VIDEOS_PER_GROUP videos comes a
     * brand with its newest videos (type 2) or a column with its videos (type 3), in turn.
     */
    static List<JsonObject> feed(Backend b, Call call) {
        List<JsonObject> videos = VideoRoutes.newestFirst(b.seed.list("videos"));
        List<JsonObject> brands = b.seed.list("brands");
        List<JsonObject> specials = b.seed.list("specials");
        List<JsonObject> feed = new ArrayList<JsonObject>();
        int groups = 0;
        for (int i = 0; i < videos.size(); i++) {
            JsonObject item = VideoRoutes.video(b, call, videos.get(i));
            item.addProperty("type", 4);
            item.addProperty("timeStamp", videos.get(i).get("publishTime").getAsLong());
            feed.add(item);
            if ((i + 1) % VIDEOS_PER_GROUP == 0) {
                JsonObject group = groups % 2 == 0 ? brandGroup(b, call, brands, groups / 2)
                        : columnGroup(b, call, specials, groups / 2);
                if (group != null) {
                    group.addProperty("timeStamp", item.get("timeStamp").getAsLong());
                    feed.add(group);
                }
                groups++;
            }
        }
        return feed;
    }

    private static JsonObject brandGroup(Backend b, Call call, List<JsonObject> brands, int index) {
        if (index >= brands.size()) {
            return null;
        }
        JsonObject brand = brands.get(index);
        JsonObject group = new JsonObject();
        group.addProperty("type", 2);
        for (String key : new String[] { "brandId", "brandName", "brandTitle", "brandDescription" }) {
            group.addProperty(key, brand.get(key).getAsString());
        }
        group.addProperty("brandIconUrl", call.url(brand.get("brandIconUrl").getAsString()));
        group.addProperty("brandCoverUrl", call.url(brand.get("brandCoverUrl").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject v : VideoRoutes.newestFirst(b.seed.list("videos"))) {
            if (list.size() < 2 && v.get("brandId").getAsString().equals(brand.get("brandId").getAsString())) {
                list.add(VideoRoutes.video(b, call, v));
            }
        }
        group.add("brandVideoList", list);
        return group;
    }

    private static JsonObject columnGroup(Backend b, Call call, List<JsonObject> specials, int index) {
        if (index >= specials.size()) {
            return null;
        }
        JsonObject special = specials.get(index);
        JsonObject group = new JsonObject();
        group.addProperty("type", 3);
        group.addProperty("columnId", special.get("specialId").getAsString());
        group.addProperty("columnName", special.get("specialName").getAsString());
        group.addProperty("columnTitle", special.get("specialTitle").getAsString());
        group.addProperty("columnDescription", special.get("description").getAsString());
        group.addProperty("columnCoverUrl", call.url(special.get("coverUrl").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject v : VideoRoutes.byIds(b, special.getAsJsonArray("videoIds"))) {
            list.add(VideoRoutes.video(b, call, v));
        }
        group.add("columnVideoList", list);
        return group;
    }
}
