/*
 * Implements EaseImMessageDao by hand. Each method passes DaoSupport SQL that mirrors the
 * interface's @Query text, followed by its arguments in placeholder order. EaseMessageTable binds
 * columns on writes and turns rows into EaseImMessage on reads. IN_GROUP is the shared prefix for
 * one account and group, and its two placeholders are always uid, then hxGroupId.
 */
package com.yy.leopard.easeim.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.dao.DaoSupport;
import com.yy.leopard.db.schema.EaseMessageTable;
import com.yy.leopard.easeim.db.entities.EaseImMessage;

import java.util.List;

public final class EaseImMessageDao_Impl implements EaseImMessageDao {
    /**
     * Anything appended must begin with AND or ORDER, and its extra placeholders follow uid and
     * hxGroupId.
     */
    private static final String IN_GROUP = "SELECT * FROM table_ease_message WHERE currentUserId = ? AND hxGroupId = ?";
    private final RoomDatabase database;

    public EaseImMessageDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(EaseImMessage... messages) {
        // EaseMessageTable.INSERT_COLUMNS supplies the statement after the conflict clause,
        // matching the REPLACE strategy declared on the interface.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + EaseMessageTable.INSERT_COLUMNS, EaseMessageTable::bind, messages);
    }

    @Override
    public int update(EaseImMessage... messages) {
        // bindKey receives bind's result, so for each message the column values are bound first
        // and the key after them.
        return DaoSupport.each(database, EaseMessageTable.UPDATE, (s, v) -> EaseMessageTable.bindKey(s, v, EaseMessageTable.bind(s, v)), messages);
    }

    @Override
    public List<EaseImMessage> getMessageByGroupIdASC(long uid, String hxGroupId, long firstMsgTime, int limit) {
        // The inner query takes the newest limit rows older than firstMsgTime and the outer one
        // flips them to ascending. For times 10, 20, 30, 40 with firstMsgTime 40 and limit 2, the
        // inner query yields 30, 20 and the result is 20, 30.
        return DaoSupport.list(database, "SELECT * FROM (" + IN_GROUP + " AND msgTime < ? ORDER BY msgTime DESC LIMIT ?) ORDER BY msgTime ASC", EaseMessageTable::read, uid, hxGroupId, firstMsgTime, limit);
    }

    @Override
    public List<EaseImMessage> getMessageByGroupIdDESC(long uid, String hxGroupId, int limit) {
        return DaoSupport.list(database, IN_GROUP + " ORDER BY msgTime DESC LIMIT ?", EaseMessageTable::read, uid, hxGroupId, limit);
    }

    @Override
    public List<EaseImMessage> getAllNewMessageById(long uid, String hxGroupId, long since) {
        return DaoSupport.list(database, IN_GROUP + " AND msgTime > ? ORDER BY msgTime ASC", EaseMessageTable::read, uid, hxGroupId, since);
    }

    @Override
    public int getUnreadCount(long uid, String hxGroupId, long since) {
        // uid is bound twice: as a long for currentUserId, and as a String for fromId, which
        // EaseImMessage stores as text.
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_ease_message WHERE currentUserId = ? AND hxGroupId = ? AND msgTime > ? AND fromId != ?", uid, hxGroupId, since, String.valueOf(uid));
    }

    @Override
    public EaseImMessage getLastMessageByGroupId(long uid, String hxGroupId) {
        return DaoSupport.one(database, IN_GROUP + " ORDER BY msgTime DESC LIMIT 1", EaseMessageTable::read, uid, hxGroupId);
    }

    @Override
    public int deleteGroupMsg(long uid, String hxGroupId) {
        return DaoSupport.execute(database, "DELETE FROM table_ease_message WHERE currentUserId = ? AND hxGroupId = ?", uid, hxGroupId);
    }

    @Override
    public List<EaseImMessage> getByMsgType(String msgType, String hxGroupId) {
        // Does not use IN_GROUP because there is no account filter; msgType is bound before
        // hxGroupId.
        return DaoSupport.list(database, "SELECT * FROM table_ease_message WHERE msgType = ? AND hxGroupId = ? ORDER BY msgTime ASC", EaseMessageTable::read, msgType, hxGroupId);
    }

    @Override
    public int deleteMessageByMsgId(String msgId) {
        return DaoSupport.execute(database, "DELETE FROM table_ease_message WHERE msgId = ?", msgId);
    }

    @Override
    public List<EaseImMessage> getRedPacketById(long uid, String hxGroupId, long since) {
        // The type is written into the SQL as a literal, so since is the only argument after uid
        // and hxGroupId.
        return DaoSupport.list(database, IN_GROUP + " AND msgType = '-30001' AND msgTime > ? ORDER BY msgTime ASC", EaseMessageTable::read, uid, hxGroupId, since);
    }

    @Override
    public List<EaseImMessage> getAllAitMeMsgList(long uid, String hxGroupId, long since) {
        return DaoSupport.list(database, IN_GROUP + " AND hasAitMe = 1 AND msgTime > ? ORDER BY msgTime ASC", EaseMessageTable::read, uid, hxGroupId, since);
    }

    @Override
    public int getAitMeUnreadCount(long uid, String hxGroupId, long since) {
        // Spelled out in full because IN_GROUP selects rows rather than COUNT(*).
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_ease_message WHERE currentUserId = ? AND hxGroupId = ? AND hasAitMe = 1 AND msgTime > ?", uid, hxGroupId, since);
    }
}
