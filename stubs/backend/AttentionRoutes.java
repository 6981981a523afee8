/*
 * Part of the replacement of the app's backend (see Backend): the followed-brands list of the UI
 * test screen (test/UITestActivity, MyAttentionBean): the brands the viewer follows (BrandRoutes'
 * FOLLOW toggles), newest first, one page at a time.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AttentionRoutes {

    public static void register(Backend b) {
        b.route(ApiPaths.MY_ATTENTION, Backend.Access.APP, call -> {
            List<JsonObject> brands = new ArrayList<JsonObject>();
            for (String brandId : b.state.targets(BrandRoutes.FOLLOW, call.viewerId())) {
                JsonObject brand = b.seed.find("brands", "brandId", brandId);
                if (brand != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("brandId", brandId);
                    item.addProperty("brandName", brand.get("brandName").getAsString());
                    item.addProperty("brandDescription", brand.get("brandDescription").getAsString());
                    brands.add(0, item);
                }
            }
            return call.page(brands);
        });
    }
}
