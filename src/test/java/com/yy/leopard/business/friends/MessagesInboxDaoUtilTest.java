/*
 * Checks how storing messages through MessageBeanDaoUtil.insertMessage keeps the signed-in user's
 * inbox row for each peer up to date, and how MessagesInboxDaoUtil reads the unread total, tells
 * whether a conversation exists and clears one peer's unread count. Each test starts from emptied
 * tables. RxJava's io and main-thread schedulers are swapped for trampoline, so inserts and
 * callbacks have finished before the next line asserts. Inbox rows are looked up by the pair of
 * the signed-in uid and the peer id.
 */
package com.yy.leopard.business.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Unread counts of the conversation list as messages are stored (MessageBeanDaoUtil.insertMessage)
 * and chats are opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagesInboxDaoUtilTest {

    private static final String PEER = "1001";

    @Before
    public void setUp() {
        // Trampoline runs scheduled work on the calling thread, so the database writes finish
        // inside each call; without it the assertions would race background work.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppDatabase.init(RuntimeEnvironment.getApplication());
        // Rows left by an earlier test would break exact counts such as the 2 asserted below, so
        // every test starts with empty tables.
        AppDatabase.getmInstance().clearAllTables();
    }

    @After
    public void tearDown() {
        // Releasing the database and resetting both plugins keeps the next test from reusing this
        // instance or the trampoline handlers.
        AppDatabase.release();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a visible message (isShow 1) whose clientMsgId equals its send time, so messages
     * built with different times also differ in that id; the nickname is always Peer, which the
     * inbox row copies.
     */
    private static MessageBean message(String msgId, String from, String to, long time, String content) {
        MessageBean bean = new MessageBean();
        bean.setMsgId(msgId);
        bean.setClientMsgId(time);
        bean.setSendId(from);
        bean.setReceiveId(to);
        bean.setSendTime(time);
        bean.setContent(content);
        bean.setNickName("Peer");
        bean.setIsShow(1);
        return bean;
    }

    /**
     * Reads the row owned by the signed-in user for this peer; it is null when no stored message
     * created it.
     */
    private static MessageInboxBean inbox(String userId) {
        return AppDatabase.getmInstance().messageInboxDao().getMsgInbox(UserUtil.getUidString(), userId);
    }

    @Test
    public void incomingMessagesCountAsUnreadAndCarryTheLastText() {
        MessageBeanDaoUtil.insertMessage(message("m1", PEER, UserUtil.getUidString(), 1000, "hello"), null);
        MessageBeanDaoUtil.insertMessage(message("m2", PEER, UserUtil.getUidString(), 2000, "are you there"), null);

        MessageInboxBean inbox = inbox(PEER);
        assertNotNull(inbox);
        // Unread goes 0, then 1, then 2, and the later message (time 2000) supplies the content
        // and send time.
        assertEquals(2, inbox.getUreadCount());
        assertEquals("are you there", inbox.getContent());
        assertEquals(2000, inbox.getSendTime());
        assertEquals("Peer", inbox.getNickName());
        // The total over all rows equals this peer's 2 because it is the only conversation.
        assertEquals(2, MessagesInboxDaoUtil.getAllUnReadCount());
        assertTrue(MessagesInboxDaoUtil.hasRelation(PEER));
    }

    @Test
    public void theSameMessageStoredTwiceCountsOnce() {
        MessageBean bean = message("m1", PEER, UserUtil.getUidString(), 1000, "hello");
        MessageBeanDaoUtil.insertMessage(bean, null);
        // The same msgId is stored twice, yet unread must stay 1, so the duplicate is not counted
        // again.
        MessageBeanDaoUtil.insertMessage(bean, null);

        assertEquals(1, inbox(PEER).getUreadCount());
    }

    @Test
    public void ownMessagesOpenAConversationWithoutUnread() {
        // The signed-in user is the sender, so the row is keyed by the receiver 1002; it must
        // exist with unread 0 and isCreate 1.
        MessageBeanDaoUtil.insertMessage(message("m1", UserUtil.getUidString(), "1002", 1000, "hi there"), null);

        MessageInboxBean inbox = inbox("1002");
        assertNotNull(inbox);
        assertEquals(0, inbox.getUreadCount());
        assertEquals(1, inbox.getIsCreate());
        assertEquals(0, MessagesInboxDaoUtil.getAllUnReadCount());
    }

    @Test
    public void openingTheChatClearsItsUnreadCount() {
        MessageBeanDaoUtil.insertMessage(message("m1", PEER, UserUtil.getUidString(), 1000, "hello"), null);
        MessageBeanDaoUtil.insertMessage(message("m2", "1003", UserUtil.getUidString(), 1500, "hey"), null);
        // The array cell lets the anonymous callback hand back its result; -1 remains if it is
        // never called.
        final int[] rows = {-1};

        MessagesInboxDaoUtil.updateUnReadCount(new MessageInboxBean(PEER, "Peer", ""), new ResultCallBack<Integer>() {
            @Override
            public void result(Integer changed) {
                rows[0] = changed;
            }
        });

        // Only PEER's row changes, and 1003's row keeps its unread 1, which becomes the whole
        // total.
        assertEquals(1, rows[0]);
        assertEquals(0, inbox(PEER).getUreadCount());
        assertEquals(1, MessagesInboxDaoUtil.getAllUnReadCount());
        // 9999 never exchanged a message, so no row exists for it.
        assertFalse(MessagesInboxDaoUtil.hasRelation("9999"));
    }

    @Test
    public void myCallBackTimingOutClearsThePeersConversationLabel() {
        // A received message of type 10083 with callType 2 in ext is stored, and the peer's invite
        // status is then set to 12.
        MessageBean call = message("m1", PEER, UserUtil.getUidString(), 1000, "");
        call.setTypeId("10083");
        call.setExt("{\"callType\":2}");
        MessageBeanDaoUtil.insertMessage(call, null);
        MessageBeanDaoUtil.updateDateInviteStatus(call, 12);
        // The user's own 10112 message to the same peer, with msgState 1 in ext, is stored after
        // that and given status 0; the peer's row must end at 0, so this later update overwrites
        // the 12.
        MessageBean callBack = message("m2", UserUtil.getUidString(), PEER, 2000, "");
        callBack.setFrom(UserUtil.getUidString());
        callBack.setTypeId("10112");
        callBack.setExt("{\"msgState\":1}");
        MessageBeanDaoUtil.insertMessage(callBack, null);

        MessageBeanDaoUtil.updateDateInviteStatus(callBack, 0);

        assertEquals(0, inbox(PEER).getDataInviteStatus());
    }
}
