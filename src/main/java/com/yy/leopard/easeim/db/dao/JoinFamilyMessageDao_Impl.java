/*
 * Implements JoinFamilyMessageDao by hand through DaoSupport: the SQL mirrors the interface's
 * @Query text, and JoinFamilyTable binds columns on writes and reads rows into JoinFamilyMessage.
 */
package com.yy.leopard.easeim.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.dao.DaoSupport;
import com.yy.leopard.db.schema.JoinFamilyTable;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

import java.util.List;

public final class JoinFamilyMessageDao_Impl implements JoinFamilyMessageDao {
    private final RoomDatabase database;

    public JoinFamilyMessageDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(JoinFamilyMessage... messages) {
        // The REPLACE prefix matches the conflict strategy on the interface;
        // JoinFamilyTable.INSERT_COLUMNS supplies the rest of the statement.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + JoinFamilyTable.INSERT_COLUMNS, JoinFamilyTable::bind, messages);
    }

    @Override
    public int update(JoinFamilyMessage... messages) {
        // bindKey takes bind's result, so for each message the column values are bound first and
        // the key after them.
        return DaoSupport.each(database, JoinFamilyTable.UPDATE, (s, v) -> JoinFamilyTable.bindKey(s, v, JoinFamilyTable.bind(s, v)), messages);
    }

    @Override
    public List<JoinFamilyMessage> getMessageListByMsgType(String roomId, String uid, String msgType, int status) {
        // Arguments go in placeholder order: roomId, uid, msgType, status. Reordering them in
        // either the SQL or the call would filter on the wrong columns.
        return DaoSupport.list(database, "SELECT * FROM table_join_family WHERE chatRoomId = ? AND currentUserId = ? AND msgType = ? AND status = ? ORDER BY msgTime DESC", JoinFamilyTable::read, roomId, uid, msgType, status);
    }

    @Override
    public int hasNewMessage(String roomId, String uid, String msgType, long since) {
        // Built like getMessageListByMsgType without the status filter; since is bound last for
        // the strict msgTime bound.
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_join_family WHERE chatRoomId = ? AND currentUserId = ? AND msgType = ? AND msgTime > ?", roomId, uid, msgType, since);
    }
}
