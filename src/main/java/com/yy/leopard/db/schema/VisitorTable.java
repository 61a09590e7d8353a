/*
 * Maps Visitor to `table_visitor`, where a row is keyed by the pair of `userId` and
 * `currentUserId`, so the same visitor can have one row for each account it visited. bind writes
 * all nine columns, bindKey writes the two key columns for the WHERE of UPDATE and DELETE, and
 * read rebuilds a Visitor from a cursor row.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.Visitor;

/** Columns of `table_visitor` (Visitor): the schema, the insert and update statements, binding and reading. */
public final class VisitorTable {
    public static final String TABLE = "table_visitor";
    /**
     * There is no autoincrement column, so INSERT_COLUMNS binds the key values as given and has no
     * nullif slot.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_visitor` (`userId` INTEGER NOT NULL, `currentUserId` INTEGER NOT NULL, `nickname` TEXT, `userIconUrl` TEXT, `signature` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, `visitTimes` INTEGER NOT NULL, PRIMARY KEY(`userId`, `currentUserId`))";
    /** Insert of every column; keyed by userId,currentUserId. */
    public static final String INSERT_COLUMNS = "INTO `table_visitor` (`userId`,`currentUserId`,`nickname`,`userIconUrl`,`signature`,`sex`,`age`,`accessTime`,`visitTimes`) VALUES (?,?,?,?,?,?,?,?,?)";
    /**
     * Takes 11 values: bind fills 1 to 9 and returns 10, and bindKey puts `userId` at 10 and
     * `currentUserId` at 11.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_visitor` SET `userId` = ?,`currentUserId` = ?,`nickname` = ?,`userIconUrl` = ?,`signature` = ?,`sex` = ?,`age` = ?,`accessTime` = ?,`visitTimes` = ? WHERE `userId` = ? AND `currentUserId` = ?";
    /**
     * Filled with bindKey(stmt, value, 1), which uses slots 1 and 2 and returns 3.
     */
    public static final String DELETE = "DELETE FROM `table_visitor` WHERE `userId` = ? AND `currentUserId` = ?";

    private VisitorTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, Visitor value) {
        int i = 1;
        // The two key columns come first, in the order of the PRIMARY KEY and of every statement
        // string.
        stmt.bindLong(i++, value.getUserId());
        stmt.bindLong(i++, value.getCurrentUserId());
        bindString(stmt, i++, value.getNickname());
        bindString(stmt, i++, value.getUserIconUrl());
        bindString(stmt, i++, value.getSignature());
        stmt.bindLong(i++, value.getSex());
        stmt.bindLong(i++, value.getAge());
        stmt.bindLong(i++, value.getAccessTime());
        stmt.bindLong(i++, value.getVisitTimes());
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, Visitor value, int i) {
        // The order has to match the WHERE: `userId` first, then `currentUserId`; if they were
        // swapped, the pair would match a different row or none.
        stmt.bindLong(i++, value.getUserId());
        stmt.bindLong(i++, value.getCurrentUserId());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static Visitor read(Cursor c) {
        Visitor value = new Visitor();
        int i;
        // getColumnIndex gives -1 for a column the query did not select, and the setter is then
        // skipped.
        i = c.getColumnIndex("userId");
        if (i >= 0) value.setUserId(c.getLong(i));
        i = c.getColumnIndex("currentUserId");
        if (i >= 0) value.setCurrentUserId(c.getLong(i));
        i = c.getColumnIndex("nickname");
        if (i >= 0) value.setNickname(c.getString(i));
        i = c.getColumnIndex("userIconUrl");
        if (i >= 0) value.setUserIconUrl(c.getString(i));
        i = c.getColumnIndex("signature");
        if (i >= 0) value.setSignature(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("age");
        if (i >= 0) value.setAge(c.getInt(i));
        i = c.getColumnIndex("accessTime");
        if (i >= 0) value.setAccessTime(c.getLong(i));
        i = c.getColumnIndex("visitTimes");
        if (i >= 0) value.setVisitTimes(c.getInt(i));
        return value;
    }

    /**
     * Binds SQL NULL for a null String.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
