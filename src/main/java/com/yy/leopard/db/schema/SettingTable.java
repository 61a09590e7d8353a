/*
 * Maps SettingBean to `table_setting`, keyed by the autoincrement `_id`, with `id` as an ordinary
 * text column beside it. CREATE, the statement strings, bind and read all list the five columns in
 * one order, which the placeholder indexes depend on.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.SettingBean;

/** Columns of `table_setting` (SettingBean): the schema, the insert and update statements, binding and reading. */
public final class SettingTable {
    public static final String TABLE = "table_setting";
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_setting` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `id` TEXT, `localPath` TEXT, `url` TEXT, `version` INTEGER NOT NULL)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_setting` (`_id`,`id`,`localPath`,`url`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
    /**
     * Takes 6 values: bind fills 1 to 5 and returns 6, and bindKey puts `_id` at 6.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_setting` SET `_id` = ?,`id` = ?,`localPath` = ?,`url` = ?,`version` = ? WHERE `_id` = ?";
    /**
     * Filled with bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_setting` WHERE `_id` = ?";

    private SettingTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, SettingBean value) {
        int i = 1;
        // Slot 1 is `_id`, which INSERT_COLUMNS wraps in nullif(?, 0): a bean with _id 0 gets a
        // new row id from SQLite, while _id 4 writes row 4.
        stmt.bindLong(i++, value.get_id());
        bindString(stmt, i++, value.getId());
        bindString(stmt, i++, value.getLocalPath());
        bindString(stmt, i++, value.getUrl());
        // `version` is NOT NULL, so it is bound with bindLong and never as NULL.
        stmt.bindLong(i++, value.getVersion());
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, SettingBean value, int i) {
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static SettingBean read(Cursor c) {
        SettingBean value = new SettingBean();
        int i;
        // getColumnIndex gives -1 for a column the query did not select, and the setter is then
        // skipped.
        i = c.getColumnIndex("_id");
        if (i >= 0) value.set_id(c.getInt(i));
        i = c.getColumnIndex("id");
        if (i >= 0) value.setId(c.getString(i));
        i = c.getColumnIndex("localPath");
        if (i >= 0) value.setLocalPath(c.getString(i));
        i = c.getColumnIndex("url");
        if (i >= 0) value.setUrl(c.getString(i));
        i = c.getColumnIndex("version");
        if (i >= 0) value.setVersion(c.getInt(i));
        return value;
    }

    /**
     * Maps a null String to bindNull so nullable text columns store SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
