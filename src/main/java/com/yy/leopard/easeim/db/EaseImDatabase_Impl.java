/*
 * Room database subclass written out by hand. createOpenHelper passes RoomSchema the version, the
 * CREATE statements and the table names, plus a callback that stores the opened database and
 * starts the invalidation tracker. The two DAOs are created lazily, once per database object, and
 * share it for every query.
 */
package com.yy.leopard.easeim.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yy.leopard.db.RoomSchema;
import com.yy.leopard.db.schema.EaseMessageTable;
import com.yy.leopard.db.schema.JoinFamilyTable;
import com.yy.leopard.easeim.db.dao.EaseImMessageDao;
import com.yy.leopard.easeim.db.dao.EaseImMessageDao_Impl;
import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao;
import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao_Impl;

/** What Room builds for EaseImDatabase. */
public final class EaseImDatabase_Impl extends EaseImDatabase {
    /**
     * TABLES and CREATE list the same tables in the same order. The invalidation tracker and
     * clearAllTables use only TABLES, so a new table belongs in both arrays.
     */
    private static final String[] TABLES = {EaseMessageTable.TABLE, JoinFamilyTable.TABLE};
    private static final String[] CREATE = {EaseMessageTable.CREATE, JoinFamilyTable.CREATE};
    private volatile EaseImMessageDao easeImMessageDao;
    private volatile JoinFamilyMessageDao joinFamilyMessageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 here matches the @Database version on EaseImDatabase. mDatabase is set
        // before the tracker starts, because the tracker works on the database Room holds.
        return RoomSchema.openHelper(configuration, 1, "easeim_db_v1", CREATE, TABLES, db -> {
            mDatabase = db;
            internalInitInvalidationTracker(db);
        });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        RoomSchema.clearAll(getOpenHelper().getWritableDatabase(), TABLES);
    }

    @Override
    public synchronized EaseImMessageDao easeImMessageDao() {
        // Synchronized together with the null check, so concurrent first calls share one DAO
        // object.
        if (easeImMessageDao == null) {
            easeImMessageDao = new EaseImMessageDao_Impl(this);
        }
        return easeImMessageDao;
    }

    @Override
    public synchronized JoinFamilyMessageDao joinFamilyMessageDao() {
        if (joinFamilyMessageDao == null) {
            joinFamilyMessageDao = new JoinFamilyMessageDao_Impl(this);
        }
        return joinFamilyMessageDao;
    }
}
