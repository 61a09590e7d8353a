/*
 * Runs HttpApiManger against a com.sun HttpServer on a free loopback port, whose address is put in
 * the leopard.host property before any test runs. The server records each request's method and
 * URL-decoded body by path in seen, and answers with the JSON in replies. It always answers with
 * HTTP 200, so the JSON alone decides success or failure. Each test queues a request, then await
 * idles the main looper until a callback fills an AtomicReference; the tests check both the result
 * and the thread it arrived on. The maps are cleared before each test, and one test swaps the
 * client's base URL and then restores it.
 */
package com.yy.leopard.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.interceptor.ResponseInterceptor;
import com.yy.leopard.http.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * HttpApiManger against a server on this machine (the build's host setting points the app at it):
 * parameters are posted to the server's path, and the reply reaches the callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class HttpApiMangerTest {
    private static HttpServer server;
    /** What the server saw last, by path: "METHOD body". */
    private static final Map<String, String> seen = new ConcurrentHashMap<>();
    /** What the server answers, by path. */
    private static final Map<String, String> replies = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port; it is read back below for the host property
        // and for restoring the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.put(path, exchange.getRequestMethod() + " " + read(exchange.getRequestBody()));
            // A path with no reply gets a JSON error with code 404 inside a normal 200 response.
            byte[] reply = replies.getOrDefault(path, "{\"code\":404,\"msg\":\"none\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 reply, not its character count, so
            // non-ASCII replies are sent whole.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Set after start, when the chosen port is known.
        System.setProperty("leopard.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges in progress.
        server.stop(0);
        System.clearProperty("leopard.host");
    }

    @Before
    public void clear() {
        // Both maps are static and shared, so clearing them keeps a test from seeing another
        // test's requests or replies.
        seen.clear();
        replies.clear();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // The whole body is decoded at once, so a form body such as nickName=leo&age=23 reads back
        // as written and a '+' reads as a space.
        return URLDecoder.decode(out.toString("UTF-8"), "UTF-8");
    }

    /** Runs the main thread's queue until done holds a value (or 10 s pass). */
    private static <T> T await(AtomicReference<T> done) throws InterruptedException {
        // Each 20 ms round idles the main looper so callbacks posted there run; after 10 s it
        // gives up and returns null, which the callers' assertions then report.
        long end = System.currentTimeMillis() + 10_000;
        while (done.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.get();
    }

    @Test
    public void parametersArePostedAndTheReplyReachesOnSuccess() throws Exception {
        replies.put("/test/echo", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"toastMsg\":\"saved\"}}");
        AtomicReference<BaseResponse> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", "leo");
        // An Integer value; the body check expects it posted as "age=23".
        params.put("age", 23);

        HttpApiManger.getInstance().request("/test/echo", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                thread.set(Thread.currentThread());
                result.set(response);
            }
        });

        BaseResponse response = await(result);
        assertNotNull("no reply delivered", response);
        assertEquals("saved", response.getToastMsg());
        // onSuccess ran on the main looper's thread, which is why the result only appears once
        // await idles that looper.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        String request = seen.get("/test/echo");
        assertTrue(request, request.startsWith("POST "));
        assertTrue(request, request.contains("nickName=leo"));
        assertTrue(request, request.contains("age=23"));
        // platformInfo is not among the params given, so its presence shows the manager adds
        // common parameters of its own.
        assertTrue("common parameters are sent too: " + request, request.contains("platformInfo="));
    }

    @Test
    public void aReplyWithAnErrorCodeReachesOnFailure() throws Exception {
        // A non-zero code in the JSON, though the HTTP status is 200, goes to onFailure with that
        // code and msg, so the result reads "7 not allowed".
        replies.put("/test/fail", "{\"code\":7,\"msg\":\"not allowed\",\"data\":\"\"}");
        AtomicReference<String> failure = new AtomicReference<>();

        HttpApiManger.getInstance().request("/test/fail", new HashMap<>(), new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                failure.set("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                failure.set(code + " " + msg);
            }
        });

        assertEquals("7 not allowed", await(failure));
    }

    @Test
    public void aServerThatCannotBeReachedReachesOnFailure() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        // Points the shared client at port 1 on loopback, where the test expects the connection to
        // fail; the finally puts back the local server's address for the tests that follow.
        com.yy.http.HttpClient.getInstance().setBaseUrl("http://127.0.0.1:1");
        try {
            HttpApiManger.getInstance().request("/test/none", new HashMap<>(), new GeneralRequestCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    failure.set("success");
                }

                @Override
                public void onFailure(int code, String msg) {
                    failure.set("failed");
                }
            });
            assertEquals("failed", await(failure));
        } finally {
            com.yy.http.HttpClient.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        }
    }

    @Test
    public void aLostLoginOnTheAppsServerIsAnnounced() throws Exception {
        // Code 0 with status -90002 in data; the assertions below expect this response to reach
        // EventBus as a CommonInfoLoseEvent.
        replies.put("/test/lost", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":-90002,\"toastMsg\":\"log in again\"}}");
        LoginLost listener = new LoginLost();
        EventBus.getDefault().register(listener);
        try {
            AtomicReference<BaseResponse> result = new AtomicReference<>();
            HttpApiManger.getInstance().request("/test/lost", new HashMap<>(), new GeneralRequestCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    result.set(response);
                }
            });
            // Waits on the event, not on onSuccess, because the event is what the test checks.
            await(listener.event);
            assertNotNull("no login-lost event", listener.event.get());
            assertEquals(-90002, listener.event.get().response.getStatus());
        } finally {
            // Unregistered in finally, so the listener never receives events from other tests.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Receives the login-lost announcement. */
    public static class LoginLost {
        /**
         * An AtomicReference so await can watch it; with EventBus's default posting mode, the
         * event is delivered on whatever thread posted it.
         */
        final AtomicReference<ResponseInterceptor.CommonInfoLoseEvent> event = new AtomicReference<>();

        @Subscribe
        public void onLost(ResponseInterceptor.CommonInfoLoseEvent e) {
            event.set(e);
        }
    }
}
