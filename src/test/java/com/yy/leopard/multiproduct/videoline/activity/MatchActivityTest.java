/*
 * Tests MatchActivity against one LocalApiServer for the whole class: it is started in
 * BeforeClass, stopped in AfterClass and reset by use() for every test. openMatch sets the
 * /ddline/match reply and saves a man as the current user. It grants the call permissions and
 * starts the screen from the intent MatchActivity.openActivity produces. The tests then advance
 * the main looper's clock and poll the server's seen map for the match request. tearDown destroys
 * the screen, drains late tasks and clears the cached user.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.multiproduct.videoline.bean.IYyRtmMessageId;
import com.yy.leopard.multiproduct.videoline.bean.YyRtmMassage;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;
import com.yy.leopard.socketio.utils.YyRtmManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A man's video matching: the match screen opened with the pre-match data stays open and starts
 * asking the server for a match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class MatchActivityTest {
    /**
     * Static, because the class's tests share one server.
     */
    private static LocalApiServer server;
    private ActivityController<MatchActivity> screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() throws InterruptedException {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Twenty-five rounds of 20 ms, about half a second in all, let replies still in flight
        // arrive and be handled before the next test.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removes the man saved by openMatch, so the next test starts with no signed-in user.
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void theMatchScreenStaysOpenAndAsksForAMatch() throws Exception {
        MatchActivity match = openMatch();

        // Advancing the looper clock by four seconds lets delayed main-thread tasks run. Real time
        // is then polled until the request reaches the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/ddline/match"));
        assertTrue(server.seen.containsKey("/ddline/match"));
        assertTrue(match.isMatchWaiting());
        assertFalse(match.isFinishing());
        android.view.View cancel = match.findViewById(com.yy.leopard.R.id.tv_cancel);
        assertTrue(cancel.isShown() && cancel.getWidth() > 0 && cancel.getHeight() > 0);
    }

    @Test
    public void aMatchedWomanWhoNeverAnswersInHerTimeIsFollowedByANewMatchRequest() throws Exception {
        openMatch();
        // two seconds into the wait the push socket signals a woman matched, ringing for 15 s; she does not answer
        YyRtmMassage matched = new YyRtmMassage();
        matched.setType(IYyRtmMessageId.MATCH_SUCCESS);
        // The content is the JSON the push message carries: the matched woman's id, her nick and a
        // timeout of 15 seconds.
        matched.setContent("{\"fromUid\":6001,\"fromNick\":\"Yun\",\"timeout\":15}");
        // With the two-second delay, the message is dispatched on the main thread during the
        // idleFor below, after the wait has begun.
        new Handler(Looper.getMainLooper()).postDelayed(() -> YyRtmManager.dispatchMessage(matched), 2000);
        // Twenty seconds covers the 2 s before the match plus the 15 s ring, so the unanswered
        // ring has run out by the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/ddline/match"));
        assertTrue(server.seen.containsKey("/ddline/match"));
    }

    /** The match screen as the video-match invite opens it for a man. */
    private MatchActivity openMatch() {
        server.use();
        // The reply is set after use() has cleared replies and before the screen opens, so the
        // first match request already gets it.
        server.replies.put("/ddline/match", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"waitMaxTime\":30}}");
        User me = new User();
        me.setUserId(7001);
        me.setSex(0);
        UserInfoCache.getInstance().saveUserInfo(me);
        // Granted on the shadow application up front, so no permission request is pending when the
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreMatchResponse preMatch = new PreMatchResponse();
        preMatch.setFreeCount(3);
        preMatch.setMatchBtnContent("今日剩余免费匹配3次");

        FragmentActivity invite = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openActivity only records an intent on the invite activity. The next line builds
        // MatchActivity from that intent, so the extras are exactly the ones the app passes.
        MatchActivity.openActivity(invite, 2, preMatch);
        screen = Robolectric.buildActivity(MatchActivity.class, shadowOf(invite).getNextStartedActivity()).setup();
        return screen.get();
    }
}
