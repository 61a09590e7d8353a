/*
 * Binds each call-related chat row by hand, clicks its tap target and checks that
 * AudioWaitActivity starts. tapAndCall returns the KEY_FROM extra so each test can pin the source
 * value its row passes. setUp points requests at a LocalApiServer, saves user 5001 in
 * UserInfoCache and opens a real ChatActivity on partner 2002. That activity is handed to every
 * holder as the one to start calls from. tearDown undoes these steps in reverse: it closes the
 * screen first, then clears the user and stops the server.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** In a chat, tapping a call record or the call invitation places a call to the partner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemAudioLineHoldersTest {
    /**
     * Counts taps across the whole class. It is static so that each test moves the clock one more
     * day past every earlier tap, clear of any double-tap window.
     */
    private static int taps;
    private LocalApiServer server;
    private ActivityController<ChatActivity> screen;
    private final MessageInboxBean inbox = new MessageInboxBean("2002", "Anna", "");

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        server.use();
        User me = new User();
        me.setUserId(5001);
        me.setSex(0);
        me.setVipLevel(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        // The screen is opened with the same inbox bean the rows get, so a call started from a row
        // targets the same partner as the chat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("MSG", inbox);
        screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Closing the screen can leave work still arriving on the main looper. The sleep-and-idle
        // loop below gives it about 500 ms, 25 passes of 20 ms, before the user and server go
        // away.
        screen.pause().stop().destroy();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserInfoCache.getInstance().clearUserInfo();
        server.stop();
    }

    /** Builds the row as the chat's adapter does, taps its id and returns the call's source. */
    private int tapAndCall(ChatBaseHolder<?> holder, String typeId, String ext, int id) {
        MessageBean message = new MessageBean();
        message.setMsgId("a1");
        message.setSendId("2002");
        message.setTypeId(typeId);
        message.setContent("call her");
        message.setExt(ext);
        holder.setMessageInboxBean(inbox);
        // The holder has no activity of its own. This listener hands it the chat screen, whose
        // shadow then records the call it starts.
        holder.setGetActivityListener(() -> screen.get());
        holder.setData(message);
        // the double-tap guards keep the last tap's time across tests, while each test's clock restarts
        ShadowSystemClock.advanceBy(Duration.ofDays(++taps));
        holder.itemView.findViewById(id).performClick();
        // getNextStartedActivity pops the recorded intent. A tap that started nothing therefore
        // fails on a null intent in the next line.
        Intent call = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(AudioWaitActivity.class.getName(), call.getComponent().getClassName());
        return call.getIntExtra("KEY_FROM", 0);
    }

    @Test
    public void herMissedCallRecordCallsBack() {
        // A left row belongs to the partner. Ext callType -1 is the record the test name calls
        // missed, and its callback must carry source 10.
        assertEquals(10, tapAndCall(new ChatItemAudioLineLeftHolder(), "0", "{\"callType\":-1}", R.id.fl_video_line));
    }

    @Test
    public void myCallRecordCallsAgain() {
        // A right row is the user's own. Here callType 1 with a 65-second duration must redial
        // with source 5.
        assertEquals(5, tapAndCall(new ChatItemAudioLineRightHolder(), "0", "{\"callType\":1,\"callDuration\":65}", R.id.fl_video_line));
    }

    @Test
    public void theCallInvitationCalls() {
        // The invitation row answers taps on its bg view, takes an empty ext, and calls with
        // source 11.
        assertEquals(11, tapAndCall(new ChatItemAudioGuideHolder(), "0", "", R.id.bg));
    }
}
