/*
 * Runs the SQL of the hand-written DAOs against a RoomDatabase, first asserting that it is not
 * inside a suspending transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and
 * query through DBUtil, and they always close the cursor and release the query. Writes compile one
 * statement and execute it inside a transaction that commits only if every execution succeeds.
 * Reader and Binder are the per-table callbacks that turn a cursor row into an entity and an
 * entity into statement parameters.
 */
package com.yy.leopard.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The statements behind the hand-written DAO implementations: queries with their values bound as
 * parameters, and writes in one transaction each.
 */
public final class DaoSupport {

    /** Reads the row at a cursor. */
    public interface Reader<T> {
        T read(Cursor cursor);
    }

    /** Binds an entity to a statement. */
    public interface Binder<T> {
        void bind(SupportSQLiteStatement stmt, T value);
    }

    private DaoSupport() {
    }

    /**
     * Parameters are numbered from 1, so args[0] fills the first ?; the argument count must equal
     * the number of placeholders.
     */
    private static RoomSQLiteQuery prepare(String sql, Object[] args) {
        // acquire takes the query from Room's pool, and the finally blocks of the callers release
        // it back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            bindArg(query, i + 1, args[i]);
        }
        return query;
    }

    /**
     * Integral types bind as longs, booleans as 1 or 0 and floats as doubles; anything else binds
     * as its String.valueOf text. For example, Boolean true binds 1 and Float 1.5f binds 1.5.
     */
    private static void bindArg(androidx.sqlite.db.SupportSQLiteProgram p, int index, Object arg) {
        if (arg == null) {
            p.bindNull(index);
        } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
            p.bindLong(index, ((Number) arg).longValue());
        } else if (arg instanceof Boolean) {
            p.bindLong(index, (Boolean) arg ? 1 : 0);
        } else if (arg instanceof Double || arg instanceof Float) {
            p.bindDouble(index, ((Number) arg).doubleValue());
        } else {
            p.bindString(index, String.valueOf(arg));
        }
    }

    public static <T> List<T> list(RoomDatabase db, String sql, Reader<T> reader, Object... args) {
        RoomSQLiteQuery query = prepare(sql, args);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // getCount sizes the list up front. The cursor starts before the first row, so
            // moveToNext visits each row exactly once.
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(reader.read(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The first row, or null. */
    public static <T> T one(RoomDatabase db, String sql, Reader<T> reader, Object... args) {
        RoomSQLiteQuery query = prepare(sql, args);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Only the first row is read; any further rows are ignored.
            return cursor.moveToFirst() ? reader.read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The first column of the first row as a number (COUNT, SUM); 0 without rows. */
    public static int number(RoomDatabase db, String sql, Object... args) {
        RoomSQLiteQuery query = prepare(sql, args);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // For example, SELECT COUNT(*) over three matching rows returns 3.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** An UPDATE or DELETE; returns the rows it changed. */
    public static int execute(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        // Arguments bind by the same 1-based rules as the queries.
        for (int i = 0; i < args.length; i++) {
            bindArg(stmt, i + 1, args[i]);
        }
        db.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so endTransaction rolls the change
            // back.
            int changed = stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts every value with sql ("INSERT OR ... INTO ..."); returns the row ids in order (-1 where ignored). */
    @SafeVarargs
    public static <T> long[] insert(RoomDatabase db, String sql, Binder<T> binder, T... values) {
        db.assertNotSuspendingTransaction();
        // ids[i] belongs to values[i]. For example, under OR IGNORE three chats where the second's
        // msgId is already stored give {r1, -1, r3}. An empty call gives an empty array.
        long[] ids = new long[values.length];
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (int i = 0; i < values.length; i++) {
                // Clearing stops a parameter bound for the previous value from carrying over when
                // the binder leaves it unset.
                stmt.clearBindings();
                binder.bind(stmt, values[i]);
                // If one insert throws, the whole batch is rolled back and nothing is kept.
                ids[i] = stmt.executeInsert();
            }
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs sql (UPDATE or DELETE by key) for every value; returns the rows changed in all. */
    @SafeVarargs
    public static <T> int each(RoomDatabase db, String sql, Binder<T> binder, T... values) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        db.beginTransaction();
        try {
            int total = 0;
            for (T value : values) {
                stmt.clearBindings();
                binder.bind(stmt, value);
                // Counts are summed; for example, two keys where only one matches a row give 1.
                total += stmt.executeUpdateDelete();
            }
            db.setTransactionSuccessful();
            return total;
        } finally {
            db.endTransaction();
        }
    }
}
