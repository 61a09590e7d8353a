/*
 * Maps ObjectBean to `table_object`, keyed by the text `id`. CREATE defines the five columns, the
 * statement strings take their values from bind and bindKey, and read rebuilds a bean from a
 * cursor row, so all of them have to list the columns in the same order.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.ObjectBean;

/** Columns of `table_object` (ObjectBean): the schema, the insert and update statements, binding and reading. */
public final class ObjectTable {
    public static final String TABLE = "table_object";
    /**
     * `createdAt` and `updatedAt` are NOT NULL integers bound from longs; `json` and `content` are
     * nullable text.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_object` (`id` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `json` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
    /** Insert of every column; keyed by id. */
    public static final String INSERT_COLUMNS = "INTO `table_object` (`id`,`createdAt`,`updatedAt`,`json`,`content`) VALUES (?,?,?,?,?)";
    /**
     * Takes 6 values: bind fills 1 to 5 and returns 6, and bindKey puts `id` at 6.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_object` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`json` = ?,`content` = ? WHERE `id` = ?";
    /**
     * Filled with bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_object` WHERE `id` = ?";

    private ObjectTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, ObjectBean value) {
        int i = 1;
        bindString(stmt, i++, value.getId());
        stmt.bindLong(i++, value.getCreatedAt());
        stmt.bindLong(i++, value.getUpdatedAt());
        bindString(stmt, i++, value.getJson());
        bindString(stmt, i++, value.getContent());
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, ObjectBean value, int i) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so UPDATE and DELETE then
        // change no row.
        bindString(stmt, i++, value.getId());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static ObjectBean read(Cursor c) {
        ObjectBean value = new ObjectBean();
        int i;
        // A getColumnIndex of -1 means the column was not selected, and its setter is skipped.
        i = c.getColumnIndex("id");
        if (i >= 0) value.setId(c.getString(i));
        i = c.getColumnIndex("createdAt");
        if (i >= 0) value.setCreatedAt(c.getLong(i));
        i = c.getColumnIndex("updatedAt");
        if (i >= 0) value.setUpdatedAt(c.getLong(i));
        i = c.getColumnIndex("json");
        if (i >= 0) value.setJson(c.getString(i));
        i = c.getColumnIndex("content");
        if (i >= 0) value.setContent(c.getString(i));
        return value;
    }

    /**
     * Binds SQL NULL for a null String instead of passing it to bindString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
