/*
 * Runs ChatDao's three operations through DaoSupport with ChatTable's column list and row mapping.
 * The statements mirror the annotated queries, with ? in place of named parameters.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.ChatTable;
import com.yy.leopard.entities.ChatV2;

public final class ChatDao_Impl implements ChatDao {
    private final RoomDatabase database;

    public ChatDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(ChatV2... chats) {
        // With OR IGNORE, executeInsert yields -1 for a msgId already stored, and
        // DaoSupport.insert keeps that -1 in the message's slot.
        return DaoSupport.insert(database, "INSERT OR IGNORE " + ChatTable.INSERT_COLUMNS, ChatTable::bind, chats);
    }

    @Override
    public ChatV2 findByMsgId(String msgId) {
        // A null msgId binds NULL, and "msgId = NULL" matches no row in SQL, so the result is
        // null.
        return DaoSupport.one(database, "SELECT * FROM table_chat WHERE msgId = ? LIMIT 1", ChatTable::read, msgId);
    }

    @Override
    public int deleteBefore(long before) {
        return DaoSupport.execute(database, "DELETE FROM table_chat WHERE cTime < ?", before);
    }
}
