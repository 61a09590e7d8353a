/*
 * Declares the Room queries over table_message and is matched statement for statement by
 * MessageBeanDao_Impl. Most queries take self and peer and expand BETWEEN, so both directions of
 * one conversation match. Ordering by sendTime picks the oldest or newest row, and isShow = 1
 * narrows to shown messages. Read state lives in otherReadState: countMessages counts rows still
 * at 0, and markReadByPeer sets them to 1.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.MessageBean;

import java.util.List;

/**
 * Private-chat messages. "Between self and peer" means sent by either of them to the other.
 */
@Dao
public interface MessageBeanDao {
    /**
     * Each of :self and :peer appears twice, so every query that concatenates this fragment must
     * declare both parameters. A message from self to self matches only when peer equals self.
     */
    String BETWEEN = "((sendId = :self AND receiveId = :peer) OR (sendId = :peer AND receiveId = :self))";
    /** Types whose state shows in the conversation list: invitations, red packets, gifts, calls, call-backs. */
    String SPECIAL_TYPES = "('10061','13001','10062','10093','10083','-100094','10112')";

    /**
     * With REPLACE, a message that conflicts on a unique key replaces the stored row instead of
     * failing. One row id is returned per message, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(MessageBean... messages);

    @Update
    int update(MessageBean... messages);

    @Delete
    int delete(MessageBean message);

    @Query("SELECT * FROM table_message")
    List<MessageBean> getAllMessageBean();

    /**
     * There is no LIMIT here, unlike the msgId lookup, so if several rows share a clientMsgId only
     * one of them comes back.
     */
    @Query("SELECT * FROM table_message WHERE clientMsgId = :clientMsgId")
    MessageBean getMessageByClientMsgId(String clientMsgId);

    @Query("SELECT * FROM table_message WHERE msgId = :msgId LIMIT 1")
    MessageBean getMessageByMsgId(String msgId);

    /**
     * Restricts the msgId match to messages that the account uid either sent or received.
     */
    @Query("SELECT * FROM table_message WHERE msgId = :msgId AND (sendId = :uid OR receiveId = :uid) LIMIT 1")
    MessageBean getUserMessageByMsgId(String uid, String msgId);

    /** Unread messages from sendId to receiveId: shown ones the receiver has not read. */
    @Query("SELECT COUNT(*) FROM table_message WHERE sendId = :sendId AND receiveId = :receiveId AND isShow = :isShow AND otherReadState = 0")
    int countMessages(String sendId, String receiveId, int isShow);

    /**
     * There is no ORDER BY, so which message of the conversation is returned is not defined.
     */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " LIMIT 1")
    MessageBean getConversationMessage(String self, String peer);

    /**
     * Returns the oldest message by sendTime, hidden ones included. Rows tied on sendTime come
     * back in no defined order.
     */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " ORDER BY sendTime ASC LIMIT 1")
    MessageBean getFirstMessage(String self, String peer);

    /** The newest message of the conversation that is shown. */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " AND isShow = 1 ORDER BY sendTime DESC LIMIT 1")
    MessageBean getLastMessage(String self, String peer);

    /** The newest message of the conversation, shown or not. */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " ORDER BY sendTime DESC LIMIT 1")
    MessageBean getLatestMessage(String self, String peer);

    /** The first message of the conversation (a welcome message is type -10010). */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " ORDER BY sendTime ASC LIMIT 1")
    MessageBean getWelcomeMessage(String self, String peer);

    /** A message from fromUid to self whose ext names the gift package. */
    @Query("SELECT * FROM table_message WHERE sendId = :fromUid AND receiveId = :self AND ext LIKE '%' || :giftPackageId || '%' ORDER BY sendTime DESC LIMIT 1")
    MessageBean getMessageByIds(String self, String fromUid, String giftPackageId);

    /**
     * Returns the whole conversation, oldest first, with hidden messages included.
     */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " ORDER BY sendTime ASC")
    List<MessageBean> getMessageHistory(String self, String peer);

    /**
     * Same as getMessageHistory, but keeps only rows whose isShow is 1.
     */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " AND isShow = 1 ORDER BY sendTime ASC")
    List<MessageBean> getMessageList(String self, String peer);

    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " ORDER BY sendTime ASC")
    List<MessageBean> getMessagesBetween(String self, String peer);

    /**
     * Covers every account's messages, not one conversation. The bound is inclusive: with since
     * 1000, a message sent at 1000 is kept.
     */
    @Query("SELECT * FROM table_message WHERE sendTime >= :since ORDER BY sendTime ASC")
    List<MessageBean> getMessagesSince(long since);

    /**
     * Narrows the conversation to the typeIds in SPECIAL_TYPES. MessageBeanDao_Impl concatenates
     * the same constant, so editing the list changes both queries.
     */
    @Query("SELECT * FROM table_message WHERE " + BETWEEN + " AND typeId IN " + SPECIAL_TYPES + " ORDER BY sendTime ASC")
    List<MessageBean> getSpecialMessages(String self, String peer);

    /** The user's messages to peer sent up to time are read by peer. */
    @Query("UPDATE table_message SET otherReadState = 1 WHERE sendId = :self AND receiveId = :peer AND sendTime <= :time AND otherReadState = 0")
    int markReadByPeer(String self, String peer, long time);

    /**
     * Only messages that sendId sent to receiveId are rewritten. Messages going the other way keep
     * their stored avatar and nickName.
     */
    @Query("UPDATE table_message SET avatar = :avatar, nickName = :nickName WHERE sendId = :sendId AND receiveId = :receiveId")
    int updateNameAndAvatar(String avatar, String nickName, String sendId, String receiveId);
}
