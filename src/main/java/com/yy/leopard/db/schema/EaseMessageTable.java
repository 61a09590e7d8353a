/*
 * Maps EaseImMessage to rows of table_ease_message, which are keyed by an auto-increment _id and
 * tagged with a numeric currentUserId. bind writes all 23 fields in the fixed column order.
 * bindKey adds the _id, either after them for UPDATE or alone at index 1 for DELETE. read rebuilds
 * an entity from whatever columns a cursor carries and leaves the rest at their defaults. The
 * statements, bind and read must list the columns in step, because placeholders are matched by
 * position only.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.easeim.db.entities.EaseImMessage;

/** Columns of `table_ease_message` (EaseImMessage): the schema, the insert and update statements, binding and reading. */
public final class EaseMessageTable {
    public static final String TABLE = "table_ease_message";
    /**
     * currentUserId is INTEGER NOT NULL here and is bound with bindLong, unlike table_join_family,
     * where it is TEXT. No index exists beyond the _id key, so the schema does not reject rows
     * that share a msgId or uuid.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_ease_message` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `currentUserId` INTEGER NOT NULL, `hxGroupId` TEXT, `yddGroupId` TEXT, `msgId` TEXT, `uuid` TEXT, `fromId` TEXT, `fromNickName` TEXT, `fromUserIcon` TEXT, `fromSex` INTEGER NOT NULL, `fromAge` INTEGER NOT NULL, `role` INTEGER NOT NULL, `msgType` TEXT, `msgContent` TEXT, `ext` TEXT, `msgTime` INTEGER NOT NULL, `msgSendStatus` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `hasAitMe` INTEGER NOT NULL, `isRedPacketShowed` INTEGER NOT NULL, `sendGiftSource` INTEGER NOT NULL, `showMsgTime` INTEGER NOT NULL, `top` INTEGER NOT NULL)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_ease_message` (`_id`,`currentUserId`,`hxGroupId`,`yddGroupId`,`msgId`,`uuid`,`fromId`,`fromNickName`,`fromUserIcon`,`fromSex`,`fromAge`,`role`,`msgType`,`msgContent`,`ext`,`msgTime`,`msgSendStatus`,`readStatus`,`hasAitMe`,`isRedPacketShowed`,`sendGiftSource`,`showMsgTime`,`top`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * There are 23 SET placeholders, so bind returns 24 and bindKey binds _id at 24 as the WHERE
     * value. OR ABORT fails the statement on a constraint violation, such as a NULL in a NOT NULL
     * column.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_ease_message` SET `_id` = ?,`currentUserId` = ?,`hxGroupId` = ?,`yddGroupId` = ?,`msgId` = ?,`uuid` = ?,`fromId` = ?,`fromNickName` = ?,`fromUserIcon` = ?,`fromSex` = ?,`fromAge` = ?,`role` = ?,`msgType` = ?,`msgContent` = ?,`ext` = ?,`msgTime` = ?,`msgSendStatus` = ?,`readStatus` = ?,`hasAitMe` = ?,`isRedPacketShowed` = ?,`sendGiftSource` = ?,`showMsgTime` = ?,`top` = ? WHERE `_id` = ?";
    /**
     * Bound with bindKey(stmt, value, 1) alone.
     */
    public static final String DELETE = "DELETE FROM `table_ease_message` WHERE `_id` = ?";

