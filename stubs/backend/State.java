/*
 * Part of the replacement of the app's backend (see Backend): what requests change, kept in
 * memory for the life of one backend: sessions (access tokens), like/follow/collect toggles,
 * posted comments and replies, coins earned and spent, searches made, push channels bound.
 */
package backend;

import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {

    /** One access token: the guest it was issued to and the user logged in on it, if any. */
    public static class Session {
        public final String token;
        public final String guestId;
        public String userId = "";
        public long appExpires;
        public long userExpires;

        Session(String token, String guestId) {
            this.token = token;
            this.guestId = guestId;
        }
    }

    private final Seed seed;

    public State(Seed seed) {
        this.seed = seed;
    }

    public long appTokenTtlMillis = 2 * 60 * 60 * 1000L;
    public long userLoginTtlMillis = 30L * 24 * 60 * 60 * 1000L;

    private final Map<String, Session> sessions = new HashMap<String, Session>();
    /** guestId → userId of the last login from that guest. */
    private final Map<String, String> logins = new HashMap<String, String>();
    /** kind → owner → targets switched on. */
    private final Map<String, Map<String, Set<String>>> toggles = new HashMap<String, Map<String, Set<String>>>();
    private final List<JsonObject> comments = new ArrayList<JsonObject>();
    /** userId → coin records {amount, reason, time}, newest last. */
    private final Map<String, List<JsonObject>> coinRecords = new HashMap<String, List<JsonObject>>();
    private final Map<String, Integer> searches = new HashMap<String, Integer>();
    private final Map<String, JsonObject> channels = new HashMap<String, JsonObject>();
    /** Video exposures the app reported (statistics/uploadVideoImp), oldest first. */
    public final List<JsonObject> exposures = java.util.Collections.synchronizedList(new ArrayList<JsonObject>());
    private int serial = 0;

    // ---- sessions ----

    /** A new token for the guest (a new guest id when none is given). */
    public synchronized Session issue(String guestId) {
        String guest = guestId == null || guestId.length() == 0 ? "g" + newId() : guestId;
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), guest);
        s.appExpires = System.currentTimeMillis() + appTokenTtlMillis;
        sessions.put(s.token, s);
        return s;
    }

    /** The valid session of a token, or null. */
    public synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.appExpires < System.currentTimeMillis() ? null : s;
    }

    /** True when a token was issued to this guest id (a guest id the backend gave out). */
    public synchronized boolean knowsGuest(String guestId) {
        for (Session s : sessions.values()) {
            if (s.guestId.equals(guestId)) {
                return true;
            }
        }
        return false;
    }

    /** The session of a token, its lifetime renewed; 29904 for an unknown token, 29905 for an expired one. */
    public synchronized Session checkToken(String token) throws ApiError {
        Session s = token == null ? null : sessions.get(token);
        long now = System.currentTimeMillis();
        if (s == null) {
            throw new ApiError(ErrorCodes.CODE_DEVICE_BANNED, "token无效");
        }
        if (s.appExpires < now) {
            sessions.remove(token);
            throw new ApiError(ErrorCodes.CODE_DEVICE_LIMIT, "token已过期");
        }
        s.appExpires = now + appTokenTtlMillis;
        return s;
    }

    /** Logs the user in on the session; the guest remembers the user for later tokens. */
    public synchronized void login(Session s, String userId) {
        s.userId = userId;
        s.userExpires = System.currentTimeMillis() + userLoginTtlMillis;
        logins.put(s.guestId, userId);
    }

    public synchronized void logout(Session s) {
        logins.remove(s.guestId);
        s.userId = "";
        s.userExpires = 0;
    }

    /** True when userId last logged in from this guest and has not logged out. */
    public synchronized boolean loggedInFrom(String guestId, String userId) {
        return userId != null && userId.length() > 0 && userId.equals(logins.get(guestId));
    }

    // ---- like / follow / collect ----

    /** Switches kind (e.g. "like") of target for owner; answers the new state. */
    public synchronized boolean toggle(String kind, String owner, String target) {
        Set<String> on = owned(kind, owner);
        if (!on.remove(target)) {
            on.add(target);
            return true;
        }
        return false;
    }

    public synchronized boolean isOn(String kind, String owner, String target) {
        return owned(kind, owner).contains(target);
    }

    /** How many owners have kind switched on for target. */
    public synchronized int count(String kind, String target) {
        int n = 0;
        Map<String, Set<String>> byOwner = toggles.get(kind);
        if (byOwner != null) {
            for (Set<String> on : byOwner.values()) {
                n += on.contains(target) ? 1 : 0;
            }
        }
        return n;
    }

    /** The targets owner has switched on, in the order switched. */
    public synchronized List<String> targets(String kind, String owner) {
        return new ArrayList<String>(owned(kind, owner));
    }

    private Set<String> owned(String kind, String owner) {
        Map<String, Set<String>> byOwner = toggles.computeIfAbsent(kind, k -> new HashMap<String, Set<String>>());
        return byOwner.computeIfAbsent(owner, k -> new java.util.LinkedHashSet<String>());
    }

    // ---- comments and replies ----

    /** Posts a comment on a video, or a reply when parentId names a comment; answers it. */
    public synchronized JsonObject addComment(String videoId, String parentId, String userId, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("commentId", "c" + newId());
        c.addProperty("videoId", videoId);
        c.addProperty("parentId", parentId == null ? "" : parentId);
        c.addProperty("userId", userId);
        c.addProperty("content", content);
        c.addProperty("createTime", System.currentTimeMillis());
        comments.add(c);
        return c;
    }

    /** Posted comments (parentId "") or replies (parentId a comment id) of a video, newest first. */
    public synchronized List<JsonObject> comments(String videoId, String parentId) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject c : comments) {
            if (c.get("videoId").getAsString().equals(videoId) && c.get("parentId").getAsString().equals(parentId)) {
                found.add(0, c);
            }
        }
        return found;
    }

    /** How many comments and replies were posted here on a video. */
    public synchronized int commentsOf(String videoId) {
        int n = 0;
        for (JsonObject c : comments) {
            n += c.get("videoId").getAsString().equals(videoId) ? 1 : 0;
        }
        return n;
    }

    // ---- coins ----

    /** Coins of a user: the seed balance (users[].coins) plus all records. */
    public synchronized int coins(String userId) {
        JsonObject user = seed.find("users", "userId", userId);
        int sum = user == null || !user.has("coins") ? 0 : user.get("coins").getAsInt();
        for (JsonObject r : records(userId)) {
            sum += r.get("amount").getAsInt();
        }
        return sum;
    }

    public synchronized void earn(String userId, int amount, String reason) {
        addRecord(userId, amount, reason);
    }

    /** Spends coins; CODE_FORBIDDEN when the balance is too small. */
    public synchronized void spend(String userId, int amount, String reason) throws ApiError {
        if (coins(userId) < amount) {
            throw new ApiError(ErrorCodes.CODE_FORBIDDEN, "金币不足");
        }
        addRecord(userId, -amount, reason);
    }

    /** Coin records of a user, newest first. */
    public synchronized List<JsonObject> coinRecords(String userId) {
        List<JsonObject> list = new ArrayList<JsonObject>(records(userId));
        java.util.Collections.reverse(list);
        return list;
    }

    private List<JsonObject> records(String userId) {
        return coinRecords.computeIfAbsent(userId, k -> new ArrayList<JsonObject>());
    }

    private void addRecord(String userId, int amount, String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", amount);
        r.addProperty("reason", reason);
        r.addProperty("time", System.currentTimeMillis());
        records(userId).add(r);
    }

    // ---- searches and push channels ----

    public synchronized void recordSearch(String keyword) {
        searches.merge(keyword, 1, Integer::sum);
    }

    public synchronized int searchCount(String keyword) {
        Integer n = searches.get(keyword);
        return n == null ? 0 : n;
    }

    public synchronized Set<String> searchedKeywords() {
        return new HashSet<String>(searches.keySet());
    }

    /** Binds a push channel to a guest (and user); answers the binding. */
    public synchronized JsonObject bindChannel(String channelId, String guestId, String userId, String type) {
        JsonObject b = new JsonObject();
        b.addProperty("channelId", channelId);
        b.addProperty("guestId", guestId);
        b.addProperty("userId", userId);
        b.addProperty("type", type);
        channels.put(guestId, b);
        return b;
    }

    /** The binding of the guest's push channel, or null. */
    public synchronized JsonObject boundChannel(String guestId) {
        return channels.get(guestId);
    }

    private String newId() {
        return Long.toString(System.currentTimeMillis() % 100000000L, 36) + (++serial);
    }
}
