package com.networkbench.agent.impl.collector;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the performance agent's remote collection server, on this machine only
 * (127.0.0.1, a free port chosen at start). It counts what arrives:
 * POST /api/apm/network with a JSON batch {"transactions": [...]} adds one batch and its
 * transactions and answers 200; GET /status answers the counts as a chunked body (no
 * Content-Length); any other path answers 404 "not found". Every answer closes the connection.
 */
public class LocalCollector implements Runnable {
    public static final String API_PATH = "/api/apm/network";
    private final ServerSocket server;
    private final AtomicInteger batches = new AtomicInteger();
    private final AtomicInteger transactions = new AtomicInteger();
    private final Thread thread;

    public LocalCollector() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this, "LocalCollector");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public int getBatchCount() {
        return batches.get();
    }

    public int getTransactionCount() {
        return transactions.get();
    }

    public void close() throws IOException {
        server.close();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                handle(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                // a closed server or a broken client: go on with the next connection
            }
        }
    }

    private void handle(InputStream in, OutputStream out) throws IOException {
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        int contentLength = 0;
        for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                contentLength = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[contentLength];
        for (int off = 0; off < contentLength; ) {
            int n = in.read(body, off, contentLength - off);
            if (n < 0) {
                break;
            }
            off += n;
        }
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        if (method.equals("POST") && path.startsWith(API_PATH)) {
            int count = 0;
            try {
                JSONArray list = new JSONObject(new String(body, StandardCharsets.UTF_8)).optJSONArray("transactions");
                count = list == null ? 0 : list.length();
            } catch (Exception e) {
                respond(out, 400, "bad batch");
                return;
            }
            batches.incrementAndGet();
            transactions.addAndGet(count);
            respond(out, 200, "{\"received\":" + count + "}");
        } else if (method.equals("GET") && path.startsWith("/status")) {
            byte[] status = ("{\"batches\":" + batches.get() + ",\"transactions\":" + transactions.get() + "}")
                    .getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nTransfer-Encoding: chunked\r\n"
                    + "Connection: close\r\n\r\n" + Integer.toHexString(status.length) + "\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(status);
            out.write("\r\n0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();

        } else {
            respond(out, 404, "not found");
        }
    }

    private static void respond(OutputStream out, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Bad Request")
                + "\r\nContent-Type: text/plain\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : line.toString("ISO-8859-1");
    }
}
