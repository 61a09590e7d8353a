/*
 * Starts one LeopardServer for the whole run, kept in a static field, and points both the build's
 * host property and the app's HttpClient at it. post sends a form over HttpURLConnection as a
 * separate client and returns the data object of the JSON reply. signIn builds on post to register
 * an account and save it in UserInfoCache as the current user. forgetTaps and settle deal with the
 * double-tap guards and the in-flight replies that screen tests run into, and onScreen checks that
 * a view lies within its window.
 */
package com.yy.leopard.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.leopard.BuildConfig;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.util.util.ClickUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.LeopardServer;

/**
 * For screen tests on the server stand-in (stubs/server): starts it once, signs accounts up over
 * HTTP as any other client does, and makes one of them the app's signed-in user.
 */
public final class StandIn {
    /**
     * Null until the first use() call, then kept for the rest of the run; nothing in this class
     * stops it.
     */
    private static LeopardServer server;

    private StandIn() {
    }

    /** Starts the stand-in (once) and points the app's client at it (call in each test, as LocalApiServer.use). */
    public static LeopardServer use() throws IOException {
        // Only the first call starts the server; later calls reuse it and only re-point the app.
        if (server == null) {
            server = LeopardServer.start();
        }
        // Both the property and the client are set on every call, because a LocalApiServer test in
        // between points the client elsewhere.
        System.setProperty(BuildConfig.HOST_PROPERTY, server.url());
        com.yy.http.HttpClient.getInstance().setBaseUrl(server.url()).setLiveUrl(server.url());
        return server;
    }

    /**
     * Forgets the taps of earlier tests: the double-tap guards remember the last tap in static fields,
     * while each test's clock starts again near zero.
     */
    public static void forgetTaps() throws ReflectiveOperationException {
        for (Class<?> guard : new Class<?>[]{ClickUtils.class, XClickUtil.class}) {
            // Both guard classes must declare a static long named lastClickTime; if either is
            // missing, getDeclaredField throws NoSuchFieldException.
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // The receiver is null because the field is static. Zero makes the next tap count as
            // new once the clock is past a second.
            last.setLong(null, 0L);
        }
    }

    /** Lets the replies of the requests in flight arrive: a second of real time, the main thread idling. */
    public static void settle() throws InterruptedException {
        // Runs for a fixed second, not until some condition: about 50 rounds of idling plus a 20
        // ms sleep.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Posts a form to the stand-in as another client; returns the reply's data. */
    public static JsonObject post(String path, String form) throws IOException {
        // use() makes sure the server is running first, so post works even if no test has called
        // use yet.
        HttpURLConnection c = (HttpURLConnection) new URL(use().url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The form is sent as written, so callers must encode their values themselves.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so only a successful reply is
        // parsed. A reply without data gives null.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Signs up an account of this sex (0 man, 1 woman) and makes it the app's user, as sign-up leaves it. */
    public static User signIn(int sex) throws IOException {
        // The birthday is fixed at 1995-8-1; only the sex varies.
        JsonObject reply = post("/register/signUp", "sex=" + sex + "&birthday=1995-8-1");
        User user = new User();
        user.setUserId(reply.getAsJsonObject("userInfo").get("userId").getAsLong());
        user.setPassword(reply.get("password").getAsString());
        user.setToken(reply.get("token").getAsString());
        user.setSex(sex);
        // isCurrentUser 1 marks this as the signed-in account that the app reads at start.
        user.setIsCurrentUser(1);
        UserInfoCache.getInstance().saveUserInfo(user);
        return user;
    }

    /** Whether the view is shown with a size, inside its window's screen. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = view.getRootView();
        // Example: a view 100 wide at x 50 inside a root 120 wide fails, since 50 + 100 > 120. A
        // zero size, a negative offset or a hidden ancestor also fails.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight();
    }
}
