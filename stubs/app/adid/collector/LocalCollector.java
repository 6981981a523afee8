package app.adid.collector;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the analytics collector that app.adid.Uploader posts to (the library's own server,
 * not rebuilt). Listens on 127.0.0.1 at a free port; point the uploader at it with the system
 * property "adid.collector.url" = {@link #url()}. Each POST is decrypted (AES key from the
 * X-Device-Id header, as Uploader.encrypt), inflated and parsed; it counts the requests and the
 * entries of each message section. It answers {@link #setStatus(int)} (200 unless set).
 */
public class LocalCollector {

    private final HttpServer server;
    private final Map<String, Integer> entries = new ConcurrentHashMap<String, Integer>();
    private volatile int requests;
    private volatile int status = 200;

    public LocalCollector() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            int answer = status;
            if (answer == 200) {
                try {
                    count(body, exchange.getRequestHeaders().getFirst("X-Device-Id"));
                    requests++;
                } catch (Exception e) {
                    answer = 400;
                }
            }
            byte[] reply = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(answer, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/collect";
    }

    public void setStatus(int code) {
        status = code;
    }

    /** Accepted uploads. */
    public int requests() {
        return requests;
    }

    /** Entries received in one section ("events", "errors", "pages", "sessions"). */
    public int entries(String section) {
        Integer n = entries.get(section);
        return n == null ? 0 : n;
    }

    public void stop() {
        server.stop(0);
    }

    private void count(byte[] body, String deviceId) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes("UTF-8")), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(body, 0, 16));
        byte[] packed = cipher.doFinal(body, 16, body.length - 16);
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && inflater.needsInput()) {
                throw new IllegalArgumentException("truncated");
            }
            plain.write(buffer, 0, n);
        }
        inflater.end();
        JSONObject message = new JSONObject(plain.toString("UTF-8"));
        for (Iterator<String> it = message.keys(); it.hasNext();) {
            String section = it.next();
            if (message.optJSONArray(section) != null) {
                entries.merge(section, message.getJSONArray(section).length(), Integer::sum);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
