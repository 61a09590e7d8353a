/*
 * Room DAO for table_join_family, implemented by JoinFamilyMessageDao_Impl. Every query is scoped
 * to one room (chatRoomId), one owner account (currentUserId, as a String) and one msgType.
 */
package com.yy.leopard.easeim.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

import java.util.List;

/** Join requests of families, kept for the family's owner (currentUserId). */
@Dao
public interface JoinFamilyMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(JoinFamilyMessage... messages);

    @Update
    int update(JoinFamilyMessage... messages);

    /**
     * Only rows with the given status come back, newest first.
     */
    @Query("SELECT * FROM table_join_family WHERE chatRoomId = :roomId AND currentUserId = :uid AND msgType = :msgType AND status = :status ORDER BY msgTime DESC")
    List<JoinFamilyMessage> getMessageListByMsgType(String roomId, String uid, String msgType, int status);

    /**
     * Returns a count, not a boolean; it counts only rows with msgTime strictly after since.
     */
    @Query("SELECT COUNT(*) FROM table_join_family WHERE chatRoomId = :roomId AND currentUserId = :uid AND msgType = :msgType AND msgTime > :since")
    int hasNewMessage(String roomId, String uid, String msgType, long since);
}
