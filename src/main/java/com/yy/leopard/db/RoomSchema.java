/*
 * Builds a SupportSQLiteOpenHelper for a Room database from plain SQL. A RoomOpenHelper delegate
 * creates the tables by running the given statements, drops them by name, reports every schema as
 * valid and forwards the open event to the caller's OnOpen. The helper comes from the
 * configuration's own factory with its context and name, so the caller gets whichever SQLite
 * backend Room was configured with. clearAll empties the tables by name inside one transaction.
 */
package com.yy.leopard.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Opens a Room database whose tables are created by the given statements. */
public final class RoomSchema {

    /** Called when the database is open (the database's invalidation tracker is started there). */
    public interface OnOpen {
        void onOpen(SupportSQLiteDatabase db);
    }

    private RoomSchema() {
    }

    public static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration configuration, int version, String identityHash,
                                                     final String[] createStatements, final String[] tables, final OnOpen onOpen) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(version) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Statements run in array order, so an index statement must come after the CREATE
                // of its table.
                for (String sql : createStatements) {
                    db.execSQL(sql);
                }
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : tables) {
                    // Runs when Room falls back to a destructive migration; IF EXISTS lets the
                    // drop pass for a table that is not in the file.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The caller's callback sees every open, including the first one right after
                // creation.
                onOpen.onOpen(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema passes: the tables in the file are never compared with the CREATE
                // statements.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash is passed as both identity and legacy hash, so a file is accepted if it
        // carries that one string.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, identityHash, identityHash);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /** Empties every table in one transaction. */
    public static void clearAll(SupportSQLiteDatabase db, String[] tables) {
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the deletes already done.
        db.beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
