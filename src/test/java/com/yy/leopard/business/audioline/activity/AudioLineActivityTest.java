/*
 * Runs the in-call screen AudioLineActivity against the local API server, with RxJava's
 * computation scheduler replaced by a TestScheduler and the rtc engine reached through
 * rtcEngine(). Its remoteUserJoined and remoteUserOffline stand for the other side entering or
 * leaving the channel. answer() builds an incoming call that this side opens and place() an
 * outgoing one that the other side accepted; both start the activity from the intent openActivity
 * recorded. Time moves only through pass(), so timers, charge requests and the shown time stay in
 * step, and the sex given at sign-in picks between her charged calls and his balance-checked ones.
 */
package com.yy.leopard.business.audioline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.google.gson.Gson;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallDisconnectEvent;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A voice call in progress: it connects when this side's join request and the other side's
 * arrival in the channel have both happened, the timer shows the time since then, women's calls
 * are charged once a minute and end when a charge is refused, a man whose balance runs low is warned
 * and hung up a minute later, and a man's free trial ends when its minutes are used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class AudioLineActivityTest {
    /**
     * Shared by the class: canned replies sit in replies and received bodies in seen, both by
     * path.
     */
    private static LocalApiServer server;

    /** The call timer's clock; each second of it is passed together with a second of the main looper. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The open call, destroyed in tearDown; answer() and place() each overwrite it.
     */
    private ActivityController<AudioLineActivity> screen;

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
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // answers to the last requests land before the next test
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RxJavaPlugins.reset();
        // The screen's worker thread is torn down so that the next call starts a new one.
        WorkThreadUtil.getInstance().deInitWorkerThread();
        UserInfoCache.getInstance().clearUserInfo();
    }

    private static void signIn(int sex) {
        User me = new User();
        // A fixed user 5001, with sex 1 for the woman's side and 0 for the man's.
        me.setUserId(5001);
        me.setSex(sex);
        UserInfoCache.getInstance().saveUserInfo(me);
    }

    private void pass(int seconds) {
        // Moving one second at a time, rather than a whole minute at once, lets each tick's posted
        // work run before the next tick; pass(61), for example, takes the timer from 00:00 to
        // 01:01.
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Waits until the call has connected and its timer shows 00:00. */
    private void connected(AudioLineActivity call) throws InterruptedException {
        TextView time = call.findViewById(R.id.tv_time);
        LocalApiServer.idleUntil(() -> {
            // Triggering the due actions inside the wait runs work scheduled at time zero, such as
            // the timer's first tick, which would otherwise wait for pass().
            clock.triggerActions();
            return "00:00".equals(time.getText().toString());
        });
        assertEquals("00:00", time.getText().toString());
    }

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}";

    /** A call that rings in from user 9001 on channel room-7 and is answered here (this side opens the room). */
    private AudioLineActivity answer(int source, int freeTimes, int callDuration) {
        AudioLineUserInfo caller = new AudioLineUserInfo();
        caller.setUserId("9001");
        caller.setFromNick("Hao");
        caller.setChannelId("room-7");
        caller.setAgoraUserId(7);
        caller.setRtcToken("token");
        caller.setUniqueId("u-7");
        caller.setFreeTimes(freeTimes);
        caller.setCallDuration(callDuration);
        FragmentActivity ringing = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openActivity only records the intent, and the screen is built from it so the caller's
        // fields arrive as extras.
        AudioLineActivity.openActivity(ringing, source, caller);
        screen = Robolectric.buildActivity(AudioLineActivity.class, shadowOf(ringing).getNextStartedActivity()).setup();
        return screen.get();
    }

    @Test
    public void anAnsweredCallCountsItsTimeAndIsChargedEachMinuteUntilAChargeIsRefused() throws Exception {
        signIn(1);
        server.replies.put("/audioLine/createAudioRequestSuccess", OK);
        server.replies.put("/audioLine/deduct", OK);
        server.replies.put("/audioLine/endCall", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"integral\":12}}");
        // A direct call answered with no free times and no duration is an ordinary paid call.
        AudioLineActivity call = answer(AudioLineActivity.SOURCE_DIRECT_CALLED, 0, 0);

        // The join report goes out before the other side arrives and names the channel as
        // chanelId.
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/createAudioRequestSuccess"));
        assertTrue(server.seen.get("/audioLine/createAudioRequestSuccess").contains("chanelId=room-7"));
        // The call connects only once the other side's arrival is reported too.
        call.rtcEngine().remoteUserJoined(9001);
        connected(call);

        TextView time = call.findViewById(R.id.tv_time);
        // Charges fall at 62 s and then every 60 s, at 122 s next, so at 61 s none has been sent
        // yet.
        pass(61);
        assertEquals("01:01", time.getText().toString());
        assertFalse(server.seen.containsKey("/audioLine/deduct"));
        pass(1);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/deduct"));
        assertTrue(server.seen.get("/audioLine/deduct").contains("chanelId=room-7"));
        assertTrue(server.seen.get("/audioLine/deduct").contains("uniqueId=u-7"));

        // the next minute's charge is refused: the call ends and she sees the points it earned
        server.seen.remove("/audioLine/deduct");
        server.replies.put("/audioLine/deduct", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":1}}");
        pass(59);
        assertFalse(server.seen.containsKey("/audioLine/deduct"));
        pass(1);
        // The refused charge at 122 s ends the call, and the timer stops at 02:02; sixty seconds
        // later it still reads the same.
        assertEquals("02:02", time.getText().toString());
        TextView[] points = new TextView[1];
        // The points view exists only once the end page is shown, so the wait keeps looking it up,
        // and the array lets the lambda hand the view out.
        LocalApiServer.idleUntil(() -> (points[0] = call.findViewById(R.id.tv_integral)) != null);
        // The 12 comes from the integral in the endCall reply.
        assertEquals("通话结束，本次通话获得12积分", points[0].getText().toString());
        assertTrue(server.seen.get("/audioLine/endCall").contains("chanelId=room-7"));
        pass(60);
        assertEquals("02:02", time.getText().toString());
    }

    /**
     * A call from the given screen to user 9002 on channel room-8, accepted there (the other side
     * opens the room), connected once this side joined and the other arrived.
     */
    private AudioLineActivity place(int source) throws InterruptedException {
        AudioLineUserInfo callee = new AudioLineUserInfo();
        callee.setUserId("9002");
        callee.setFromNick("Mei");
        // The price and diamond are the callee's fields, while the accept event supplies the
        // channel, user id, token and uniqueId.
        callee.setPrice(10);
        callee.setDiamond(100);
        VideoCallAcceptEvent accepted = new VideoCallAcceptEvent();
        accepted.setChannelId("room-8");
        accepted.setAgoraUserId(8);
        accepted.setToken("token");
        accepted.setUniqueId("u-8");
        FragmentActivity waiting = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The accept event travels in the intent, and the screen joins the channel it names.
        AudioLineActivity.openActivity(waiting, source, callee, 0, accepted);
        screen = Robolectric.buildActivity(AudioLineActivity.class, shadowOf(waiting).getNextStartedActivity()).setup();
        AudioLineActivity call = screen.get();

        // Half a second of looper time lets the queued join run before the channel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("room-8", call.rtcEngine().getChannel());
        call.rtcEngine().remoteUserJoined(9002);
        connected(call);
        return call;
    }

    @Test
    public void aManWhoseBalanceRunsLowIsWarnedAndHungUpAMinuteLater() throws Exception {
        signIn(0);
        // At join the server reports enough time, but the later balance check reports isTimeEnough
        // 0.
        server.replies.put("/audioLine/userJoinLineSuccess", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"isTimeEnough\":1,\"minEndTime\":20}}");
        server.replies.put("/audioLine/checkAccount", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"isTimeEnough\":0}}");
        server.replies.put("/audioLine/endCall", OK);
        AudioLineActivity call = place(AudioLineActivity.SOURCE_SPACE);
        assertTrue(server.seen.get("/audioLine/userJoinLineSuccess").contains("chanelId=room-8"));

        // the balance is checked three seconds into each minute (and five before its end)
        pass(2);
        // No check at two seconds; the third second sends it.
        assertFalse(server.seen.containsKey("/audioLine/checkAccount"));
        pass(1);
        // warning() reads the dialog's text, and the check sends the other user's id.
        LocalApiServer.idleUntil(() -> warning(call) != null);
        assertTrue(server.seen.get("/audioLine/checkAccount").contains("otherUserId=9002"));
        assertTrue(warning(call).contains("余额已不足1分钟"));

        pass(1);
        assertEquals("挂断倒计时00:56", ((TextView) call.findViewById(R.id.tv_countdown)).getText().toString());
        pass(58);
        // The hang-up comes 60 seconds after the check at 3 s: the screen is still open at 62 s
        // and finishes at 63 s, and endCall is not sent before then.
        assertFalse(call.isFinishing());
        assertNull(server.seen.get("/audioLine/endCall"));
        pass(1);
        assertTrue(call.isFinishing());
        assertTrue(ShadowToast.showedToast("余额不足"));
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/endCall"));
        assertTrue(server.seen.get("/audioLine/endCall").contains("chanelId=room-8"));
        // The channel has been left, so getChannel gives null.
        assertNull(call.rtcEngine().getChannel());
    }

    /** The text of the dialog on the call screen, or null. */
    private static String warning(AudioLineActivity call) {
        // The first dialog fragment that has a view is taken, and only one dialog is expected on
        // the call screen.
        for (Fragment f : call.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.tv_content)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aFreeTrialCallEndsWhenItsMinutesAreUsedAndIsReportedAsFree() throws Exception {
        signIn(0);
        server.replies.put("/audioLine/createAudioRequestSuccess", OK);
        server.replies.put("/audioLine/endCall", OK);
        // One free time and a 120-second duration make this a free trial, and the countdown shows
        // 02:00 before the call connects.
        AudioLineActivity call = answer(AudioLineActivity.SOURCE_CALLED, 1, 120);
        TextView countdown = call.findViewById(R.id.tv_countdown);
        assertEquals("挂断倒计时02:00", countdown.getText().toString());

        call.rtcEngine().remoteUserJoined(9001);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/createAudioRequestSuccess"));
        connected(call);
        // 119 seconds leave 00:01, and the 120th ends the call with the low-balance toast. The end
        // is reported with isFree=1, and no balance check or charge is sent during the trial.
        pass(119);
        assertEquals("挂断倒计时00:01", countdown.getText().toString());
        assertFalse(call.isFinishing());
        pass(1);
        LocalApiServer.idleUntil(call::isFinishing);
        assertTrue(ShadowToast.showedToast("余额不足"));
        assertTrue(server.seen.get("/audioLine/endCall").contains("isFree=1"));
        assertFalse(server.seen.containsKey("/audioLine/checkAccount"));
        assertFalse(server.seen.containsKey("/audioLine/deduct"));
    }

    @Test
    public void theOtherSideEndingTheCallEndsItHere() throws Exception {
        // he called: she leaves the channel, his call ends and he is taken to their chat
        signIn(0);
        server.replies.put("/audioLine/userJoinLineSuccess", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"isTimeEnough\":1,\"minEndTime\":20}}");
        server.replies.put("/audioLine/endCall", OK);
        AudioLineActivity placed = place(AudioLineActivity.SOURCE_SPACE);
        // The other side leaving the channel ends the call here, reports endType=2 and opens the
        // chat with him.
        placed.rtcEngine().remoteUserOffline(9002, 0);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/endCall"));
        assertTrue(ShadowToast.showedToast("通话结束"));
        assertTrue(placed.isFinishing());
        String ended = server.seen.get("/audioLine/endCall");
        assertTrue(ended, ended.contains("chanelId=room-8") && ended.contains("endType=2"));
        assertEquals(ChatActivity.class.getName(), shadowOf(placed).getNextStartedActivity().getComponent().getClassName());
        // Closed, and its worker thread torn down by hand, so that a second call can start within
        // the same test.
        screen.pause().stop().destroy();
        WorkThreadUtil.getInstance().deInitWorkerThread();

        // she answered: the server's notice that the call ended counts only for her own channel
        signIn(1);
        // Cleared so that the checks below see only the second call's requests.
        server.seen.clear();
        server.replies.put("/audioLine/createAudioRequestSuccess", OK);
        server.replies.put("/audioLine/endCall", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"integral\":3}}");
        AudioLineActivity answered = answer(AudioLineActivity.SOURCE_DIRECT_CALLED, 0, 0);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/audioLine/createAudioRequestSuccess"));
        answered.rtcEngine().remoteUserJoined(9001);
        connected(answered);
        // A disconnect notice for another channel is ignored, and the engine stays in room-7.
        EventBus.getDefault().post(new Gson().fromJson("{\"channelId\":\"room-9\"}", VideoCallDisconnectEvent.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("room-7", answered.rtcEngine().getChannel());
        // A notice with the matching channel and uniqueId ends the call with endType=2 and her 3
        // points.
        EventBus.getDefault().post(new Gson().fromJson("{\"channelId\":\"room-7\",\"uniqueId\":\"u-7\"}", VideoCallDisconnectEvent.class));
        TextView[] points = new TextView[1];
        LocalApiServer.idleUntil(() -> (points[0] = answered.findViewById(R.id.tv_integral)) != null);
        assertEquals("通话结束，本次通话获得3积分", points[0].getText().toString());
        assertTrue(server.seen.get("/audioLine/endCall").contains("endType=2"));
        assertNull(answered.rtcEngine().getChannel());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void herMatchedCallsEndShowsHerPointsOnTheDarkPageAndItsButtonsMatchAgain() throws Exception {
        signIn(1);
        server.replies.put("/audioLine/userJoinLineSuccess", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"isTimeEnough\":1,\"minEndTime\":20}}");
        server.replies.put("/audioLine/endCall", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"integral\":5}}");
        // A call from the match source ends on the page with the rematch buttons.
        AudioLineActivity call = place(AudioLineActivity.SOURCE_MATCH);
        call.rtcEngine().remoteUserOffline(9002, 0);
        TextView[] points = new TextView[1];
        LocalApiServer.idleUntil(() -> (points[0] = call.findViewById(R.id.tv_integral)) != null);
        // One more looper second lets the end page lay out before sizes are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the code writes her points in white: the page under them is dark
        View page = (View) points[0].getParent();
        // A background luminance below 0.3 counts as dark.
        assertTrue(page.getBackground() instanceof ColorDrawable
                && Color.luminance(((ColorDrawable) page.getBackground()).getColor()) < 0.3f);
        String[] words = {"返回，再逛逛", "继续匹配"};
        int[] ids = {R.id.btn_close_account_cancel, R.id.btn_close_account_confirm};
        for (int i = 0; i < ids.length; i++) {
            TextView button = call.findViewById(ids[i]);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            assertEquals(words[i], button.getText().toString());
            // In pixels at xhdpi: at least 200 px wide and 80 px high (100x40 dp), with the bottom
            // inside the 1280 px of the 640 dp screen.
            assertTrue(button.isShown() && button.getHeight() >= 80 && button.getWidth() >= 200
                    && at[1] + button.getHeight() <= 1280 && button.getBackground() != null);
        }
        call.findViewById(R.id.btn_close_account_confirm).performClick();
        assertTrue(call.isFinishing());
        // Confirm finishes the screen with RESULT_CODE_RE_MATCH for the screen that opened it.
        assertEquals(AudioLineActivity.RESULT_CODE_RE_MATCH, shadowOf(call).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCallShowsAHangUpButtonAndTheRingingScreenItsAnswerButtons() throws Exception {
        signIn(1);
        server.replies.put("/audioLine/createAudioRequestSuccess", OK);
        AudioLineActivity call = answer(AudioLineActivity.SOURCE_DIRECT_CALLED, 0, 0);
        call.rtcEngine().remoteUserJoined(9001);
        connected(call);
        View hangUp = call.findViewById(R.id.btn_hang_up);
        // Once connected, the hang-up button is shown and has a size.
        assertTrue( hangUp.isShown() && hangUp.getWidth() > 0 && hangUp.getHeight() > 0);

        com.yy.leopard.business.audioline.bean.AudioCallInEvent ringing = new com.yy.leopard.business.audioline.bean.AudioCallInEvent();
        ringing.setFromUid(9001);
        ringing.setFromNick("Hao");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The ringing screen is built from the intent openActivity recorded, and both of its
        // answer buttons must show with a size.
        AudioCalledActivity.openActivity(main, ringing);
        AudioCalledActivity called = Robolectric.buildActivity(AudioCalledActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        for (int id : new int[]{R.id.btn_accept, R.id.btn_refuse}) {
            View button = called.findViewById(id);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
    }
}
