/*
 * Maps ChatV2 to rows of table_chat, which has an auto-increment _id and a unique index on msgId.
 * bind writes the fields in the fixed column order. bindKey adds _id after them for UPDATE, or
 * alone at index 1 for DELETE. read rebuilds a ChatV2 from whichever of these columns a cursor
 * carries.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.ChatV2;

/** Columns of `table_chat` (ChatV2): the schema, the insert and update statements, binding and reading. */
public final class ChatTable {
    public static final String TABLE = "table_chat";
    /**
     * `from` is backtick-quoted in every statement because FROM is an SQL keyword; without the
     * quotes the DDL and the column lists would not parse.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_chat` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `msgId` TEXT, `from` TEXT, `toUser` TEXT, `type` TEXT, `msg` TEXT, `ext` TEXT, `nickname` TEXT, `icon` TEXT, `sex` INTEGER NOT NULL, `pic` TEXT, `cTime` INTEGER NOT NULL, `receiveMode` INTEGER NOT NULL, `uuid` TEXT)";
    /**
     * SQLite treats NULLs as distinct in a unique index, so rows without a msgId never clash. Two
     * rows with the same non-null msgId do clash, and the result depends on the conflict clause
     * the caller puts before INSERT_COLUMNS.
     */
    public static final String CREATE_INDEX_MSGID = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_chat_msgId` ON `table_chat` (`msgId`)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_chat` (`_id`,`msgId`,`from`,`toUser`,`type`,`msg`,`ext`,`nickname`,`icon`,`sex`,`pic`,`cTime`,`receiveMode`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * bind fills the 14 SET placeholders and returns 15, and bindKey puts _id there. Here _id is
     * bound as it stands; only the insert turns 0 into NULL.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_chat` SET `_id` = ?,`msgId` = ?,`from` = ?,`toUser` = ?,`type` = ?,`msg` = ?,`ext` = ?,`nickname` = ?,`icon` = ?,`sex` = ?,`pic` = ?,`cTime` = ?,`receiveMode` = ?,`uuid` = ? WHERE `_id` = ?";
    /**
     * Fill its single placeholder with bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_chat` WHERE `_id` = ?";

    private ChatTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, ChatV2 value) {
        // The order must match INSERT_COLUMNS and the SET list of UPDATE. _id is bound as a plain
        // long, and on insert nullif(?, 0) turns 0 into NULL so SQLite assigns the next id. For
        // example, a new ChatV2 with _id 0 gets a fresh id, while one with _id 7 is written as row
        // 7.
        int i = 1;
        stmt.bindLong(i++, value.get_id());
        bindString(stmt, i++, value.getMsgId());
        bindString(stmt, i++, value.getFrom());
        bindString(stmt, i++, value.getToUser());
        bindString(stmt, i++, value.getType());
        bindString(stmt, i++, value.getMsg());
        bindString(stmt, i++, value.getExt());
        bindString(stmt, i++, value.getNickname());
        bindString(stmt, i++, value.getIcon());
        stmt.bindLong(i++, value.getSex());
        bindString(stmt, i++, value.getPic());
        stmt.bindLong(i++, value.getCTime());
        stmt.bindLong(i++, value.getReceiveMode());
        bindString(stmt, i++, value.getUuid());
        // Returns 15, one past the 14 columns.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, ChatV2 value, int i) {
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static ChatV2 read(Cursor c) {
        ChatV2 value = new ChatV2();
        int i;
        // A column missing from the projection gives -1, and its field keeps the constructor
        // default.
        i = c.getColumnIndex("_id");
        if (i >= 0) value.set_id(c.getLong(i));
        i = c.getColumnIndex("msgId");
        if (i >= 0) value.setMsgId(c.getString(i));
        i = c.getColumnIndex("from");
        if (i >= 0) value.setFrom(c.getString(i));
        i = c.getColumnIndex("toUser");
        if (i >= 0) value.setToUser(c.getString(i));
        i = c.getColumnIndex("type");
        if (i >= 0) value.setType(c.getString(i));
        i = c.getColumnIndex("msg");
        if (i >= 0) value.setMsg(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        i = c.getColumnIndex("nickname");
        if (i >= 0) value.setNickname(c.getString(i));
        i = c.getColumnIndex("icon");
        if (i >= 0) value.setIcon(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("pic");
        if (i >= 0) value.setPic(c.getString(i));
        i = c.getColumnIndex("cTime");
        if (i >= 0) value.setCTime(c.getLong(i));
        i = c.getColumnIndex("receiveMode");
        if (i >= 0) value.setReceiveMode(c.getInt(i));
        i = c.getColumnIndex("uuid");
        if (i >= 0) value.setUuid(c.getString(i));
        return value;
    }

    /**
     * Nulls go to bindNull so the nullable TEXT columns store SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