    private EaseMessageTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, EaseImMessage value) {
        // This order must match INSERT_COLUMNS and the SET list of UPDATE exactly. A line out of
        // place shifts every later value into the wrong column, and SQLite's loose typing would
        // usually store it without complaint.
        int i = 1;
        // On insert, nullif(?, 0) turns an _id of 0 into NULL so SQLite generates the id. A
        // nonzero _id is written as given.
        stmt.bindLong(i++, value.get_id());
        stmt.bindLong(i++, value.getCurrentUserId());
        // The group ids and the other TEXT fields may be null; bindString stores them as SQL NULL.
        bindString(stmt, i++, value.getHxGroupId());
        bindString(stmt, i++, value.getYddGroupId());
        bindString(stmt, i++, value.getMsgId());
        bindString(stmt, i++, value.getUuid());
        bindString(stmt, i++, value.getFromId());
        bindString(stmt, i++, value.getFromNickName());
        bindString(stmt, i++, value.getFromUserIcon());
        // From here to the end, apart from msgType, msgContent and ext, every column is INTEGER
        // NOT NULL and is always given a value through bindLong.
        stmt.bindLong(i++, value.getFromSex());
        stmt.bindLong(i++, value.getFromAge());
        stmt.bindLong(i++, value.getRole());
        bindString(stmt, i++, value.getMsgType());
        bindString(stmt, i++, value.getMsgContent());
        bindString(stmt, i++, value.getExt());
        // msgTime is the one long-valued field besides _id and currentUserId, and read uses
        // getLong for it. The status and flag fields after it are read back with getInt.
        stmt.bindLong(i++, value.getMsgTime());
        stmt.bindLong(i++, value.getMsgSendStatus());
        stmt.bindLong(i++, value.getReadStatus());
        stmt.bindLong(i++, value.getHasAitMe());
        stmt.bindLong(i++, value.getIsRedPacketShowed());
        stmt.bindLong(i++, value.getSendGiftSource());
        stmt.bindLong(i++, value.getShowMsgTime());
        stmt.bindLong(i++, value.getTop());
        // Returns 24, the first index after the 23 columns.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, EaseImMessage value, int i) {
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static EaseImMessage read(Cursor c) {
        EaseImMessage value = new EaseImMessage();
        int i;
        // getColumnIndex gives -1 when a query did not select the column, so its setter is
        // skipped.
        i = c.getColumnIndex("_id");
        if (i >= 0) value.set_id(c.getLong(i));
        i = c.getColumnIndex("currentUserId");
        if (i >= 0) value.setCurrentUserId(c.getLong(i));
        i = c.getColumnIndex("hxGroupId");
        if (i >= 0) value.setHxGroupId(c.getString(i));
        i = c.getColumnIndex("yddGroupId");
        if (i >= 0) value.setYddGroupId(c.getString(i));
        i = c.getColumnIndex("msgId");
        if (i >= 0) value.setMsgId(c.getString(i));
        i = c.getColumnIndex("uuid");
        if (i >= 0) value.setUuid(c.getString(i));
        i = c.getColumnIndex("fromId");
        if (i >= 0) value.setFromId(c.getString(i));
        i = c.getColumnIndex("fromNickName");
        if (i >= 0) value.setFromNickName(c.getString(i));
        i = c.getColumnIndex("fromUserIcon");
        if (i >= 0) value.setFromUserIcon(c.getString(i));
        i = c.getColumnIndex("fromSex");
        if (i >= 0) value.setFromSex(c.getInt(i));
        i = c.getColumnIndex("fromAge");
        if (i >= 0) value.setFromAge(c.getInt(i));
        i = c.getColumnIndex("role");
        if (i >= 0) value.setRole(c.getInt(i));
        i = c.getColumnIndex("msgType");
        if (i >= 0) value.setMsgType(c.getString(i));
        i = c.getColumnIndex("msgContent");
        if (i >= 0) value.setMsgContent(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        i = c.getColumnIndex("msgTime");
        // msgTime is read with getLong to keep the full 64-bit value.
        if (i >= 0) value.setMsgTime(c.getLong(i));
        i = c.getColumnIndex("msgSendStatus");
        if (i >= 0) value.setMsgSendStatus(c.getInt(i));
        i = c.getColumnIndex("readStatus");
        if (i >= 0) value.setReadStatus(c.getInt(i));
        i = c.getColumnIndex("hasAitMe");
        if (i >= 0) value.setHasAitMe(c.getInt(i));
        i = c.getColumnIndex("isRedPacketShowed");
        if (i >= 0) value.setIsRedPacketShowed(c.getInt(i));
        i = c.getColumnIndex("sendGiftSource");
        if (i >= 0) value.setSendGiftSource(c.getInt(i));
        i = c.getColumnIndex("showMsgTime");
        if (i >= 0) value.setShowMsgTime(c.getInt(i));
        i = c.getColumnIndex("top");
        if (i >= 0) value.setTop(c.getInt(i));
        return value;
    }

    /**
     * Null strings become SQL NULL; others are bound as text.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
