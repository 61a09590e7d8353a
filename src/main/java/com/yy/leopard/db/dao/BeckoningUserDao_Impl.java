/*
 * Implements the waver DAO through DaoSupport: each method passes SQL with ? placeholders plus its
 * arguments in placeholder order. BeckoningTable supplies the column list and the mapping between
 * rows and BeckoningUser objects. Every call runs synchronously on the calling thread.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.BeckoningTable;
import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

public final class BeckoningUserDao_Impl implements BeckoningUserDao {
    private final RoomDatabase database;

    public BeckoningUserDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(BeckoningUser... users) {
        // "INSERT OR REPLACE " + INSERT_COLUMNS must form a whole statement, so INSERT_COLUMNS has
        // to carry the INTO clause and the placeholders that bind fills.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + BeckoningTable.INSERT_COLUMNS, BeckoningTable::bind, users);
    }

    @Override
    public List<BeckoningUser> getAll(long currentUserId) {
        return DaoSupport.list(database, "SELECT * FROM table_beckoning WHERE currentUserId = ? ORDER BY receiveTime DESC", BeckoningTable::read, currentUserId);
    }

    @Override
    public int deleteByUserId(long currentUserId, long userId) {
        // Arguments bind in order: currentUserId to the first ?, userId to the second.
        return DaoSupport.execute(database, "DELETE FROM table_beckoning WHERE currentUserId = ? AND userId = ?", currentUserId, userId);
    }
}
