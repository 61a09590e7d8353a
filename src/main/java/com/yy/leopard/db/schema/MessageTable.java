/*
 * Maps MessageBean to rows of table_message, which are keyed by an auto-increment clientMsgId
 * rather than by msgId. bind writes the 20 fields in column order and stores the boolean
 * isCreateByMyself as an integer. bindKey appends clientMsgId for UPDATE, or binds it alone at
 * index 1 for DELETE. read reverses the mapping for whatever columns a cursor carries, turning the
 * integer back into a boolean.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.MessageBean;

/** Columns of `table_message` (MessageBean): the schema, the insert and update statements, binding and reading. */
public final class MessageTable {
    public static final String TABLE = "table_message";
    /**
     * `from` is backtick-quoted because FROM is an SQL keyword. msgId is plain nullable TEXT with
     * no unique index, so two rows may share one; clientMsgId is the only key.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_message` (`clientMsgId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `msgId` TEXT, `sendId` TEXT, `receiveId` TEXT, `from` TEXT, `typeId` TEXT, `content` TEXT, `ext` TEXT, `nickName` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `pic` TEXT, `sendTime` INTEGER NOT NULL, `sendState` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `otherReadState` INTEGER NOT NULL, `receiveGift` INTEGER NOT NULL, `drama1V1Complete` INTEGER NOT NULL, `isCreateByMyself` INTEGER NOT NULL)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_message` (`clientMsgId`,`msgId`,`sendId`,`receiveId`,`from`,`typeId`,`content`,`ext`,`nickName`,`avatar`,`sex`,`pic`,`sendTime`,`sendState`,`msgStatus`,`isShow`,`otherReadState`,`receiveGift`,`drama1V1Complete`,`isCreateByMyself`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * bind fills the 20 SET placeholders and returns 21, and bindKey binds clientMsgId at 21. OR
     * ABORT fails the statement on a constraint violation.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_message` SET `clientMsgId` = ?,`msgId` = ?,`sendId` = ?,`receiveId` = ?,`from` = ?,`typeId` = ?,`content` = ?,`ext` = ?,`nickName` = ?,`avatar` = ?,`sex` = ?,`pic` = ?,`sendTime` = ?,`sendState` = ?,`msgStatus` = ?,`isShow` = ?,`otherReadState` = ?,`receiveGift` = ?,`drama1V1Complete` = ?,`isCreateByMyself` = ? WHERE `clientMsgId` = ?";
    /**
     * Filled by bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_message` WHERE `clientMsgId` = ?";

    private MessageTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, MessageBean value) {
        // This order must match INSERT_COLUMNS and the SET list of UPDATE. Placeholders are
        // positional, so a reordered line would write values into the wrong columns.
        int i = 1;
        // On insert, nullif(?, 0) turns a clientMsgId of 0 into NULL so SQLite assigns the next
        // id. A nonzero id is written as given.
        stmt.bindLong(i++, value.getClientMsgId());
        bindString(stmt, i++, value.getMsgId());
        bindString(stmt, i++, value.getSendId());
        bindString(stmt, i++, value.getReceiveId());
        bindString(stmt, i++, value.getFrom());
        bindString(stmt, i++, value.getTypeId());
        bindString(stmt, i++, value.getContent());
        bindString(stmt, i++, value.getExt());
        bindString(stmt, i++, value.getNickName());
        bindString(stmt, i++, value.getAvatar());
        // sex and the numeric fields after it are INTEGER NOT NULL, so they are always bound with
        // bindLong.
        stmt.bindLong(i++, value.getSex());
        bindString(stmt, i++, value.getPic());
        // sendTime is bound as a long and read back with getLong.
        stmt.bindLong(i++, value.getSendTime());
        stmt.bindLong(i++, value.getSendState());
        stmt.bindLong(i++, value.getMsgStatus());
        stmt.bindLong(i++, value.getIsShow());
        stmt.bindLong(i++, value.getOtherReadState());
        stmt.bindLong(i++, value.getReceiveGift());
        stmt.bindLong(i++, value.getDrama1V1Complete());
        // The boolean is stored in an INTEGER NOT NULL column as 1 or 0, so true is written as 1
        // and false as 0. read turns it back with != 0.
        stmt.bindLong(i++, value.getIsCreateByMyself() ? 1 : 0);
        // Returns 21, one past the 20 columns.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, MessageBean value, int i) {
        stmt.bindLong(i++, value.getClientMsgId());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static MessageBean read(Cursor c) {
        MessageBean value = new MessageBean();
        int i;
        // getColumnIndex returns -1 for a column the query did not select, and the setter is then
        // skipped.
        i = c.getColumnIndex("clientMsgId");
        if (i >= 0) value.setClientMsgId(c.getLong(i));
        i = c.getColumnIndex("msgId");
        if (i >= 0) value.setMsgId(c.getString(i));
        i = c.getColumnIndex("sendId");
        if (i >= 0) value.setSendId(c.getString(i));
        i = c.getColumnIndex("receiveId");
        if (i >= 0) value.setReceiveId(c.getString(i));
        i = c.getColumnIndex("from");
        if (i >= 0) value.setFrom(c.getString(i));
        i = c.getColumnIndex("typeId");
        if (i >= 0) value.setTypeId(c.getString(i));
        i = c.getColumnIndex("content");
        if (i >= 0) value.setContent(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        i = c.getColumnIndex("nickName");
        if (i >= 0) value.setNickName(c.getString(i));
        i = c.getColumnIndex("avatar");
        if (i >= 0) value.setAvatar(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("pic");
        if (i >= 0) value.setPic(c.getString(i));
        i = c.getColumnIndex("sendTime");
        if (i >= 0) value.setSendTime(c.getLong(i));
        i = c.getColumnIndex("sendState");
        if (i >= 0) value.setSendState(c.getInt(i));
        i = c.getColumnIndex("msgStatus");
        if (i >= 0) value.setMsgStatus(c.getInt(i));
        i = c.getColumnIndex("isShow");
        if (i >= 0) value.setIsShow(c.getInt(i));
        i = c.getColumnIndex("otherReadState");
        if (i >= 0) value.setOtherReadState(c.getInt(i));
        i = c.getColumnIndex("receiveGift");
        if (i >= 0) value.setReceiveGift(c.getInt(i));
        i = c.getColumnIndex("drama1V1Complete");
        if (i >= 0) value.setDrama1V1Complete(c.getInt(i));
        i = c.getColumnIndex("isCreateByMyself");
        // The test is != 0 rather than == 1, so any nonzero stored value, for example 2, reads as
        // true.
        if (i >= 0) value.setIsCreateByMyself(c.getInt(i) != 0);
        return value;
    }

    /**
     * A null field is bound with bindNull, so the nullable TEXT columns store SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
