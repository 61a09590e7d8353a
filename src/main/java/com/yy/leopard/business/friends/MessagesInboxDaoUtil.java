/*
 * Keeps the chat inbox table in step with incoming messages, notices, reads and red packets, and
 * answers queries over it. Every path reaches the table through dao(), which is looked up from the
 * database singleton on each call. Writes that change what the inbox shows post
 * RefreshMessageInboxEvent, and writes that change unread counts post RefreshUnReadEvent, so
 * screens reload only after the row is stored. Asynchronous methods hand a ThreadRequest to
 * ThreadsUtil.runWithCallBack, and the current account is read from UserUtil.getUidString() when
 * the background work runs. A new message goes through createConversationByNoticeBean, then
 * applyMessage decides what changes, and save writes the row.
 */
package com.yy.leopard.business.friends;

import android.text.TextUtils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.dao.MessageInboxDao;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.NoticeBean;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The conversation list (inbox): one row per account (receiveId) and chat partner (userId) holding
 * the last message, its time and the count of messages not read yet. Methods taking a callback run on the IO thread and answer on
 * the main thread (a null answer reaches the callback's error path); the others block and are meant
 * for code already off the main thread.
 */
public class MessagesInboxDaoUtil {

    /**
     * Pattern for notice times sent as text; parseTime tries it only after reading the text as a
     * plain number fails.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A fresh lookup on every call, so each method uses whatever database instance AppDatabase
     * holds at that moment.
     */
    private static MessageInboxDao dao() {
        return AppDatabase.getmInstance().messageInboxDao();
    }

    /**
     * All visible conversations of the account, newest first.
     */
    public static void getMsgInbox(final String ownerId, ResultCallBack<List<MessageInboxBean>> callBack) {
        // The isShow filter runs on the background thread, so the callback receives only visible
        // rows.
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageInboxBean>>() {
            @Override
            public List<MessageInboxBean> run() {
                return visible(dao().getAllMsgInbox(ownerId));
            }
        }, callBack);
    }

    /**
     * The conversation with userId.
     */
    public static void getMsgInbox(final String ownerId, final String userId, ResultCallBack<MessageInboxBean> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageInboxBean>() {
            @Override
            public MessageInboxBean run() {
                // Unlike the list queries, this answer is not filtered by isShow, so a hidden
                // conversation is still returned.
                return dao().getMsgInbox(ownerId, userId);
            }
        }, callBack);
    }

    /**
     * Conversations of the new (1) or old (0) mail box, newest first.
     */
    public static void getMsgInboxWithNewMailBox(final String ownerId, final int newMailBox, ResultCallBack<List<MessageInboxBean>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageInboxBean>>() {
            @Override
            public List<MessageInboxBean> run() {
                List<MessageInboxBean> list = new ArrayList<>();
                // Hidden rows are dropped first; any newMailBox value other than the one asked for
                // is left out, not only 0 or 1.
                for (MessageInboxBean bean : visible(dao().getAllMsgInbox(ownerId))) {
                    if (bean.getNewMailBox() == newMailBox) {
                        list.add(bean);
                    }
                }
                return list;
            }
        }, callBack);
    }

    /**
     * Writes the whole row. A bean never saved (_id 0) is matched to the stored conversation with
     * the same user; with none stored nothing is written. Answers the number of rows written.
     */
    public static void update(final MessageInboxBean bean, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return updateNow(bean);
            }
        }, callBack);
    }

    /**
     * Blocking form of update, also used by updateLastReadTime. Example: a bean built in memory
     * with _id 0 for user 42 takes the _id of the stored row for 42 under the current account.
     * Because the whole row is written, whatever the bean holds then replaces the stored values.
     */
    static int updateNow(MessageInboxBean bean) {
        if (bean == null) {
            return 0;
        }
        if (bean.get_id() == 0) {
            // The lookup uses the current account, not the bean's receiveId.
            MessageInboxBean stored = dao().getMsgInbox(UserUtil.getUidString(), bean.getUserId());
            if (stored == null) {
                return 0;
            }
            // Copying the key is what lets the update match the stored row, and the caller's bean
            // keeps this _id afterwards.
            bean.set_id(stored.get_id());
        }
        return dao().update(bean);
    }

    /**
     * Stores the bean's unread count on the conversation with the same user (the bean may be a
     * fresh one holding only the user id). Answers the number of rows changed.
     */
    public static void updateUnReadCount(final MessageInboxBean bean, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // The passed bean supplies only the user id and the count; every other column
                // comes from the stored row, so a sparse bean cannot blank them.
                MessageInboxBean stored = dao().getMsgInbox(UserUtil.getUidString(), bean.getUserId());
                if (stored == null) {
                    return 0;
                }
                stored.setUreadCount(bean.getUreadCount());
                int rows = dao().update(stored);
                // Posted only when a row exists; a missing conversation returns 0 and posts no
                // event.
                EventBus.getDefault().post(new RefreshUnReadEvent());
                return rows;
            }
        }, callBack);
    }

    /**
     * Marks the conversation as read up to now, clearing its unread count when clearUnread is set.
     */
    public static void updateLastReadTime(final MessageInboxBean bean, final boolean clearUnread) {
        if (bean == null) {
            return;
        }
        // Stamped on the caller's thread before the write is queued, so the caller's bean already
        // holds the new time and count when this method returns. applyMessage later counts a
        // message as unread only if its send time is after this time.
        bean.setLastReadedTime(TimeSyncUtil.getServerTime());
        if (clearUnread) {
            bean.setUreadCount(0);
        }
        // No callback is given, so the row count is dropped; the event is what tells screens to
        // recount.
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int rows = updateNow(bean);
                EventBus.getDefault().post(new RefreshUnReadEvent());
                return rows;
            }
        }, null);
    }

    /**
     * Unread messages over all visible conversations (blocking).
     */
    public static int getAllUnReadCount() {
        return dao().getAllUnReadCount(UserUtil.getUidString());
    }

    /**
     * Unread messages of the conversation with userId, 0 when there is none (blocking).
     */
    public static int getUnReadCount(String ownerId, String userId) {
        MessageInboxBean bean = dao().getMsgInbox(ownerId, userId);
        // A missing conversation reads as 0 rather than as an error.
        return bean == null ? 0 : bean.getUreadCount();
    }

    /**
     * Clears the unread counts of all conversations; answers the number of rows changed.
     */
    public static void updateAllUnReadCount(ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                List<MessageInboxBean> changed = new ArrayList<>();
                // Hidden rows are included, so their counts are cleared as well.
                for (MessageInboxBean bean : dao().getAllMsgInbox(UserUtil.getUidString())) {
                    if (bean.getUreadCount() != 0) {
                        bean.setUreadCount(0);
                        changed.add(bean);
                    }
                }
                // Only rows whose count was not already 0 are written, in one batch. With none to
                // write, no update is made, but the event below is still posted.
                int rows = changed.isEmpty() ? 0 : dao().update(changed.toArray(new MessageInboxBean[0]));
                EventBus.getDefault().post(new RefreshUnReadEvent());
                return rows;
            }
        }, callBack);
    }

    /**
     * Whether a conversation with userId is stored (blocking).
     */
    public static boolean hasRelation(String userId) {
        // A null or empty id returns false without a query.
        return !TextUtils.isEmpty(userId) && dao().getMsgInbox(UserUtil.getUidString(), userId) != null;
    }

    /**
     * Of the conversations with the given users, the newest one with unread messages.
     */
    public static void getLastUnreadMsg(final List<String> userIds, ResultCallBack<MessageInboxBean> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageInboxBean>() {
            @Override
            public MessageInboxBean run() {
                // All rows of the account are scanned, hidden ones included.
                return lastUnread(dao().getAllMsgInbox(UserUtil.getUidString()), userIds);
            }
        }, callBack);
    }

    /**
     * The rows not hidden from the list (isShow 1).
     */
    static List<MessageInboxBean> visible(List<MessageInboxBean> list) {
        List<MessageInboxBean> out = new ArrayList<>();
        // A null list gives an empty list, so callers always receive a list.
        if (list != null) {
            for (MessageInboxBean bean : list) {
                if (bean.getIsShow() == 1) {
                    out.add(bean);
                }
            }
        }
        return out;
    }

    /**
     * The newest conversation with unread messages among userIds; null when none.
     */
    static MessageInboxBean lastUnread(List<MessageInboxBean> inboxes, List<String> userIds) {
        if (inboxes == null || userIds == null) {
            return null;
        }
        MessageInboxBean last = null;
        for (MessageInboxBean bean : inboxes) {
            // The comparison is strict, so when send times are equal the earlier row in the list
            // wins. Example: rows A (time 50, unread 2) and B (time 80, unread 0), both for listed
            // users, answer A, because B has nothing unread.
            if (bean.getUreadCount() > 0 && userIds.contains(bean.getUserId())
                    && (last == null || bean.getSendTime() > last.getSendTime())) {
                last = bean;
            }
        }
        return last;
    }

    /**
     * Records whether the conversation with userId holds a red packet not yet opened (1) or not (0).
     */
    public static void updateRedPackageStatus(final int redPacketsStatus, final String userId) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                MessageInboxBean bean = dao().getMsgInbox(UserUtil.getUidString(), userId);
                // Without a stored conversation nothing is written and no event is posted.
                if (bean == null) {
                    return 0;
                }
                bean.setRedPacketsStatus(redPacketsStatus);
                int rows = dao().update(bean);
                // The event carries no fromUserId, so listeners read null for it.
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
                return rows;
            }
        }, null);
    }

    /**
     * The sender answered a gift: the answer counts as one more unread message of that
     * conversation.
     */
    public static void updateMsgInboxGiftBackUnread(final Chat chat, final String giftPackageRecordId) {
        if (chat == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // The conversation is found by the chat's sender.
                MessageInboxBean bean = dao().getMsgInbox(UserUtil.getUidString(), chat.getFrom());
                if (bean == null) {
                    return 0;
                }
                // The send time is left as it is, so the row keeps its place by time. The count
                // grows by one on every call, even for the same chat.
                bean.setUreadCount(bean.getUreadCount() + 1);
                // An empty message keeps the previous content.
                if (!TextUtils.isEmpty(chat.getMsg())) {
                    bean.setContent(chat.getMsg());
                }
                int rows = dao().update(bean);
                RefreshMessageInboxEvent event = new RefreshMessageInboxEvent();
                event.setFromUserId(chat.getFrom());
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new RefreshUnReadEvent());
                return rows;
            }
        }, null);
    }

    /**
     * Brings the conversation of a saved chat message up to date (created when missing) and
     * answers it.
     */
    public static void createConversationByNoticeBean(final MessageBean message, ResultCallBack<MessageInboxBean> callBack) {
        // With a null message nothing is queued and the callback is never called.
        if (message == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageInboxBean>() {
            @Override
            public MessageInboxBean run() {
                boolean fromSelf = message.isSendFromSelf();
                // The other party is the receiver for the user's own messages and the sender
                // otherwise, and this id keys the row.
                String otherId = fromSelf ? message.getReceiveId() : message.getSendId();
                MessageInboxBean bean = dao().getMsgInbox(UserUtil.getUidString(), otherId);
                boolean isNew = bean == null;
                if (isNew) {
                    // A row opened by the user's own message starts with an empty name and icon
                    // and isCreate 1. A row opened by the other side takes that side's name and
                    // icon and isCreate 0.
                    bean = new MessageInboxBean(otherId, fromSelf ? "" : message.getNickName(), fromSelf ? "" : message.getAvatar());
                    bean.setIsCreate(fromSelf ? 1 : 0);
                }
                applyMessage(bean, fromSelf, message.getSendId(), message.getNickName(), message.getAvatar(),
                        message.getContent(), message.getSendTime(), message.getTypeId());
                // New rows are inserted and existing ones updated even when applyMessage changed
                // nothing, and both events are posted either way.
                save(bean, isNew);
                return bean;
            }
        }, callBack);
    }

    /**
     * Brings the conversation of a notice (administrator, love master, system sender) up to date.
     */
    public static void createConversationByNoticeBean(final NoticeBean notice) {
        // Notices without a sender id are ignored, because that id keys the row.
        if (notice == null || TextUtils.isEmpty(notice.getSendId())) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageInboxBean>() {
            @Override
            public MessageInboxBean run() {
                MessageInboxBean bean = dao().getMsgInbox(UserUtil.getUidString(), notice.getSendId());
                boolean isNew = bean == null;
                if (isNew) {
                    bean = new MessageInboxBean(notice.getSendId(), notice.getSendUserNickName(), notice.getSendUserIcon());
                    // specialMsgStatus 1 is set only when the row is created; an existing row
                    // keeps its value.
                    bean.setSpecialMsgStatus(1);
                }
                // A notice with empty content shows its title instead.
                String content = TextUtils.isEmpty(notice.getContent()) ? notice.getTitle() : notice.getContent();
                // parseTime turns the time text into milliseconds; an unreadable time gives 0,
                // which loses to any stored time above 0. The notice's msgId is stored in the
                // typeId column.
                applyMessage(bean, false, notice.getSendId(), notice.getSendUserNickName(), notice.getSendUserIcon(),
                        content, parseTime(notice.getSendTime()), notice.getMsgId());
                save(bean, isNew);
                return bean;
            }
        }, null);
    }

    /**
     * Puts one message into the conversation: a message newer than the stored last one replaces
     * it, and counts as unread when it comes from the other side after the last read time. Older
     * or repeated messages (same time) change nothing, so saving a message twice counts it once.
     */
    static void applyMessage(MessageInboxBean bean, boolean fromSelf, String senderId, String nickName, String avatar,
                             String content, long sendTime, String typeId) {
        // The other side's name and icon are refreshed before the time check, so even an older or
        // repeated message updates them. Empty values never overwrite stored ones.
        if (!fromSelf) {
            if (!TextUtils.isEmpty(nickName)) {
                bean.setNickName(nickName);
            }
            if (!TextUtils.isEmpty(avatar)) {
                bean.setReceiveIcon(avatar);
            }
        }
        // Example: with a stored time of 1000, a message at 1000 or at 900 stops here, while one
        // at 1200 goes on.
        if (sendTime <= bean.getSendTime()) {
            return;
        }
        bean.setContent(content);
        bean.setSendTime(sendTime);
        bean.setFromUserId(senderId);
        bean.setTypeId(typeId);
        // isShow is set to 1 just below, so a hidden conversation reappears when a newer message
        // arrives.
        bean.setReceiveId(UserUtil.getUidString());
        bean.setIsShow(1);
        // Example: lastReadedTime is 1100 and unread is 0. A message from the other side at 1200
        // raises the count to 1, while one the user sent at 1300 replaces the content but leaves
        // the count unchanged.
        if (!fromSelf && sendTime > bean.getLastReadedTime()) {
            bean.setUreadCount(bean.getUreadCount() + 1);
        }
    }

    private static void save(MessageInboxBean bean, boolean isNew) {
        // Set again here because applyMessage sets it only for newer messages, and a new row must
        // carry the account before it is inserted.
        bean.setReceiveId(UserUtil.getUidString());
        if (isNew) {
            // The key generated by insert is copied into the bean, so the bean handed to the
            // callback can later go through updateNow without another lookup.
            bean.set_id(dao().insert(bean)[0]);
        } else {
            dao().update(bean);
        }
        // Both events follow the write, so listeners that reload read the stored row.
        RefreshMessageInboxEvent event = new RefreshMessageInboxEvent();
        event.setFromUserId(bean.getUserId());
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new RefreshUnReadEvent());
    }

    /**
     * A notice time given in milliseconds or as "yyyy-MM-dd HH:mm:ss"; 0 when unreadable.
     */
    public static long parseTime(String time) {
        // Null or empty text gives 0.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // A plain number is taken as milliseconds, after surrounding spaces are trimmed.
            // Example: " 12345 " gives 12345.
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            try {
                // Otherwise the text is read with the pattern in the device's default time zone;
                // text that matches neither form gives 0.
                return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException e1) {
                return 0;
            }
        }
    }
}
