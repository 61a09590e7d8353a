/*
 * Room DAO over table_chat: insert skips duplicates, and lookup by msgId gives at most one row or
 * null. deleteBefore removes rows whose cTime is strictly earlier than the given value, so a row
 * with cTime equal to it stays.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yy.leopard.entities.ChatV2;

/** Messages received over the socket (table_chat), one row per msgId. */
@Dao
public interface ChatDao {
    /** A message whose msgId is stored already is not inserted again: its id comes back as -1. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insert(ChatV2... chats);

    @Query("SELECT * FROM table_chat WHERE msgId = :msgId LIMIT 1")
    ChatV2 findByMsgId(String msgId);

    @Query("DELETE FROM table_chat WHERE cTime < :before")
    int deleteBefore(long before);
}
