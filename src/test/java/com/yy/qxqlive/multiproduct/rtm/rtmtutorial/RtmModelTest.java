/*
 * Checks how RtmModel routes RTM traffic into its LiveData: enterRoom logs a model in and joins a
 * channel, a second RtmClient in the same process plays another member, and each test sends
 * JSON-encoded MessageBean text, drains the main looper and reads the LiveData picked by the type
 * field. Channel messages of types 1004, 1001, 205, 1200 and 1003 land in the chat, join, exit,
 * gift and close-room data, a peer message of type 203 in the apply data, and peer messages sent
 * while the model is cleared wait in the RtmChatManager's offline pool.
 */
package com.yy.qxqlive.multiproduct.rtm.rtmtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.yy.qxqlive.LiveApp;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmChannelListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmClientListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

/**
 * The room's message handling: RTM channel and peer messages reach the LiveData that the room
 * observes, chosen by the message type.
 */
@RunWith(RobolectricTestRunner.class)
public class RtmModelTest {
    private RtmModel model;
    /**
     * An array so the anonymous login listener can set it; the first test reads it right after
     * enterRoom without idling, so it expects the listener to run within loginAndJoinChannel.
     */
    private final boolean[] joined = new boolean[1];

    private RtmModel enterRoom(String account, String roomId) {
        model = new RtmModel();
        model.onCreate();
        model.loginAndJoinChannel(account, "token", roomId, new RtmLoginListener() {
            @Override
            public void onSuccess() {
                joined[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        return model;
    }

    /** Another member of the room: a second RTM client of this process, logged in and joined. */
    private RtmChannel otherMember(String account, String roomId) throws Exception {
        RtmClient client = RtmClient.createInstance(null, "app", new RtmClientListenerAdapter());
        // No result callbacks are passed to login or join, so a failure would show only as a
        // missing message later in the test.
        client.login("token", account, null);
        RtmChannel channel = client.createChannel(roomId, new RtmChannelListenerAdapter());
        channel.join(null);
        return channel;
    }

    private static String message(int type, String content, String from) {
        MessageBean bean = new MessageBean();
        bean.setType(type);
        bean.setMsgContent(content);
        bean.setFromUser(from);
        // The wire format is fastjson's JSON of the bean; the model is expected to parse it back
        // and route by its type field.
        return JSON.toJSONString(bean);
    }

    private static void send(RtmChannel channel, String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        channel.sendMessage(message, null);
        // Idling after each send lets the model's handling run before the test reads any LiveData.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // model is null when a test has already cleared it itself, as the offline-pool test does.
        if (model != null) {
            model.exitRtm();
            model.onCleared();
        }
    }

    @Test
    public void chatLineOfAnotherMemberReachesTheChat() throws Exception {
        enterRoom("1001", "room-chat");
        assertTrue(joined[0]);
        RtmChannel other = otherMember("1002", "room-chat");

        // Content and sender must arrive unchanged in the chat data.
        send(other, message(1004, "hello", "1002"));

        MessageBean received = model.getChatAdapterMessageData().getValue();
        assertEquals("hello", received.getMsgContent());
        assertEquals("1002", received.getFromUser());
    }

    @Test
    public void eachTypeGoesToItsOwnData() throws Exception {
        enterRoom("1101", "room-types");
        RtmChannel other = otherMember("1102", "room-types");

        send(other, message(1001, "on the mic", "1102"));
        send(other, message(205, "off the mic", "1102"));
        send(other, message(1200, "gift", "1102"));

        assertEquals("on the mic", model.getJoinBroadcastSuccessData().getValue().getMsgContent());
        assertEquals("off the mic", model.getExitBroadcastData().getValue().getMsgContent());
        assertEquals("gift", model.getShowGiftLiveData().getValue().getMsgContent());
        // Chat data staying null shows these three types go only to their own data and not to the
        // chat as well.
        assertNull(model.getChatAdapterMessageData().getValue());
    }

    @Test
    public void hostClosingTheRoomReportsTheType() throws Exception {
        enterRoom("1201", "room-close");
        RtmChannel other = otherMember("1202", "room-close");

        send(other, message(1003, "closed", "1202"));

        // Close-room data carries only the type number, not the bean.
        assertEquals(Integer.valueOf(1003), model.getCloseRoomData().getValue());
    }

    @Test
    public void unknownTypesAndBrokenTextAreDropped() throws Exception {
        enterRoom("1301", "room-noise");
        RtmChannel other = otherMember("1302", "room-noise");

        // Text that is not JSON and an unknown type must both be dropped without throwing and
        // without setting any data.
        send(other, "not json");
        send(other, message(9999, "unknown", "1302"));

        assertNull(model.getChatAdapterMessageData().getValue());
        assertNull(model.getCloseRoomData().getValue());
    }

    @Test
    public void membersJoiningAndLeavingUpdateTheCountAndTheLeaver() throws Exception {
        enterRoom("1401", "room-members");
        RtmChannel other = otherMember("1402", "room-members");
        // The model and the other member make two once the member-joined callback has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), model.getChannelMembers().getValue());

        other.leave(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(1), model.getChannelMembers().getValue());
        // The leaver is reported as an Integer equal to its account string "1402".
        assertEquals(Integer.valueOf(1402), model.getLeftMemberData().getValue());
    }

    @Test
    public void applicationToGoOnTheMicArrivesAsPeerMessage() throws Exception {
        enterRoom("1501", "room-apply");
        RtmClient guest = RtmClient.createInstance(null, "app", new RtmClientListenerAdapter());
        guest.login("token", "1502", null);
        RtmMessage apply = guest.createMessage();
        apply.setText(message(203, "apply", "1502"));
        final boolean[] sent = new boolean[1];

        // Peer messages are addressed to the model's login account "1501", not to the channel; the
        // success callback only confirms the send.
        guest.sendMessageToPeer("1501", apply, null, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                sent[0] = true;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent[0]);
        assertEquals("1502", model.getReceiveApplyLiveData().getValue().getFromUser());
    }

    @Test
    public void peerMessagesWithNoListenerWaitInTheOfflinePool() throws Exception {
        enterRoom("1601", "room-offline");
        // Clearing the model first leaves no listener for peer messages, so the message is
        // expected to wait in the pool keyed by its sender "1602".
        model.onCleared();
        RtmClient guest = RtmClient.createInstance(null, "app", new RtmClientListenerAdapter());
        guest.login("token", "1602", null);

        guest.sendMessageToPeer("1601", guest.createMessage(message(203, "late", "1602")), null, null);

        RtmChatManager manager = LiveApp.getInstance().getRtmManager();
        assertEquals(1, manager.getAllOfflineMessages("1602").size());
        // Removing the sender's pool empties it, so no message is left behind.
        manager.removeAllOfflineMessages("1602");
        assertTrue(manager.getAllOfflineMessages("1602").isEmpty());
        // Set to null so tearDown does not exit and clear the already cleared model again.
        model = null;
    }
}
