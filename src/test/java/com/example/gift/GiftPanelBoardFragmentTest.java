/*
 * Runs the panel and the celebration gift dialog under Robolectric against a JDK HttpServer, which
 * startServer puts on a free local port and names in the leopard.host property before any test.
 * The server's handler records each request's decoded body by path in seen and answers from a
 * fixed table. Each test clears seen, shows a screen, then polls with await until the path it
 * needs has been recorded. The bagFilled flag switches the handler to a two-gift bag list, and
 * letRepliesIn runs after every test.
 */
package com.example.gift;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.yy.leopard.app.LeopardApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift panel as a chat opens it, against a server on this machine: the gift list from
 * /gift/planGiftList becomes pages of eight, the store opens from the panel, and the chosen gift
 * reaches /gift/sendGift with its id, count and receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class GiftPanelBoardFragmentTest {

    /**
     * Twenty-five rounds of a 20 ms sleep and a main looper idle, about 500 ms in all, so replies
     * still on their way when the test body ended are handled within this test rather than during
     * the next.
     */
    @org.junit.After
    public void letRepliesIn() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    private static HttpServer server;
    /**
     * Written by the server's handler threads and read by the test thread, hence a concurrent map;
     * a later request to the same path replaces the earlier body.
     */
    private static final Map<String, String> seen = new ConcurrentHashMap<>();
    /**
     * Set by the test thread and read by handler threads, so volatile makes a change visible to
     * them at once.
     */
    private static volatile boolean bagFilled;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            // Stored URL-decoded so tests can look for plain pairs such as giftId=101; the body is
            // recorded before the reply is written, which await allows for.
            seen.put(path, URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            StringBuilder gifts = new StringBuilder();
            // Ten gifts, ids 101 to 110, each at price 10: in pages of eight they make two pages,
            // and 101 is the first gift.
            for (int i = 0; i < 10; i++) {
                gifts.append(i == 0 ? "" : ",").append("{\"giftId\":").append(101 + i).append(",\"giftName\":\"g").append(i).append("\",\"price\":10}");
            }
            // The sleep holds only this request's thread from the cached pool, so other paths are
            // still answered meanwhile.
            if (bagFilled && path.equals("/gift/unUseGiftList")) {
                try {
                    Thread.sleep(500); // after the gift list
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The bag list (id 201 at price 20, id 202 at price 30) answers only while bagFilled
            // is set; otherwise that path falls to the last reply, status 1, like every path not
            // named. The diamondsCount of 50 and chipNum of 7 are the figures the store and chip
            // tests expect.
            String reply = bagFilled && path.equals("/gift/unUseGiftList")
                    ? "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"giftViewList\":[{\"giftId\":201,\"price\":20,\"giftCount\":1},{\"giftId\":202,\"price\":30,\"giftCount\":1}]}}"
                    : path.equals("/gift/planGiftList")
                    ? "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"diamondsCount\":50,\"giftViewList\":[" + gifts + "]}}"
                    : path.equals("/midAutumn/popDetail")
                    ? "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"chipType\":1,\"chipNum\":7,\"limitUseNum\":3,\"singlePrice\":10,\"giftPrice\":100}}"
                    : "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":1}}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the string length, so the declared length
            // matches what is written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // Without an executor every exchange would run on the server's own thread, and the 500 ms
        // sleep would hold up every other reply.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        // getAddress gives the port actually bound, and the app reads it through this property.
        System.setProperty("leopard.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so later test classes do not reach a stopped server.
        System.clearProperty("leopard.host");
    }

    /**
     * Polls up to 500 rounds of 20 ms, about 10 s, idling the main looper so the app's callbacks
     * run; on timeout it returns silently and the test's own assertions then fail.
     */
    private static void await(String path) throws InterruptedException {
        for (int i = 0; i < 500 && !seen.containsKey(path); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The path is recorded before its reply is sent, so ten more rounds, about 200 ms, let
        // that reply arrive and be handled on the main looper.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private GiftPanelBoardFragment openPanel(FragmentActivity activity) throws Exception {
        GiftPanelBoardFragment panel = GiftPanelBoardFragment.newInstance(GiftPanelBoardFragment.SOURCE_CHAT);
        panel.setReceiverId(7001);
        // commitNow attaches the panel synchronously, so its view exists when this returns; await
        // then waits for the gift list request and its reply.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        await("/gift/planGiftList");
        return panel;
    }

    @Test
    public void theGiftListShowsAsPagesAndTheStoreOpens() throws Exception {
        seen.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.yy.leopard.R.style.AppTheme);
        GiftPanelBoardFragment panel = openPanel(activity);

        androidx.viewpager.widget.ViewPager pages = panel.getView().findViewById(com.yy.leopard.R.id.view_pager_gift);
        assertNotNull(pages.getAdapter());
        // Ten gifts in pages of eight give one full page and one of two, so two pages.
        assertEquals(2, pages.getAdapter().getCount());

        panel.getView().findViewById(com.yy.leopard.R.id.tv_title_store).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftStoreActivity.class.getName(), next.getComponent().getClassName());
        // The panel passes the diamondsCount of 50 from the gift list reply as a string extra.
        assertEquals("50", next.getStringExtra("diamondCount"));
    }

    @Test
    public void theChosenGiftReachesTheSendCall() throws Exception {
        seen.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.yy.leopard.R.style.AppTheme);
        GiftPanelBoardFragment panel = openPanel(activity);

        // No gift is tapped first, so the request is expected to carry the first gift, 101, with a
        // count of 1 to receiver 7001.
        panel.getView().findViewById(com.yy.leopard.R.id.tv_send_gift).performClick();
        await("/gift/sendGift");

        String request = seen.get("/gift/sendGift");
        assertNotNull(request);
        assertTrue(request, request.contains("giftId=101"));
        assertTrue(request, request.contains("toUserId=7001"));
        assertTrue(request, request.contains("giftCount=1"));
    }

    @Test
    public void thePanelsBagCardSendsTheCheapestBagGiftNotTheChosenRegularGift() throws Exception {
        seen.clear();
        // Reset in finally so the other tests, which share this static flag, never get the bag
        // reply even when this one fails.
        bagFilled = true;
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.setTheme(com.yy.leopard.R.style.AppTheme);
            // Built by hand rather than with openPanel because with this source the test waits for
            // the confirm button, not for the gift list.
            GiftPanelBoardFragment panel = GiftPanelBoardFragment.newInstance(GiftPanelBoardFragment.SOURCE_PANEL);
            panel.setReceiverId(7001);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
            android.view.View confirm = panel.getView().findViewById(com.yy.leopard.R.id.layout_btn_confirm);
            // Up to 100 rounds of 20 ms, about 2 s, for the confirm button to show; the bag reply
            // itself comes 500 ms late.
            for (int i = 0; i < 100 && !confirm.isShown(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            confirm.performClick();
            await("/gift/sendGift");

            String request = seen.get("/gift/sendGift");
            assertNotNull(request);
            // Of the bag gifts, 201 costs 20 and 202 costs 30, so 201 is the cheapest; a regular
            // gift would carry an id from 101 up.
            assertTrue(request, request.contains("giftId=201"));
        } finally {
            bagFilled = false;
        }
    }

    @Test
    public void moreChipsTypedThanOwnedAreCutToTheChipsOwnedBeforeSending() throws Exception {
        seen.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.yy.leopard.R.style.AppTheme);
        com.example.gift.bean.Gift gift = new com.example.gift.bean.Gift();
        gift.setGiftId(101);
        SendCelebrationsGiftDialog dialog = SendCelebrationsGiftDialog.newInstance(gift, 5);
        // A one-element array lets the lambda write the count out; -1 stays if the listener is
        // never called.
        int[] sentChips = {-1};
        dialog.setListener((g, count, chipType, chipCount) -> sentChips[0] = chipCount);
        dialog.show(activity.getSupportFragmentManager());
        // The dialog asks /midAutumn/popDetail, whose reply says seven chips are owned.
        await("/midAutumn/popDetail");

        android.widget.EditText input = dialog.getDialog().findViewById(com.yy.leopard.R.id.input_count);
        input.setText("20");
        dialog.getDialog().findViewById(com.yy.leopard.R.id.send_button).performClick();

        // The twenty typed are cut to the seven owned: the field is rewritten and the listener
        // gets 7.
        assertEquals("7", input.getText().toString());
        assertEquals(7, sentChips[0]);
    }

    @Test
    public void withTheChatsAdRowEmptyTheGiftsShowOnTheScreen() throws Exception {
        seen.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.yy.leopard.R.style.AppTheme);
        com.yy.leopard.business.space.holder.AdChatHolder ad = new com.yy.leopard.business.space.holder.AdChatHolder();
        ad.setAd(activity, java.util.Collections.singletonList("7"));
        GiftPanelBoardFragment panel = GiftPanelBoardFragment.newInstance(GiftPanelBoardFragment.SOURCE_CHAT);
        panel.setReceiverId(7001);
        // The ad holder's root view is handed to the panel as its empty view before the panel is
        // attached.
        panel.setEmptyView(ad.getRootView());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        await("/gift/planGiftList");

        android.graphics.Rect shown = new android.graphics.Rect();
        android.view.View pages = panel.getView().findViewById(com.yy.leopard.R.id.view_pager_gift);
        // getGlobalVisibleRect is true only if some part of the pager is on screen, and the
        // pager's bottom must not pass the decor view's height.
        assertTrue(pages.getGlobalVisibleRect(shown));
        assertTrue(shown.toString(), shown.bottom <= activity.getWindow().getDecorView().getHeight());
    }
}
