/*
 * Replaces the app's backend: the HTTPS API at AppConfig2.HOST that every request of the app goes
 * to, which cannot be reached here. A small HTTP server on 127.0.0.1 (port chosen at start) that
 * answers each path with the envelope the app parses (bean/BaseBean: code, message, token, data),
 * computing every answer from the seed files in stubs/backend/seed/ and from what the request
 * carries (headers, query or form parameters). Started by the README's start command (StartApp)
 * and by tests; the app is pointed at it with -Dds2.api.base=<baseUrl()>.
 *
 * Extending: routes are grouped by area in classes (SessionRoutes, HomeRoutes, ...), each with a
 * static register(Backend) that calls route(path, access, handler); registerRoutes() below calls
 * each area with one line. Seed data goes into one file per area under seed/ (top-level sections).
 */
package backend;

import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.ErrorCodes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** Who may call a route: anyone, holders of an access token, or a logged-in user. */
    public enum Access { OPEN, APP, USER }

    /** Computes the envelope's data (any Gson-serializable value; null for none). */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** Folder of the seed files (default stubs/backend/seed, relative to the working folder). */
    public static final String SEED_PROPERTY = "ds2.backend.seed";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Seed seed;
    public final State state;

    private final Map<String, Object[]> routes = new ConcurrentHashMap<String, Object[]>();
    private HttpServer server;
    private ExecutorService executor;

    public Backend(File seedDir) {
        seed = Seed.load(seedDir);
        state = new State(seed);
        registerRoutes();
    }

    private void registerRoutes() {
        SessionRoutes.register(this);
        HomeRoutes.register(this);
        VideoRoutes.register(this);
        PlayRoutes.register(this);
        UserRoutes.register(this);
        ExploreRoutes.register(this);
        WelfareRoutes.register(this);
        UserPageRoutes.register(this);
        LaunchRoutes.register(this);
        SearchRoutes.register(this);
        SpecialRoutes.register(this);
        BrandRoutes.register(this);
        ShareRoutes.register(this);
        ExchangeRoutes.register(this);
        AttentionRoutes.register(this);
        PushRoutes.register(this);
    }

    public void route(String path, Access access, Handler handler) {
        if (routes.put(path, new Object[] { access, handler }) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    /** Starts a backend with the default seed on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(new File(System.getProperty(SEED_PROPERTY, "stubs/backend/seed")));
        backend.listen(0);
        return backend;
    }

    /** Starts a backend and points the app at it (system property AppConfig.API_BASE_PROPERTY). */
    public static Backend startForApp() throws IOException {
        Backend backend = start();
        System.setProperty(AppConfig.API_BASE_PROPERTY, backend.baseUrl());
        return backend;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The base the app's paths are appended to, e.g. http://127.0.0.1:39211/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith(Images.PATH)) {
                byte[] png = Images.placeholder(path.substring(Images.PATH.length()));
                send(exchange, 200, "image/png", png);
                return;
            }
            Object[] route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(this, exchange);
            JsonObject envelope = new JsonObject();
            try {
                call.checkAccess((Access) route[0]);
                Object data = ((Handler) route[1]).handle(call);
                envelope.addProperty("code", ErrorCodes.CODE_SUCCESS);
                envelope.addProperty("message", "");
                envelope.addProperty("token", call.token());
                envelope.add("data", data == null ? new JsonObject() : (data instanceof JsonElement
                        ? (JsonElement) data : GSON.toJsonTree(data)));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
                envelope.addProperty("token", "");
            }
            send(exchange, 200, "application/json;charset=UTF-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the backend alone: java ... backend.Backend [port]; prints its base address. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(new File(System.getProperty(SEED_PROPERTY, "stubs/backend/seed")));
        backend.listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
