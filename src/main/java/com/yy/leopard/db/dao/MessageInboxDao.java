/*
 * Declares the Room queries for conversation rows: a lookup by owner and peer, the owner's
 * conversations ordered by newest sendTime, and unread numbers read from ureadCount.
 * MessageInboxDao_Impl runs the same SQL.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.business.friends.MessageInboxBean;

import java.util.List;

/**
 * Conversations (table_message_inbox): one row per account (receiveId, the owner of the box) and
 * peer (userId).
 */
@Dao
public interface MessageInboxDao {
    /**
     * With REPLACE, a conversation that conflicts on a unique key overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(MessageInboxBean... inboxes);

    @Update
    int update(MessageInboxBean... inboxes);

    @Delete
    int delete(MessageInboxBean inbox);

    @Query("SELECT * FROM table_message_inbox WHERE receiveId = :owner AND userId = :userId LIMIT 1")
    MessageInboxBean getMsgInbox(String owner, String userId);

    /** The owner's conversations, the newest first. */
    @Query("SELECT * FROM table_message_inbox WHERE receiveId = :owner ORDER BY sendTime DESC")
    List<MessageInboxBean> getAllMsgInbox(String owner);

    @Query("SELECT ureadCount FROM table_message_inbox WHERE receiveId = :owner AND userId = :userId")
    int getUnReadCount(String owner, String userId);

    /**
     * Only rows with isShow = 1 are summed, so hidden conversations add nothing to the total.
     */
    @Query("SELECT SUM(ureadCount) FROM table_message_inbox WHERE receiveId = :owner AND isShow = 1")
    int getAllUnReadCount(String owner);
}
