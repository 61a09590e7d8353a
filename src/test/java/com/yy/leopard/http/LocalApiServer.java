/*
 * Runs a small HTTP server on the loopback address for Robolectric screen tests. The constructor
 * binds a free port and installs one handler for every path. It then starts the server and puts
 * its URL in the leopard.host system property. Before each test, use() empties both maps and
 * points the app's HttpClient singleton at the server. The handler stores the decoded body of each
 * request in seen under its path. It answers with status 200 and the JSON set in replies for that
 * path, or with a code-404 JSON when none is set. idleUntil lets a test drive the main looper
 * while it waits for such requests, and stop() shuts the server down and clears the property.
 */
package com.yy.leopard.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * For screen tests: a server on this machine that the app's requests go to. It records each
 * request's decoded body by path and answers with the reply set for the path.
 */
public final class LocalApiServer {
    private final HttpServer server;
    /**
     * Holds the last body per path, so a second request to the same path replaces the first. The
     * maps are concurrent because the server's thread writes while the test thread reads.
     */
    public final Map<String, String> seen = new ConcurrentHashMap<>();
    /**
     * Each request reads this map when it arrives, so a reply put here applies to the next request
     * on that path.
     */
    public final Map<String, String> replies = new ConcurrentHashMap<>();

    public LocalApiServer() throws IOException {
        // Port 0 lets the system pick a free port, so that separate runs don't clash; url() reads
        // back the port it chose.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String path = exchange.getRequestURI().getPath();
            String text = body.toString("UTF-8");
            try {
                // Form bodies arrive percent-encoded, so decoding lets tests compare plain text:
                // "nick=a%20b" is stored as "nick=a b".
                text = URLDecoder.decode(text, "UTF-8");
            } catch (IllegalArgumentException binary) {
                // a multipart body with a file in it (an image upload) is kept as it came
            }
            seen.put(path, text);
            // An unset path still gets HTTP 200, with a body whose code field is 404, so the app
            // sees an API-level failure rather than a transport error.
            byte[] reply = replies.getOrDefault(path, "{\"code\":404,\"msg\":\"none\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The content length is the UTF-8 byte count, not the character count, so non-ASCII
            // replies are not cut short.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("leopard.host", url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's client here (call in each test: the client outlives a test class). */
    public void use() {
        // Clearing both maps first keeps one test's bodies and replies from carrying over into the
        // next test.
        seen.clear();
        replies.clear();
        com.yy.http.HttpClient.getInstance().setBaseUrl(url());
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("leopard.host");
    }

    /** Runs the main thread's queue until the condition holds or 10 s pass. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that is already true returns
        // at once. On timeout the method just returns, and the caller's own assertion reports the
        // failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs the tasks that replies posted to the main thread. The short sleep gives
            // the server and client threads real time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
