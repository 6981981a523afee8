/*
 * Part of the replacement of the app's backend (see Backend): the brand detail screen's requests
 * (activity/brand/BrandDetailActivity): a brand of seed/explore.json with a page of its videos,
 * and following the brand (State toggle FOLLOW).
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class BrandRoutes {
    /** Toggle kind in State: a viewer follows a brand. */
    public static final String FOLLOW = "follow";

    public static void register(Backend b) {
        b.route(ApiPaths.BRAND_DETAIL, Backend.Access.APP, call -> detail(b, call));
        b.route(ApiPaths.BRAND_ATTENTION, Backend.Access.APP, call -> {
            String brandId = brand(b, call).get("brandId").getAsString();
            boolean on = "1".equals(call.required("isAttention"));
            if (b.state.isOn(FOLLOW, call.viewerId(), brandId) != on) {
                b.state.toggle(FOLLOW, call.viewerId(), brandId);
            }
            return null;
        });
    }

    /** The brand's fields, isAttention for the caller, and a page of its videos newest first (list). */
    static Object detail(Backend b, Call call) throws ApiError {
        JsonObject brand = brand(b, call);
        String brandId = brand.get("brandId").getAsString();
        List<JsonObject> videos = new ArrayList<JsonObject>();
        for (JsonObject v : VideoRoutes.newestFirst(b.seed.list("videos"))) {
            if (brandId.equals(v.get("brandId").getAsString())) {
                videos.add(VideoRoutes.video(b, call, v));
            }
        }
        JsonObject data = call.page(videos);
        for (String key : new String[] { "brandId", "brandName", "brandTitle", "brandDescription" }) {
            data.add(key, brand.get(key));
        }
        data.addProperty("brandIconUrl", call.url(brand.get("brandIconUrl").getAsString()));
        data.addProperty("brandCoverUrl", call.url(brand.get("brandCoverUrl").getAsString()));
        data.addProperty("isAttention", b.state.isOn(FOLLOW, call.viewerId(), brandId) ? 1 : 0);
        return data;
    }

    private static JsonObject brand(Backend b, Call call) throws ApiError {
        JsonObject brand = b.seed.find("brands", "brandId", call.required("brandId"));
        if (brand == null) {
            throw ApiError.badInput("品牌不存在");
        }
        return brand;
    }
}
