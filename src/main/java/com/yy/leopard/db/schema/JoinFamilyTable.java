/*
 * Maps JoinFamilyMessage to rows of table_join_family, which are keyed by an auto-increment _id.
 * Unlike the other message tables here, currentUserId is a TEXT column. bind writes the 14 fields
 * in column order. bindKey appends _id for UPDATE, or binds it at index 1 for DELETE. read copies
 * back only the columns present in the cursor.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

/** Columns of `table_join_family` (JoinFamilyMessage): the schema, the insert and update statements, binding and reading. */
public final class JoinFamilyTable {
    public static final String TABLE = "table_join_family";
    /**
     * Only sex, msgTime and status are NOT NULL, and bind fills them with bindLong. Every other
     * field, currentUserId included, is TEXT and may be NULL. There is no unique index, so
     * repeated msgId values are accepted.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_join_family` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `currentUserId` TEXT, `toId` TEXT, `chatRoomId` TEXT, `msgId` TEXT, `fromUserId` TEXT, `nickName` TEXT, `userIcon` TEXT, `sex` INTEGER NOT NULL, `msgType` TEXT, `content` TEXT, `ext` TEXT, `msgTime` INTEGER NOT NULL, `status` INTEGER NOT NULL)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_join_family` (`_id`,`currentUserId`,`toId`,`chatRoomId`,`msgId`,`fromUserId`,`nickName`,`userIcon`,`sex`,`msgType`,`content`,`ext`,`msgTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * bind fills the 14 SET placeholders and returns 15, and bindKey binds _id at 15. Both SET and
     * WHERE take _id from the same entity, so the update rewrites the row with that id in place.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_join_family` SET `_id` = ?,`currentUserId` = ?,`toId` = ?,`chatRoomId` = ?,`msgId` = ?,`fromUserId` = ?,`nickName` = ?,`userIcon` = ?,`sex` = ?,`msgType` = ?,`content` = ?,`ext` = ?,`msgTime` = ?,`status` = ? WHERE `_id` = ?";
    /**
     * bindKey(stmt, value, 1) fills its only placeholder.
     */
    public static final String DELETE = "DELETE FROM `table_join_family` WHERE `_id` = ?";

    private JoinFamilyTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, JoinFamilyMessage value) {
        // This order must match INSERT_COLUMNS and the SET list of UPDATE position for position.
        int i = 1;
        // nullif(?, 0) in the insert turns an _id of 0 into NULL, so SQLite assigns the next id. A
        // nonzero _id is stored as given.
        stmt.bindLong(i++, value.get_id());
        // currentUserId goes through bindString because the column is TEXT; a null value is stored
        // as SQL NULL.
        bindString(stmt, i++, value.getCurrentUserId());
        bindString(stmt, i++, value.getToId());
        bindString(stmt, i++, value.getChatRoomId());
        bindString(stmt, i++, value.getMsgId());
        bindString(stmt, i++, value.getFromUserId());
        bindString(stmt, i++, value.getNickName());
        bindString(stmt, i++, value.getUserIcon());
        stmt.bindLong(i++, value.getSex());
        bindString(stmt, i++, value.getMsgType());
        bindString(stmt, i++, value.getContent());
        bindString(stmt, i++, value.getExt());
        // msgTime is bound as a long, and read uses getLong for it; status is read back with
        // getInt.
        stmt.bindLong(i++, value.getMsgTime());
        stmt.bindLong(i++, value.getStatus());
        // Returns 15, one past the last column.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, JoinFamilyMessage value, int i) {
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static JoinFamilyMessage read(Cursor c) {
        JoinFamilyMessage value = new JoinFamilyMessage();
        int i;
        // A column absent from the projection yields -1; its setter is skipped and the field keeps
        // its default.
        i = c.getColumnIndex("_id");
        if (i >= 0) value.set_id(c.getLong(i));
        i = c.getColumnIndex("currentUserId");
        // Read with getString to match the TEXT column; SQL NULL comes back as null.
        if (i >= 0) value.setCurrentUserId(c.getString(i));
        i = c.getColumnIndex("toId");
        if (i >= 0) value.setToId(c.getString(i));
        i = c.getColumnIndex("chatRoomId");
        if (i >= 0) value.setChatRoomId(c.getString(i));
        i = c.getColumnIndex("msgId");
        if (i >= 0) value.setMsgId(c.getString(i));
        i = c.getColumnIndex("fromUserId");
        if (i >= 0) value.setFromUserId(c.getString(i));
        i = c.getColumnIndex("nickName");
        if (i >= 0) value.setNickName(c.getString(i));
        i = c.getColumnIndex("userIcon");
        if (i >= 0) value.setUserIcon(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("msgType");
        if (i >= 0) value.setMsgType(c.getString(i));
        i = c.getColumnIndex("content");
        if (i >= 0) value.setContent(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        i = c.getColumnIndex("msgTime");
        if (i >= 0) value.setMsgTime(c.getLong(i));
        i = c.getColumnIndex("status");
        if (i >= 0) value.setStatus(c.getInt(i));
        return value;
    }

    /**
     * A null string is bound with bindNull, so nullable TEXT columns store SQL NULL instead of
     * text.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
