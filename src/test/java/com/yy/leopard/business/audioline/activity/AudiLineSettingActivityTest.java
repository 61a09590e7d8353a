/*
 * Drives the call-price settings screen of a woman against a local API server whose canned replies
 * are keyed by path and whose received request bodies are kept in seen. open() queues the setting,
 * price and price-list replies, builds the activity and idles until the loaded values show. Tests
 * then click a row to open PriceSelectDialog, drag its PickerView with synthetic touches, confirm,
 * and check both the text on screen and the form that was sent. One test uses StandIn's fuller
 * server with a registered man on a websocket instead, and checks that a chosen voice price
 * survives reopening the screen and prices his call.
 */
package com.yy.leopard.business.audioline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.PriceListBean;
import com.yy.leopard.business.audioline.dialog.PriceSelectDialog;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.widget.PickerView;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.LeopardServer;

/**
 * The call-price setting screen of a woman: her prices from the server, a price chosen on the
 * wheel of the server's price list and sent, a price above her level refused, and the voice and
 * video switches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class AudiLineSettingActivityTest {
    /**
     * Started once for the class and stopped after it; use() is called again before each test.
     */
    private static LocalApiServer server;
    /**
     * Kept so that tearDown can close the screen; it stays null when a test never opens one.
     */
    private ActivityController<AudiLineSettingActivity> controller;

    /**
     * The reply to an accepted set request: code 0 with data.status 0. A refusal differs only in
     * status 1.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}";

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        server.use();
        User me = new User();
        // A fixed id with sex 1 signs this side in as the woman; tearDown clears the cache again.
        me.setUserId(5001);
        me.setSex(1);
        UserInfoCache.getInstance().saveUserInfo(me);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            // The screen is closed before the waits below, so replies still in flight land on a
            // destroyed screen rather than in the next test.
            controller.pause().stop().destroy();
        }
        // Twenty-five rounds of 20 ms give replies from the server's threads about half a second
        // to be posted, and idling the main looper after each round runs them.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Opens the screen with her voice line on at 20, her prices 5/30/60 and the price list 20, 30, 40. */
    private AudiLineSettingActivity open() throws InterruptedException {
        // Three loads are answered: the voice and video lines are on with a line price of 20, her
        // prices are 5, 30 and 60, and the price list has three levels of 20, 30 and 40.
        server.replies.put("/audioLine/getSetting",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"openStatus\":1,\"vedioOpenStatus\":1,\"price\":20}}");
        server.replies.put("/price/getPrice",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"chatPrice\":5,\"audioPrice\":30,\"videoPrice\":60}}");
        server.replies.put("/price/priceList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"priceOptionList\":["
                + "{\"level\":1,\"diamond\":20,\"describe\":\"20宝石/分钟\"},"
                + "{\"level\":2,\"diamond\":30,\"describe\":\"30宝石/分钟\"},"
                + "{\"level\":3,\"diamond\":40,\"describe\":\"40宝石/分钟\"}]}}");
        controller = Robolectric.buildActivity(AudiLineSettingActivity.class).setup();
        AudiLineSettingActivity screen = controller.get();
        // The conditions come from separate requests, so all are awaited: the voice row shows 30
        // from /price/getPrice, the voice switch is on, and the price list has been requested.
        LocalApiServer.idleUntil(() -> "30宝石/分钟".equals(text(screen, R.id.tv_ttzb))
                && screen.findViewById(R.id.switch_btn_audio_line).isSelected()
                && server.seen.containsKey("/price/priceList"));
        // the price lists' replies land too
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static String text(AudiLineSettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The open dialog of the given kind, or null. */
    private static <T extends DialogFragment> T dialog(AudiLineSettingActivity screen, Class<T> kind) {
        // Idling first lets a show() or dismiss() queued by a click take effect; a fragment
        // without a view counts as closed, which skips a dismissed dialog still held by the
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                return kind.cast(f);
            }
        }
        return null;
    }

    /** Drags the wheel up by one row, to the next price. */
    private static void wheelToNext(PickerView wheel) {
        // One row is taken as a fifth of the wheel's height, and the max keeps the move at least
        // one pixel before layout; for example, a 250 px wheel is dragged 50 px.
        float row = Math.max(1f, wheel.getHeight() / 5f);
        long t = SystemClock.uptimeMillis();
        float x = 10, y = 100;
        // All three events share the down time t, as one gesture requires, and end one row above
        // where they began.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - row, 0));
    }

    /** The view's bounds on the 360x640 dp (xhdpi) screen, checked to lie on it with a size. */
    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        // 720x1280 px is the 360x640 dp screen at xhdpi's density of 2; the view must be shown,
        // not empty and wholly inside it.
        assertTrue(r + " off screen", v.isShown() && !r.isEmpty() && new Rect(0, 0, 720, 1280).contains(r));
        return r;
    }

    /** The dialog's content is as wide as its layout sets (300dp) and its text is laid out in it. */
    private static void assertReadable(DialogFragment dialog) {
        View content = dialog.getView().findViewById(R.id.tv_content);
        // Pixels are divided by the density to get dp, so the 200 dp floor holds under any
        // qualifier.
        float dp = content.getResources().getDisplayMetrics().density;
        assertTrue(content.getWidth() / dp + "dp wide", content.getWidth() / dp >= 200);
        assertTrue(content.getHeight() > 0 && content.isShown());
    }

    @Test
    public void herPricesAreShownAndAPriceChosenOnTheWheelIsSentAndShown() throws Exception {
        AudiLineSettingActivity screen = open();
        // The chat and video prices come straight from the /price/getPrice reply.
        assertEquals("5宝石/条", text(screen, R.id.chat_price));
        assertEquals("60宝石/分钟", text(screen, R.id.video_price));

        screen.findViewById(R.id.rl_setting_audio_reward).performClick();
        PriceSelectDialog picker = dialog(screen, PriceSelectDialog.class);
        PickerView wheel = picker.getView().findViewById(R.id.pv_integral);
        // The wheel opens at index 1, the list entry of 30 that matches her voice price, and one
        // drag moves it to index 2, the entry of 40.
        assertEquals("the wheel stands at her price", 1, wheel.getValue());
        wheelToNext(wheel);
        assertEquals(2, wheel.getValue());
        // The reply is queued just before the confirm click, which is what sends /price/set.
        server.replies.put("/price/set", OK);
        picker.getView().findViewById(R.id.tv_integral_dialog_confirm).performClick();

        LocalApiServer.idleUntil(() -> "40宝石/分钟".equals(text(screen, R.id.tv_ttzb)));
        assertEquals("40宝石/分钟", text(screen, R.id.tv_ttzb));
        String sent = server.seen.get("/price/set");
        // The voice row sends type=2 and the chosen entry's level, 3 for the 40 entry, rather than
        // the price itself.
        assertTrue(sent, sent.contains("type=2") && sent.contains("level=3"));
        // After a successful set the picker is no longer open.
        assertNull(dialog(screen, PriceSelectDialog.class));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPriceAboveHerLevelIsRefusedAndTheSwitchesTurnHerCallsOff() throws Exception {
        AudiLineSettingActivity screen = open();

        // the server refuses a price her charm level does not reach: it is told, the old one stays
        server.replies.put("/price/set", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":1}}");
        screen.findViewById(R.id.rl_setting_msg_reward).performClick();
        PriceSelectDialog picker = dialog(screen, PriceSelectDialog.class);
        wheelToNext(picker.getView().<PickerView>findViewById(R.id.pv_integral));
        picker.getView().findViewById(R.id.tv_integral_dialog_confirm).performClick();
        // The refusal is status 1 inside a reply whose code is 0, so the screen must read
        // data.status and not only the code.
        LocalApiServer.idleUntil(() -> dialog(screen, ContentOneButtonDialog.class) != null);
        assertEquals("您的魅力等级不够，无法设置这个单价",
                ((TextView) dialog(screen, ContentOneButtonDialog.class).getView().findViewById(R.id.tv_content)).getText().toString());
        // Under the 360x640 dp qualifier, a dialog drawn too narrow for its message fails here.
        assertReadable(dialog(screen, ContentOneButtonDialog.class));
        // The chat row opens the same picker but sends type=1.
        assertTrue(server.seen.get("/price/set").contains("type=1"));
        // After the refusal the chat row still shows 5.
        assertEquals("5宝石/条", text(screen, R.id.chat_price));

        // the voice switch moves only when the server has taken the change (with her line price)
        View voice = screen.findViewById(R.id.switch_btn_audio_line);
        server.replies.put("/audioLine/setting", OK);
        voice.performClick();
        // Right after the click the switch still shows on; it turns off only once the
        // /audioLine/setting reply arrives.
        assertTrue(voice.isSelected());
        LocalApiServer.idleUntil(() -> !voice.isSelected());
        String sent = server.seen.get("/audioLine/setting");
        // The request carries isOpen=0 with the line price of 20 from /audioLine/getSetting, not
        // the 30 shown in the voice row.
        assertTrue(sent, sent.contains("isOpen=0") && sent.contains("price=20"));

        // the video switch asks first; only "确认关闭" turns it off
        View video = screen.findViewById(R.id.switch_btn_video_line);
        server.replies.put("/ddline/setting", OK);
        video.performClick();
        // Clicking the video switch while it is on opens a two-button dialog instead of turning it
        // off.
        ContentTwoButtonDialog ask = dialog(screen, ContentTwoButtonDialog.class);
        assertReadable(ask);
        // The confirm button keeps the video line on, so the switch stays selected.
        ask.getView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(video.isSelected());
        video.performClick();
        ask = dialog(screen, ContentTwoButtonDialog.class);
        // In this dialog the cancel button carries the label that turns the line off, so
        // btn_cancel is the one clicked.
        TextView off = ask.getView().findViewById(R.id.btn_cancel);
        assertEquals("确认关闭", off.getText().toString());
        off.performClick();
        // Unlike the voice switch, this one goes off at once, and its request follows afterwards.
        assertFalse(video.isSelected());
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/ddline/setting"));
        assertTrue(server.seen.get("/ddline/setting").contains("isOpen=0"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInEachPriceIsALabelledRowAndTheVoicePriceSheChoosesStaysAndPricesHerCall() throws Exception {
        LeopardServer stand = StandIn.use();
        // Registers a man (sex=0) and reads his id from userInfo and his token from the reply.
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1990-3-3");
        long hisId = him.getAsJsonObject("userInfo").get("userId").getAsLong();
        IO.Options websocket = new IO.Options();
        websocket.forceNew = true;
        websocket.transports = new String[]{"websocket"};
        Socket his = IO.socket(stand.imUrl() + "?token=" + him.get("token").getAsString(), websocket).connect();
        StandIn.signIn(1);
        controller = Robolectric.buildActivity(AudiLineSettingActivity.class).setup();
        AudiLineSettingActivity screen = controller.get();
        LocalApiServer.idleUntil(() -> "20宝石/分钟".equals(text(screen, R.id.tv_ttzb)));
        // the price lists' replies land too
        StandIn.settle();
        // Each pair holds a row and the TextView with its price: chat, voice and video.
        int[][] rows = {{R.id.rl_setting_msg_reward, R.id.chat_price}, {R.id.rl_setting_audio_reward, R.id.tv_ttzb},
                {R.id.rl_setting_video_reward, R.id.video_price}};
        for (int[] r : rows) {
            ViewGroup row = screen.findViewById(r[0]);
            Rect shown = new Rect();
            // A visible height equal to the row's own height means nothing is clipped, and the
            // next check keeps the row's bottom inside the decor view.
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight() && row.getHeight() > 0);
            assertTrue(shown + " below the screen", shown.bottom <= screen.getWindow().getDecorView().getHeight());
            // The price's direct parent must be the row, and the row's first child must be a label
            // that is not empty.
            assertEquals("its price is in the row", row, screen.findViewById(r[1]).getParent());
            assertFalse("the row has no label", ((TextView) row.getChildAt(0)).getText().toString().isEmpty());
        }
        // the back button heads the page, above the voice switch, which has its label
        View voice = screen.findViewById(R.id.switch_btn_audio_line);
        // The label is taken as the first child of the switch's parent.
        TextView voiceLabel = (TextView) ((ViewGroup) voice.getParent()).getChildAt(0);
        assertTrue(onScreen(screen.findViewById(R.id.navi_left_btn)).bottom <= onScreen(voice).top);
        assertEquals("接听语音通话", voiceLabel.getText().toString());
        assertTrue(onScreen(voiceLabel).right <= onScreen(voice).left);
        screen.findViewById(R.id.rl_setting_audio_reward).performClick();
        PriceSelectDialog picker = dialog(screen, PriceSelectDialog.class);
        TextView cancel = picker.getView().findViewById(R.id.tv_integral_dialog_cancel);
        TextView confirm = picker.getView().findViewById(R.id.tv_integral_dialog_confirm);
        // Cancel sits left of confirm, and joining the two texts checks both labels in one
        // assertion.
        assertTrue(onScreen(cancel).right <= onScreen(confirm).left);
        assertEquals("取消确定", cancel.getText().toString() + confirm.getText());
        // From 20, one drag moves the wheel to the next list entry, 30.
        wheelToNext(picker.getView().findViewById(R.id.pv_integral));
        picker.getView().findViewById(R.id.tv_integral_dialog_confirm).performClick();
        // His socket is awaited too, since the call below goes to him.
        LocalApiServer.idleUntil(() -> "30宝石/分钟".equals(text(screen, R.id.tv_ttzb)) && stand.isConnected(hisId));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(AudiLineSettingActivity.class).setup();
        AudiLineSettingActivity again = controller.get();
        LocalApiServer.idleUntil(() -> "30宝石/分钟".equals(text(again, R.id.tv_ttzb)));
        assertEquals("30宝石/分钟", text(again, R.id.tv_ttzb));

        // she calls him: the call is at her price
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity space = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioLineUserInfo user = new AudioLineUserInfo();
        user.setUserId(String.valueOf(hisId));
        // openActivity only records an intent on the host; Robolectric does not launch it, so the
        // wait screen is built from that recorded intent.
        AudioWaitActivity.openActivity(space, 3, user);
        ActivityController<AudioWaitActivity> wait = Robolectric.buildActivity(AudioWaitActivity.class, shadowOf(space).getNextStartedActivity()).setup();
        TextView price = wait.get().findViewById(R.id.tv_price);
        LocalApiServer.idleUntil(() -> price.getText().length() > 0);
        // The wait screen shows her voice price of 30 as what answering earns per minute.
        assertEquals("接听将获得30积分/分钟", price.getText().toString());
        wait.pause().stop().destroy();
        // His connection is closed only after the call screen is gone.
        his.close();
    }

    /** The picker opened again for a type whose price list came back empty shows no price and confirms none. */
    @Test
    public void thePickerOpenedAgainOnAnEmptyPriceListConfirmsNoPrice() {
        // The dialog is driven through its setters alone, so a bare FragmentActivity can host it
        // and no server is involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PriceSelectDialog picker = new PriceSelectDialog();
        List<PriceListBean> confirmed = new ArrayList<>();
        // Every bean handed out by confirm is recorded, so a null confirmation shows up as a list
        // holding null.
        picker.setOnAimChangeListener((type, bean) -> confirmed.add(bean));
        PriceListBean five = new PriceListBean();
        five.setLevel(1);
        five.setDiamond(5);
        five.setDescribe("5宝石/条");
        // The first showing uses a one-entry chat list (type 1, current price 5) and is dismissed
        // without confirming, so the same dialog instance is reused below.
        picker.setPriceList(1, new ArrayList<>(Collections.singletonList(five)), 5);
        picker.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // The reopened dialog gets type 3, an empty list and current price 60; the entry from the
        // first showing must not be handed over, so confirm must give null.
        picker.setPriceList(3, new ArrayList<>(), 60);
        picker.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        picker.getView().findViewById(R.id.tv_integral_dialog_confirm).performClick();
        // Exactly one callback arrives, with null, because the first showing was dismissed without
        // confirming.
        assertEquals(Collections.singletonList((PriceListBean) null), confirmed);
    }
}
