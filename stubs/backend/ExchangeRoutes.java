/*
 * Part of the replacement of the app's backend (see Backend): the coin exchange (activity/exchange,
 * activity/base/BaseExChangeActivity): goods details, the exchange itself, which needs the verify
 * code last sent to the user's phone and spends the user's coins (State; CODE_FORBIDDEN when they
 * do not suffice), and the verify codes (util/SendVerifyCodeHelper, VerifyCodeHelper). No code is
 * sent anywhere: the backend prints it ("[backend] verify code for <phone>: <code>") and tests
 * read it with codeSentTo. The balance after an exchange is WelfareRoutes' ApiPaths.USER_COIN.
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class ExchangeRoutes {
    /** A phone may ask for another code this long after the last one. */
    static final long RESEND_MILLIS = 60 * 1000L;
    private static final Map<Backend, ExchangeRoutes> BY_BACKEND = new WeakHashMap<Backend, ExchangeRoutes>();

    private final Backend b;
    /** phone → last code sent, and when. */
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, Long> sentAt = new HashMap<String, Long>();
    /** goodsId → times exchanged here. */
    private final Map<String, Integer> exchanged = new HashMap<String, Integer>();
    private final Random random = new Random();
    private int orders;

    private ExchangeRoutes(Backend b) {
        this.b = b;
    }

    public static void register(Backend b) {
        ExchangeRoutes r = new ExchangeRoutes(b);
        synchronized (BY_BACKEND) {
            BY_BACKEND.put(b, r);
        }
        b.route(AppConfig2.SEARCH_PRIZE_DETAIL_PATH, Backend.Access.APP, r::details);
        b.route(AppConfig2.EXCHANGE_PRIZE_PATH, Backend.Access.USER, r::exchange);
        b.route(ApiPaths.SEND_VERIFY_CODE, Backend.Access.APP, r::sendCode);
        b.route(ApiPaths.CHECK_VERIFY_CODE, Backend.Access.APP, r::checkCode);
    }

    /** The code this backend last sent to the phone, or null. */
    public static String codeSentTo(Backend b, String phone) {
        ExchangeRoutes r;
        synchronized (BY_BACKEND) {
            r = BY_BACKEND.get(b);
        }
        synchronized (r) {
            return r.codes.get(phone);
        }
    }

    /** GoodsDetailsBean of goodsId; stock is what is left. */
    Object details(Call call) throws ApiError {
        JsonObject g = goods(call.required(AppConfig2.GOODS_ID_KEY));
        JsonObject d = new JsonObject();
        for (String key : new String[] { "goodsId", "goodsName", "description" }) {
            d.addProperty(key, g.get(key).getAsString());
        }
        d.addProperty("coinPrice", g.get("coinPrice").getAsInt());
        d.addProperty("stock", left(g));
        d.addProperty("imageUrl", call.url(g.get("imageUrl").getAsString()));
        return d;
    }

    /** ExchangeSuccessBean: goodsId for exchangeCode (the code sent to the user's phone). */
    synchronized Object exchange(Call call) throws ApiError {
        JsonObject g = goods(call.required(AppConfig2.GOODS_ID_KEY));
        String code = call.required(AppConfig2.EXCHANGE_CODE_PARAM_KEY);
        String userId = call.userId();
        JsonObject user = b.seed.find("users", "userId", userId);
        String phone = user == null ? "" : user.get("tele").getAsString();
        if (!code.equals(codes.get(phone))) {
            throw new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, "验证码错误");
        }
        if (left(g) <= 0) {
            throw new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, "商品已兑完");
        }
        String goodsId = g.get("goodsId").getAsString();
        int price = g.get("coinPrice").getAsInt();
        b.state.spend(userId, price, "兑换" + g.get("goodsName").getAsString());
        codes.remove(phone);
        exchanged.merge(goodsId, 1, Integer::sum);
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "DS" + now + (++orders));
        order.addProperty("goodsId", goodsId);
        order.addProperty("goodsName", g.get("goodsName").getAsString());
        order.addProperty("coinPrice", price);
        order.addProperty("currentCoinNum", b.state.coins(userId));
        order.addProperty("exchangeTime", now);
        return order;
    }

    /** A new 4-digit code for the phone (codeType sms or voice), at most one a minute. */
    synchronized Object sendCode(Call call) throws ApiError {
        String phone = call.required(AppConfig2.PHONE_KEY);
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.badInput("手机号有误");
        }
        long now = System.currentTimeMillis();
        Long last = sentAt.get(phone);
        if (last != null && now - last < RESEND_MILLIS) {
            throw new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, "请" + ((RESEND_MILLIS - now + last) / 1000 + 1) + "秒后再试");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        sentAt.put(phone, now);
        System.out.println("[backend] verify code for " + phone + ": " + code);
        return null;
    }

    synchronized Object checkCode(Call call) throws ApiError {
        String phone = call.required(AppConfig2.PHONE_KEY);
        if (!call.required(AppConfig2.CODE_PARAM_KEY).equals(codes.get(phone))) {
            throw new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, "验证码错误");
        }
        return null;
    }

    private JsonObject goods(String goodsId) throws ApiError {
        JsonObject g = b.seed.find("goods", "goodsId", goodsId);
        if (g == null) {
            throw ApiError.badInput("商品不存在");
        }
        return g;
    }

    private synchronized int left(JsonObject g) {
        return g.get("stock").getAsInt() - exchanged.getOrDefault(g.get("goodsId").getAsString(), 0);
    }
}
