/*
 * Feeds hand-built chat-room messages into the IM client's chat manager as if they had arrived,
 * and collects what reaches the open room as RefreshChatRoomEvent on EventBus. Room subscribes in
 * main-thread mode, so each test idles the main looper before reading it. Room is registered
 * before every test and unregistered after it.
 */
package com.yy.leopard.easeim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.event.RefreshChatRoomEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A message sent into a chat room reaches the open room through the IM client's listener. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomImDeliveryTest {

    /**
     * Plays the open room: it keeps every message a RefreshChatRoomEvent carries, in arrival
     * order.
     */
    public static class Room {
        final List<EaseImMessage> shown = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRoomMessages(RefreshChatRoomEvent event) {
            shown.addAll(event.messages);
        }
    }

    private final Room room = new Room();

    @Before
    public void setUp() {
        // The SDK is initialised only if the helper has not done so already, since that state
        // outlives each test.
        if (!EmClientHelper.getInstance().isSDKInit) {
            EmClientHelper.getInstance().init(RuntimeEnvironment.getApplication());
        }
        // A new test instance brings a new Room, which is registered here and removed in tearDown,
        // so one room never collects another test's messages.
        EventBus.getDefault().register(room);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(room);
    }

    private static EMMessage roomMessage(String roomId, String msgId, String type, String text) {
        // The text body is empty; the room reads the message from the "chat" attribute, while the
        // room id given as the recipient becomes its group id.
        EMMessage message = EMMessage.createTxtSendMessage("", roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // Values are joined in without escaping, so ids and text must not contain quotes or
        // backslashes.
        message.setAttribute("chat", "{\"msgId\":\"" + msgId + "\",\"from\":\"9001\",\"type\":\"" + type
                + "\",\"msg\":\"" + text + "\",\"cTime\":1700000000000}");
        return message;
    }

    @Test
    public void aTextSentInTheRoomIsShownInIt() {
        // Called directly on the chat manager, which hands the message to the listener the helper
        // registered.
        EMClient.getInstance().chatManager().messageReceived(roomMessage("room-9", "m1", "30001", "hello family"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(room.shown.isEmpty());
        EaseImMessage shown = room.shown.get(0);
        assertEquals("room-9", shown.getHxGroupId());
        assertEquals("hello family", shown.getMsgContent());
        assertEquals("9001", shown.getFromId());
        assertEquals("30001", shown.getMsgType());
    }

    @Test
    public void aRedPacketMessageIsMarkedNotYetShown() {
        EMClient.getInstance().chatManager().messageReceived(roomMessage("room-9", "m2", "-30001", "lucky"));
        shadowOf(Looper.getMainLooper()).idle();

        // For this message type the room receives isRedPacketShowed as -1.
        assertEquals(-1, room.shown.get(0).getIsRedPacketShowed());
    }
}
