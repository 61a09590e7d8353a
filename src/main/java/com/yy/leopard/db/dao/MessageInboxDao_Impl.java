/*
 * Implements MessageInboxDao by running hand-written SQL through DaoSupport, with
 * MessageInboxTable supplying the insert columns, the binders and the row reader. Positional
 * values are passed in the order they appear in each statement: owner, which binds receiveId,
 * comes before userId.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.db.schema.MessageInboxTable;

import java.util.List;

public final class MessageInboxDao_Impl implements MessageInboxDao {
    /**
     * The only state of the DAO; every call hands it to DaoSupport.
     */
    private final RoomDatabase database;

    public MessageInboxDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(MessageInboxBean... inboxes) {
        return DaoSupport.insert(database, "INSERT OR REPLACE " + MessageInboxTable.INSERT_COLUMNS, MessageInboxTable::bind, inboxes);
    }

    @Override
    public int update(MessageInboxBean... inboxes) {
        // The value returned by bind tells bindKey where the key values start, so the key follows
        // the column values in the UPDATE statement.
        return DaoSupport.each(database, MessageInboxTable.UPDATE, (s, v) -> MessageInboxTable.bindKey(s, v, MessageInboxTable.bind(s, v)), inboxes);
    }

    @Override
    public int delete(MessageInboxBean inbox) {
        // The key starts at placeholder 1 because the DELETE binds nothing else.
        return DaoSupport.each(database, MessageInboxTable.DELETE, (s, v) -> MessageInboxTable.bindKey(s, v, 1), inbox);
    }

    @Override
    public MessageInboxBean getMsgInbox(String owner, String userId) {
        return DaoSupport.one(database, "SELECT * FROM table_message_inbox WHERE receiveId = ? AND userId = ? LIMIT 1", MessageInboxTable::read, owner, userId);
    }

    @Override
    public List<MessageInboxBean> getAllMsgInbox(String owner) {
        return DaoSupport.list(database, "SELECT * FROM table_message_inbox WHERE receiveId = ? ORDER BY sendTime DESC", MessageInboxTable::read, owner);
    }

    @Override
    public int getUnReadCount(String owner, String userId) {
        // owner binds receiveId and userId binds the peer, in that order.
        return DaoSupport.number(database, "SELECT ureadCount FROM table_message_inbox WHERE receiveId = ? AND userId = ?", owner, userId);
    }

    @Override
    public int getAllUnReadCount(String owner) {
        // Example: rows with ureadCount 2 and 3 and isShow 1, plus a row of 4 with isShow 0, give
        // a total of 5.
        return DaoSupport.number(database, "SELECT SUM(ureadCount) FROM table_message_inbox WHERE receiveId = ? AND isShow = 1", owner);
    }
}
