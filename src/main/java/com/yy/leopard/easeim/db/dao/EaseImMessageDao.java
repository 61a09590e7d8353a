/*
 * Room DAO for table_ease_message, implemented by EaseImMessageDao_Impl. Almost every query is
 * scoped to one account (currentUserId) and one group (hxGroupId). Time bounds are strict, so a
 * row whose msgTime equals since or firstMsgTime is left out; for example, since = 100 skips a
 * message at 100. getByMsgType and deleteMessageByMsgId ignore the account.
 */
package com.yy.leopard.easeim.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.easeim.db.entities.EaseImMessage;

import java.util.List;

/** Family chat messages of the account uid (currentUserId) by group. */
@Dao
public interface EaseImMessageDao {
    /**
     * REPLACE deletes a row that clashes on a key and inserts the new one. The result holds one
     * row id per message, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(EaseImMessage... messages);

    /**
     * Rows are matched by primary key; the result is the number of rows changed, 0 when none
     * match.
     */
    @Update
    int update(EaseImMessage... messages);

    /** A page of history: the limit messages before firstMsgTime, oldest first. */
    @Query("SELECT * FROM (SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND msgTime < :firstMsgTime ORDER BY msgTime DESC LIMIT :limit) ORDER BY msgTime ASC")
    List<EaseImMessage> getMessageByGroupIdASC(long uid, String hxGroupId, long firstMsgTime, int limit);

    /** The newest limit messages, newest first. */
    @Query("SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId ORDER BY msgTime DESC LIMIT :limit")
    List<EaseImMessage> getMessageByGroupIdDESC(long uid, String hxGroupId, int limit);

    /** Messages after since, oldest first. */
    @Query("SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND msgTime > :since ORDER BY msgTime ASC")
    List<EaseImMessage> getAllNewMessageById(long uid, String hxGroupId, long since);

    /** Messages of others after since. */
    @Query("SELECT COUNT(*) FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND msgTime > :since AND fromId != :uid")
    int getUnreadCount(long uid, String hxGroupId, long since);

    /**
     * Null when the account has no rows in the group; with equal msgTime values, any one of the
     * newest rows may come back.
     */
    @Query("SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId ORDER BY msgTime DESC LIMIT 1")
    EaseImMessage getLastMessageByGroupId(long uid, String hxGroupId);

    /**
     * Removes only this account's copy of the group; the result is the count of rows deleted.
     */
    @Query("DELETE FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId")
    int deleteGroupMsg(long uid, String hxGroupId);

    /**
     * Has no currentUserId filter, so rows stored for every account on the device are returned.
     */
    @Query("SELECT * FROM table_ease_message WHERE msgType = :msgType AND hxGroupId = :hxGroupId ORDER BY msgTime ASC")
    List<EaseImMessage> getByMsgType(String msgType, String hxGroupId);

    /**
     * Deletes by msgId alone, across all accounts and groups; returns the number of rows removed.
     */
    @Query("DELETE FROM table_ease_message WHERE msgId = :msgId")
    int deleteMessageByMsgId(String msgId);

    /** Lucky packets (type -30001) sent after since. */
    @Query("SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND msgType = '-30001' AND msgTime > :since ORDER BY msgTime ASC")
    List<EaseImMessage> getRedPacketById(long uid, String hxGroupId, long since);

    /**
     * hasAitMe is 1 when the EaseImMessage constructor found the current uid in the ext "at"
     * value.
     */
    @Query("SELECT * FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND hasAitMe = 1 AND msgTime > :since ORDER BY msgTime ASC")
    List<EaseImMessage> getAllAitMeMsgList(long uid, String hxGroupId, long since);

    /**
     * Counts the same rows getAllAitMeMsgList returns, without loading them.
     */
    @Query("SELECT COUNT(*) FROM table_ease_message WHERE currentUserId = :uid AND hxGroupId = :hxGroupId AND hasAitMe = 1 AND msgTime > :since")
    int getAitMeUnreadCount(long uid, String hxGroupId, long since);
}
