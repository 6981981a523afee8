/*
 * Part of the replacement of the app's backend (see Backend): the welfare tab's requests
 * (activity/fragment/model/WalfareFragment): the goods categories with a page of goods, and the
 * user's coin balance. Its banners are an advert slot of HomeRoutes.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class WelfareRoutes {
    /** A goods item exchanged at least this many times is marked hot. */
    private static final int HOT_SALED = 100;

    public static void register(Backend b) {
        b.route(ApiPaths.GOODS_CATEGORY, Backend.Access.APP, call -> goodsCategory(b, call));
        b.route(ApiPaths.USER_COIN, Backend.Access.USER, call -> userCoin(b, call));
    }

    /**
     * All categories in their sort order (categoryList) and one page of the goods of the category
     * named by goodsCategoryId (the first when none), as GoodsCategoryBean.
     */
    static Object goodsCategory(Backend b, Call call) throws ApiError {
        List<JsonObject> categories = b.seed.list("goodsCategories");
        categories.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        if (categories.isEmpty()) {
            throw ApiError.badInput("暂无商品分类");
        }
        String categoryId = call.param("goodsCategoryId");
        if (categoryId.length() == 0) {
            categoryId = categories.get(0).get("goodsCategoryId").getAsString();
        } else if (b.seed.find("goodsCategories", "goodsCategoryId", categoryId) == null) {
            throw ApiError.badInput("商品分类不存在");
        }
        List<JsonObject> goods = new ArrayList<JsonObject>();
        for (JsonObject g : b.seed.list("goods")) {
            if (g.get("categoryId").getAsString().equals(categoryId)) {
                goods.add(goods(call, g));
            }
        }
        JsonObject page = call.page(goods);
        page.addProperty("goodsCategoryId", categoryId);
        JsonArray list = new JsonArray();
        for (JsonObject c : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("goodsCategoryId", c.get("goodsCategoryId").getAsString());
            item.addProperty("goodsCategoryName", c.get("goodsCategoryName").getAsString());
            list.add(item);
        }
        page.add("categoryList", list);
        return page;
    }

    /** One goods item as the app reads it (WalfareGoldsBean): prices and counts as text. */
    static JsonObject goods(Call call, JsonObject g) {
        int stock = g.get("stock").getAsInt();
        int saled = g.has("saled") ? g.get("saled").getAsInt() : 0;
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", g.get("goodsId").getAsString());
        item.addProperty("goodsName", g.get("goodsName").getAsString());
        item.addProperty("goodsImageUrl", call.url(g.get("imageUrl").getAsString()));
        item.addProperty("goodsCategoryId", g.get("categoryId").getAsString());
        item.addProperty("price", String.valueOf(g.get("coinPrice").getAsInt()));
        item.addProperty("stockNum", String.valueOf(stock));
        item.addProperty("saledNum", String.valueOf(saled));
        item.addProperty("stockStatus", stock > 0 ? 1 : 2);
        item.addProperty("isHot", saled >= HOT_SALED ? 1 : 2);
        return item;
    }

    /**
     * The logged-in user's coins (UserCoin): the balance, all coins ever earned (seed balance plus
     * earnings), and those earned since midnight.
     */
    static Object userCoin(Backend b, Call call) throws ApiError {
        String userId = call.userId();
        JsonObject user = b.seed.find("users", "userId", userId);
        int total = user == null || !user.has("coins") ? 0 : user.get("coins").getAsInt();
        int today = 0;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        for (JsonObject r : b.state.coinRecords(userId)) {
            int amount = r.get("amount").getAsInt();
            if (amount > 0) {
                total += amount;
                today += r.get("time").getAsLong() >= midnight.getTimeInMillis() ? amount : 0;
            }
        }
        JsonObject coin = new JsonObject();
        coin.addProperty("currentCoinNum", b.state.coins(userId));
        coin.addProperty("totalCreditCoinNum", total);
        coin.addProperty("todayActualCoinNum", today);
        coin.addProperty("creditApply", 0);
        coin.addProperty("inviteIntegral", 0);
        return coin;
    }
}
