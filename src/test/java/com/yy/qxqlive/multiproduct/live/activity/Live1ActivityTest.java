/*
 * Drives Live1Activity under Robolectric against two backends. One is a LocalApiServer whose
 * replies are set per path and whose seen map records, per path, the request text that tests
 * search for parameters. The other is the StandIn server, where she is registered as a second user
 * whose posts change what his room receives. Other room members are separate RTM clients joined to
 * the room's channel, and what they send is a MessageBean serialised as JSON. Each test logs a
 * user into UserInfoCache, opens the room through open so that its controller is kept in room, and
 * waits with LocalApiServer.idleUntil; tearDown then destroys the room, drops pending requests,
 * stops the worker thread and clears the user, in that order.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.activity.LiveListActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.dialog.ApplyBroListDialog;
import com.yy.qxqlive.multiproduct.live.dialog.ConfirmBroadcastDialog;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmChannelListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmClientListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

/**
 * The live room: opened from the live list with the server's room, it shows the host, the seats and
 * the chat of the other members, reports the join once, and leaves its RTM channel when destroyed;
 * the host's apply list shows the server's applicants of each tab, and accepting one asks the
 * server to put them on the mic, whose seat they then take.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class Live1ActivityTest {
    /**
     * A success envelope with status 0, given to every endpoint whose answer the tests don't read.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}";
    /**
     * Started once for the class and shared by all its tests, so replies put by one test stay in
     * place unless a later test replaces them.
     */
    private static LocalApiServer server;
    /**
     * The open room's controller; tearDown destroys it when it is set, so a test that destroys the
     * room itself sets it to null first.
     */
    private ActivityController<Live1Activity> room;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These four report endpoints get the OK envelope in every test, so the tests that wait
        // for one of them to be seen get a success.
        server.replies.put("/liveblinddate/joinRoomSuccess", OK);
        server.replies.put("/liveblinddate/roomHeartBeat", OK);
        server.replies.put("/liveblinddate/applyLiveFriendGuide", OK);
        server.replies.put("/liveblinddate/openLiveRoomSuccess", OK);
    }

    @After
    public void tearDown() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        // Pending requests are dropped and the main looper is idled before the worker thread is
        // shut down, so work the destroyed room posted runs now rather than during the next test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        WorkThreadUtil.getInstance().deInitWorkerThread();
        UserInfoCache.getInstance().clearUserInfo();
        // the stand-in's tests point the app's host setting (which the next app's rooms read) at it
        System.setProperty(com.yy.leopard.BuildConfig.HOST_PROPERTY, server.url());
    }

    /**
     * Caches a user with only an id and a sex as the logged-in user; no other part of the profile
     * is set.
     */
    private static void login(long userId, int sex) {
        User me = new User();
        me.setUserId(userId);
        me.setSex(sex);
        UserInfoCache.getInstance().saveUserInfo(me);
    }

    /**
     * Wraps a payload in the same envelope as OK; for example, data("{}") gives
     * {"code":0,"msg":"","data":{}}.
     */
    private static String data(String json) {
        return "{\"code\":0,\"msg\":\"\",\"data\":" + json + "}";
    }

    /** Opens the room from the opener's intent, watching the join reports from the start. */
    private Live1Activity open(Intent opened, int[] joins) {
        room = Robolectric.buildActivity(Live1Activity.class, opened).create();
        // The observer is attached after create but before start, resume and visible, so a join
        // reported during any of those steps is counted too.
        ViewModelFactory.get(room.get(), LiveModel.class).getJoinBroadCastSuccessData().observeForever(d -> joins[0]++);
        room.start().postCreate(null).resume().visible();
        return room.get();
    }

    /** Another member of the room's RTM channel; what it sends stands for the server's notices too. */
    private static RtmChannel member(String account, String roomId) throws Exception {
        return member(account, roomId, new RtmChannelListenerAdapter());
    }

    /**
     * Each call makes its own RtmClient, logged in as account and joined to the channel named by
     * the room id, so the room sees a distinct member; the listener receives that channel's
     * events, such as members leaving.
     */
    private static RtmChannel member(String account, String roomId, RtmChannelListenerAdapter listener) throws Exception {
        RtmClient other = RtmClient.createInstance(null, "app", new RtmClientListenerAdapter());
        other.login("token", account, null);
        RtmChannel channel = other.createChannel(roomId, listener);
        channel.join(null);
        return channel;
    }

    private static void send(RtmChannel channel, int type, String userName, String content, String ext) {
        MessageBean bean = new MessageBean();
        bean.setType(type);
        // Every message claims to come from user 8001, whichever account sends it.
        bean.setFromUser("8001");
        bean.setUserName(userName);
        bean.setMsgContent(content);
        bean.setExt(ext);
        RtmMessage message = new RtmMessage();
        // The message text is the whole bean serialised to JSON by fastjson.
        message.setText(JSON.toJSONString(bean));
        channel.sendMessage(message, null);
        // Idling here lets the room handle the message on the main thread before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring with 0 specs and laying out at 1080x1920 makes the RecyclerView create and
        // place its rows so that getChildAt finds them; the position is a child index, which
        // equals the adapter position only while the list starts at its first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View video(Live1Activity screen, int id) {
        // The seat container's first child; the tests take a SurfaceView there to mean that the
        // seat shows video.
        return ((ViewGroup) screen.findViewById(id)).getChildAt(0);
    }

    @Test
    public void aRoomOpenedFromTheListShowsHostSeatsAndChatAndLeavesItsChannelWhenDestroyed() throws Exception {
        login(7001, 1);
        // The list holds one room, r1, whose host is user 500; joinRoom then returns the room's
        // tokens and two online users with RTC ids 5000 and 6000.
        server.replies.put("/roseLive/roseLiveList", data("{\"status\":0,\"list\":[{\"roomId\":\"r1\",\"roomUser\":"
                + "[{\"userId\":\"500\",\"nickName\":\"红娘小美\",\"userRole\":3}]}]}"));
        server.replies.put("/liveblinddate/checkLiveOnlineUser", data("{\"status\":0,\"roomId\":\"r1\",\"isLiveOnlineUser\":0}"));
        server.replies.put("/liveblinddate/joinRoom", data("{\"status\":0,\"roomId\":\"r1\",\"rtcToken\":\"rtc\","
                + "\"rtmToken\":\"rtm\",\"agoraBindUserId\":7001,\"roomOnlineUserList\":["
                + "{\"userId\":\"500\",\"nickName\":\"红娘小美\",\"agoraUserId\":5000,\"sex\":1},"
                + "{\"userId\":\"600\",\"nickName\":\"阿强\",\"agoraUserId\":6000,\"sex\":0}]}"));
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // Waits until the list activity has loaded its one room before the row is tapped.
        LocalApiServer.idleUntil(() -> list.list.size() == 1);
        tap(row(list.findViewById(com.yy.leopard.R.id.recycler_view), 0).findViewById(com.yy.leopard.R.id.root_view));
        LocalApiServer.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Takes the intent the list started, which then opens the room itself.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Live1Activity.class.getName(), opened.getComponent().getClassName());

        // An array of one, so the observer lambda can count into it.
        int[] joins = new int[1];
        Live1Activity screen = open(opened, joins);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/liveblinddate/applyLiveFriendGuide"));
        // The sleep gives work off the main thread time to post back, and the idle that follows
        // runs that work before the join count is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one join report, even though the room has been through create, start and resume.
        assertEquals(1, joins[0]);
        assertEquals("红娘小美", text(screen.getWindow().getDecorView(), R.id.tv_broadcast_name));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_apply_broad).getVisibility());

        // The asserts below expect 5000's video in the host's container and 6000's in the man's
        // seat, matching host 500 and the sex-0 user 600 from joinRoom.
        screen.rtcEngine().remoteUserJoined(5000);
        screen.rtcEngine().remoteUserJoined(6000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video(screen, R.id.fl_broadcast_view) instanceof SurfaceView);
        assertTrue(video(screen, R.id.fl_audience_view_man) instanceof SurfaceView);

        List<String> left = new ArrayList<>();
        // The listener collects the ids of members leaving the channel, as member 8001 sees them.
        send(member("8001", "r1", new RtmChannelListenerAdapter() {
            @Override
            public void onMemberLeft(RtmChannelMember member) {
                left.add(member.getUserId());
            }
        }), 1004, "小王", "大家好", null);
        RecyclerView chat = screen.findViewById(R.id.recycler);
        // A chat message of type 1004 shows as the sender's name, a colon and a space, then its
        // content.
        assertEquals("小王: 大家好", text(row(chat, 0), R.id.tv_nick_name));

        // the system destroys the room: it leaves the room's RTM channel
        room.pause().stop().destroy();
        room = null;
        // The only departure that member 8001 saw is 7001, the logged-in user, so destroying the
        // room made it leave the channel.
        assertEquals(Collections.singletonList("7001"), left);
    }

    @Test
    public void theHostAcceptsAnApplicantFromTheServersListWhoThenTakesTheSeat() throws Exception {
        login(7101, 1);
        // Kept ready for the women's tab; the men's list below is what the dialog asks for first.
        String women = data("{\"status\":0,\"applyBroadcastList\":["
                + "{\"userId\":\"9201\",\"nickName\":\"小丽\",\"age\":24,\"sex\":1,\"status\":1},"
                + "{\"userId\":\"9202\",\"nickName\":\"小红\",\"age\":26,\"sex\":1,\"status\":2}]}");
        server.replies.put("/liveblinddate/applyBroadcastList", data("{\"status\":0,\"applyBroadcastList\":["
                + "{\"userId\":\"9101\",\"nickName\":\"小明\",\"age\":28,\"sex\":0,\"status\":1}]}"));
        server.replies.put("/liveblinddate/joinBroadcast", OK);
        AudJoinRoomResponse.RoomOnlineUserListBean me = new AudJoinRoomResponse.RoomOnlineUserListBean();
        me.setUserId("7101");
        me.setNickName("红娘");
        me.setAgoraUserId(7101);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the room straight from a plain activity rather than from the list, with the
        // logged-in user as the only online member.
        Live1Activity.openActivity(opener, "r2", "rtc", "rtm", 7101, true, Collections.singletonList(me), 0, false, 0, false);
        Live1Activity screen = open(shadowOf(opener).getNextStartedActivity(), new int[1]);
        // Waits until the room has reported its opening before its buttons are checked.
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/liveblinddate/openLiveRoomSuccess"));
        assertEquals(View.GONE, screen.findViewById(R.id.bt_apply_broad).getVisibility());
        // The gift icon's right edge must not pass the apply control's left edge; the quoted text
        // is only the failure message.
        assertTrue("the gift covers 上麦申请", screen.findViewById(R.id.iv_live_gift).getRight() <= screen.findViewById(R.id.ll_ctrl_broadcast).getLeft());

        screen.findViewById(R.id.ll_ctrl_broadcast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag it was shown under after the control was clicked.
        ApplyBroListDialog dialog = (ApplyBroListDialog) screen.getSupportFragmentManager().findFragmentByTag("dialogApplyBroListDialog");
        // the dialog opens on the men's tab, which asks the server for its list
        LocalApiServer.idleUntil(() -> dialog.mBinding.rvApplyList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, dialog.mBinding.flEmpty.getVisibility());
        // The request seen for this path must carry applySex=0, the men's tab.
        assertTrue(server.seen.get("/liveblinddate/applyBroadcastList").contains("applySex=0"));
        assertEquals("小明", text(row(dialog.mBinding.rvApplyList, 0), R.id.tv_item_username));
        // The reply is swapped before the tab is clicked, so the next request gets the women's
        // list.
        server.replies.put("/liveblinddate/applyBroadcastList", women);
        dialog.mBinding.tvWomanList.performClick();
        LocalApiServer.idleUntil(() -> dialog.mBinding.rvApplyList.getAdapter().getItemCount() == 2);
        assertTrue(server.seen.get("/liveblinddate/applyBroadcastList").contains("applySex=1"));
        // 3 is the one man plus the two women from the two lists; once 小丽 takes the seat it drops
        // to 2.
        assertEquals("3", text(screen.getWindow().getDecorView(), R.id.tv_apply_number));
        View waiting = row(dialog.mBinding.rvApplyList, 0);
        View onMic = row(dialog.mBinding.rvApplyList, 1);
        assertEquals("小丽", text(waiting, R.id.tv_item_username));
        // Status 1 shows the accept button; status 2 shows 连麦中 with the button disabled.
        assertEquals("接受连麦", text(waiting, R.id.tv_item_button));
        assertEquals("连麦中", text(onMic, R.id.tv_item_button));
        assertFalse(onMic.findViewById(R.id.tv_item_button).isEnabled());

        // Accepting 小丽 must send joinBroadcast with her user id, 9201, as broadcastId.
        waiting.findViewById(R.id.tv_item_button).performClick();
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/liveblinddate/joinBroadcast"));
        assertTrue(server.seen.get("/liveblinddate/joinBroadcast").contains("broadcastId=9201"));

        // the server tells the room that she went on the mic
        send(member("8101", "r2"), 1001, "小丽", "", "{\"userId\":\"9201\",\"nickName\":\"小丽\",\"sex\":1,\"agoraUserId\":9201}");
        // her seat shows her video
        assertTrue(video(screen, R.id.fl_audience_view_woman) instanceof SurfaceView);
        assertEquals("2", text(screen.getWindow().getDecorView(), R.id.tv_apply_number));
        // Her row leaves the women's list, which goes from 2 rows down to 1.
        assertEquals(1, dialog.mBinding.rvApplyList.getAdapter().getItemCount());
    }

    @Test
    public void aManEnteringARoomAsksForTheWomensApplicationsAndStartsTheOnlineRecord() throws Exception {
        login(7201, 0);
        // Both replies only need to succeed, because the test checks what was asked for, not what
        // came back.
        server.replies.put("/liveblinddate/applyBroadcastList", OK);
        server.replies.put("/liveblinddate/liveOnlineRecord", OK);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Live1Activity.openActivity(opener, "r4", "rtc", "rtm", 7201, false, null, 0, false, 0, false);
        open(shadowOf(opener).getNextStartedActivity(), new int[1]);
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/liveblinddate/applyBroadcastList"));
        // A user logged in with sex 0 asks for the list with applySex=1.
        assertTrue(server.seen.get("/liveblinddate/applyBroadcastList").contains("applySex=1"));
        // the online record starts 30 s after the join
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/liveblinddate/liveOnlineRecord"));
        // The record request names the room, r4, that it was opened for.
        assertTrue(server.seen.get("/liveblinddate/liveOnlineRecord").contains("roomId=r4"));
    }

    @Test
    public void theRoomsChatShowsSeveralLinesReadableOnTheDarkRoom() throws Exception {
        login(7301, 1);
        AudJoinRoomResponse.RoomOnlineUserListBean me = new AudJoinRoomResponse.RoomOnlineUserListBean();
        me.setUserId("7301");
        me.setAgoraUserId(7301);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Live1Activity.openActivity(opener, "r3", "rtc", "rtm", 7301, true, Collections.singletonList(me), 0, false, 0, false);
        Live1Activity screen = open(shadowOf(opener).getNextStartedActivity(), new int[1]);
        // A second member of r3, each of whose three messages should get its own row.
        RtmChannel other = member("8301", "r3");
        for (String line : new String[]{"大家好", "主持人好", "今天聊什么"}) {
            send(other, 1004, "小王", line, null);
        }
        // A short idle lets anything the chat posts with a small delay run before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView chat = screen.findViewById(R.id.recycler);
        assertEquals(3, chat.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView line = chat.getChildAt(i).findViewById(R.id.tv_nick_name);
            // Each row must end within the list's height, so all three show at once, and its text
            // must have width.
            assertTrue(chat.getChildAt(i).getBottom() <= chat.getHeight() && line.getWidth() > 0);
            // A luminance above 0.5 means a light text colour, which keeps the line readable on
            // the dark room.
            assertTrue(android.graphics.Color.luminance(line.getCurrentTextColor()) > 0.5f);
        }
    }

    /** On the server stand-in: she opens her room and he (the app's user) enters it as her invitation's acceptance opens it. */
    private Live1Activity enterHerRoom(JsonObject her) throws Exception {
        // She opens her room and reports its success, both with her own token, before he looks for
        // it.
        StandIn.post("/liveblinddate/openLiveRoom", "token=" + her.get("token").getAsString());
        StandIn.post("/liveblinddate/openLiveRoomSuccess", "token=" + her.get("token").getAsString());
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveModel model = ViewModelFactory.get(opener, LiveModel.class);
        // His opener asks for her room with the woman-user type and "live" followed by her user
        // id.
        model.checkLiveOnlineUser(LiveModel.TYPE_WOMAN_USER, "live" + her.getAsJsonObject("userInfo").get("userId").getAsString());
        // Waits for the join response, whose room id, tokens, RTC id, online users and duration
        // then open the room.
        LocalApiServer.idleUntil(() -> model.getAudJoinRoomResponse().getValue() != null);
        AudJoinRoomResponse r = model.getAudJoinRoomResponse().getValue();
        Live1Activity.openActivity(opener, r.getRoomId(), r.getRtcToken(), r.getRtmToken(), r.getAgoraBindUserId(), false,
                r.getRoomOnlineUserList(), r.getDuration(), false, 0, false);
        Live1Activity screen = open(shadowOf(opener).getNextStartedActivity(), new int[1]);
        StandIn.settle();
        return screen;
    }

    /** The tap guard keeps its last tap in a static field, while each test's clock starts again. */
    private static void tap(View view) throws Exception {
        // The field is reached by reflection and set to 0; the one-second idle after that also
        // moves the clock on and runs whatever was posted before the click.
        Field last = UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Each view is shown with a size inside the 360x640dp screen, and none overlaps another. */
    private static void placed(View... views) {
        // In the tests that call this, the screen is w360dp-h640dp at xhdpi, which is 720x1280
        // pixels.
        android.util.DisplayMetrics screen = views[0].getResources().getDisplayMetrics();
        Rect[] at = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] xy = new int[2];
            views[i].getLocationOnScreen(xy);
            at[i] = new Rect(xy[0], xy[1], xy[0] + views[i].getWidth(), xy[1] + views[i].getHeight());
            // The failure message names the view by its resource entry name and gives its
            // rectangle.
            String name = views[i].getResources().getResourceEntryName(views[i].getId()) + " " + at[i];
            assertTrue(name, views[i].isShown() && !at[i].isEmpty()
                    && new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(at[i]));
            // Each view is compared only with the views before it, so every pair is checked once;
            // five views make ten checks.
            for (int j = 0; j < i; j++) {
                assertFalse(name + " overlaps " + at[j], Rect.intersects(at[i], at[j]));
            }
        }
    }

    /** Her apply list as her screen asks it of the stand-in. */
    private static int applicants(JsonObject her) {
        try {
            return StandIn.post("/liveblinddate/applyBroadcastList", "token=" + her.get("token").getAsString())
                    .getAsJsonArray("applyBroadcastList").size();
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked so that applicants can be called inside
            // idleUntil's lambda.
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerInvitationToTheMicIsACardWhoseCancelRefusesAndWhoseConfirmPutsHimOnTheMic() throws Exception {
        // She registers with sex=1 and he signs in; his user id is the broadcastId she later lets
        // on.
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        String me = String.valueOf(StandIn.signIn(0).getUserId());
        Live1Activity screen = enterHerRoom(her);
        // The refusal round runs first and must leave her list empty, so the second round's wait
        // for one applicant sees his new application.
        for (boolean confirm : new boolean[]{false, true}) {
            tap(screen.findViewById(R.id.bt_apply_broad));
            // Waits until his tap has put him on her list.
            LocalApiServer.idleUntil(() -> applicants(her) == 1);
            // she lets him on from her list
            StandIn.post("/liveblinddate/joinBroadcast", "token=" + her.get("token").getAsString() + "&broadcastId=" + me);
            // Her acceptance reaches his room as the confirm dialog, shown under this tag.
            LocalApiServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("dialogConfirmBroadcastDialog") != null);
            ConfirmBroadcastDialog dialog = (ConfirmBroadcastDialog) screen.getSupportFragmentManager().findFragmentByTag("dialogConfirmBroadcastDialog");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(her.getAsJsonObject("userInfo").get("nickName").getAsString(), dialog.mBinding.tvNickname.getText().toString());
            // The ring, the name, the tip and both buttons must all be on screen and must not
            // overlap one another.
            placed(dialog.mBinding.progressBar, dialog.mBinding.tvNickname, dialog.mBinding.tvApplyTip,
                    dialog.mBinding.btnCancel, dialog.mBinding.btnConfirm);
            // the head sits inside the ring
            placed(dialog.mBinding.ivIcon);
            // Cancel is clicked in the first round and confirm in the second.
            tap(confirm ? dialog.mBinding.btnConfirm : dialog.mBinding.btnCancel);
            StandIn.settle();
            // Either button closes the card: it is either being removed or already gone.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
            // a refusal leaves him in the audience, off her list; on the mic his seat shows his video
            assertEquals(0, applicants(her));
            // After a refusal he can apply again; once he is on the mic, the apply button is gone.
            assertEquals(confirm ? View.GONE : View.VISIBLE, screen.findViewById(R.id.bt_apply_broad).getVisibility());
            // Only the confirm round puts a video in the man's seat.
            assertEquals(confirm, video(screen, R.id.fl_audience_view_man) instanceof SurfaceView);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerEndingTheRoomOpensTheEndPageWhoseButtonLeavesIt() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        StandIn.signIn(0);
        Live1Activity screen = enterHerRoom(her);
        StandIn.post("/liveblinddate/closeLiveRoom", "token=" + her.get("token").getAsString());
        LocalApiServer.idleUntil(screen::isFinishing);
        // The room opened the end page as it finished.
        Intent end = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudLiveEndActivity.class.getName(), end.getComponent().getClassName());
        // The end page is built from that intent, so it shows what the room passed to it.
        AudLiveEndActivity page = Robolectric.buildActivity(AudLiveEndActivity.class, end).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(her.getAsJsonObject("userInfo").get("nickName").getAsString(), text(page.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("返回，查看其它女生", text(page.getWindow().getDecorView(), R.id.tv_next));
        placed(page.findViewById(R.id.iv_icon), page.findViewById(R.id.tv_nickname), page.findViewById(R.id.tv_desc),
                page.findViewById(R.id.tv_text), page.findViewById(R.id.tv_next));
        tap(page.findViewById(R.id.tv_next));
        // Tapping the end page's button finishes the page.
        assertTrue(page.isFinishing());
    }
}
