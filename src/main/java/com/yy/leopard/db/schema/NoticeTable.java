/*
 * Maps NoticeBean to the `table_notice` SQLite table and back. CREATE defines the columns;
 * INSERT_COLUMNS, UPDATE and DELETE are parameterized statements whose placeholders bind and
 * bindKey fill, and read rebuilds a bean from a cursor row. The placeholder order in each
 * statement is the order bind writes them in, so a column that is added, removed or moved has to
 * change the SQL strings, bind and read together. Nothing here opens a database or runs a
 * statement; callers compile the strings and pass in the statement or cursor.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.NoticeBean;

/** Columns of `table_notice` (NoticeBean): the schema, the insert and update statements, binding and reading. */
public final class NoticeTable {
    public static final String TABLE = "table_notice";
    /**
     * `group` is quoted with backticks because GROUP is an SQL keyword; `_msgId` is the
     * autoincrement row key and `msgId` a separate text column.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_notice` (`id` TEXT, `title` TEXT, `hasContent` INTEGER NOT NULL, `group` INTEGER NOT NULL, `noticeLink` TEXT, `contentLink` TEXT, `content` TEXT, `contentType` TEXT, `contentUrl` TEXT, `sendId` TEXT, `isRead` INTEGER NOT NULL, `sendTime` TEXT, `lifeTime` TEXT, `sendUserIcon` TEXT, `sendUserNickName` TEXT, `toUserId` TEXT, `_msgId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `msgId` TEXT, `ext` TEXT)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_notice` (`id`,`title`,`hasContent`,`group`,`noticeLink`,`contentLink`,`content`,`contentType`,`contentUrl`,`sendId`,`isRead`,`sendTime`,`lifeTime`,`sendUserIcon`,`sendUserNickName`,`toUserId`,`_msgId`,`msgId`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
    /**
     * Takes 20 values: bind fills the 19 SET slots at 1 to 19 and returns 20, then bindKey puts
     * `_msgId` at 20. OR ABORT makes a constraint failure stop the statement with an error.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_notice` SET `id` = ?,`title` = ?,`hasContent` = ?,`group` = ?,`noticeLink` = ?,`contentLink` = ?,`content` = ?,`contentType` = ?,`contentUrl` = ?,`sendId` = ?,`isRead` = ?,`sendTime` = ?,`lifeTime` = ?,`sendUserIcon` = ?,`sendUserNickName` = ?,`toUserId` = ?,`_msgId` = ?,`msgId` = ?,`ext` = ? WHERE `_msgId` = ?";
    /**
     * Its single placeholder is filled by bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_notice` WHERE `_msgId` = ?";

    private NoticeTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, NoticeBean value) {
        // SQLite parameters are numbered from 1, and each call takes the next slot, so the calls
        // must stay in the column order of INSERT_COLUMNS and UPDATE.
        int i = 1;
        bindString(stmt, i++, value.getId());
        bindString(stmt, i++, value.getTitle());
        // Integer fields go through bindLong and never bind NULL, which suits the NOT NULL
        // columns.
        stmt.bindLong(i++, value.getHasContent());
        stmt.bindLong(i++, value.getGroup());
        bindString(stmt, i++, value.getNoticeLink());
        bindString(stmt, i++, value.getContentLink());
        bindString(stmt, i++, value.getContent());
        bindString(stmt, i++, value.getContentType());
        bindString(stmt, i++, value.getContentUrl());
        bindString(stmt, i++, value.getSendId());
        stmt.bindLong(i++, value.getIsRead());
        bindString(stmt, i++, value.getSendTime());
        bindString(stmt, i++, value.getLifeTime());
        bindString(stmt, i++, value.getSendUserIcon());
        bindString(stmt, i++, value.getSendUserNickName());
        bindString(stmt, i++, value.getToUserId());
        // Slot 17: in INSERT_COLUMNS this lands in nullif(?, 0), so _msgId 0 inserts NULL and
        // SQLite assigns the next row id, while 7 writes row 7; in UPDATE it sets `_msgId` to the
        // bound value.
        stmt.bindLong(i++, value.get_msgId());
        bindString(stmt, i++, value.getMsgId());
        bindString(stmt, i++, value.getExt());
        // Returns 20 after the 19 columns, the index bindKey needs for the WHERE of UPDATE.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, NoticeBean value, int i) {
        // Binds `_msgId` alone, the table's primary key; the bean's other fields play no part.
        stmt.bindLong(i++, value.get_msgId());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static NoticeBean read(Cursor c) {
        NoticeBean value = new NoticeBean();
        int i;
        // getColumnIndex returns -1 for a column the query did not select; the i >= 0 test skips
        // it, so a projection of a few columns still reads without error.
        i = c.getColumnIndex("id");
        if (i >= 0) value.setId(c.getString(i));
        i = c.getColumnIndex("title");
        if (i >= 0) value.setTitle(c.getString(i));
        i = c.getColumnIndex("hasContent");
        if (i >= 0) value.setHasContent(c.getInt(i));
        i = c.getColumnIndex("group");
        if (i >= 0) value.setGroup(c.getInt(i));
        i = c.getColumnIndex("noticeLink");
        if (i >= 0) value.setNoticeLink(c.getString(i));
        i = c.getColumnIndex("contentLink");
        if (i >= 0) value.setContentLink(c.getString(i));
        i = c.getColumnIndex("content");
        if (i >= 0) value.setContent(c.getString(i));
        i = c.getColumnIndex("contentType");
        if (i >= 0) value.setContentType(c.getString(i));
        i = c.getColumnIndex("contentUrl");
        if (i >= 0) value.setContentUrl(c.getString(i));
        i = c.getColumnIndex("sendId");
        if (i >= 0) value.setSendId(c.getString(i));
        i = c.getColumnIndex("isRead");
        if (i >= 0) value.setIsRead(c.getInt(i));
        i = c.getColumnIndex("sendTime");
        if (i >= 0) value.setSendTime(c.getString(i));
        i = c.getColumnIndex("lifeTime");
        if (i >= 0) value.setLifeTime(c.getString(i));
        i = c.getColumnIndex("sendUserIcon");
        if (i >= 0) value.setSendUserIcon(c.getString(i));
        i = c.getColumnIndex("sendUserNickName");
        if (i >= 0) value.setSendUserNickName(c.getString(i));
        i = c.getColumnIndex("toUserId");
        if (i >= 0) value.setToUserId(c.getString(i));
        i = c.getColumnIndex("_msgId");
        if (i >= 0) value.set_msgId(c.getInt(i));
        i = c.getColumnIndex("msgId");
        if (i >= 0) value.setMsgId(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        return value;
    }

    /**
     * Routes a null String to bindNull so the column stores SQL NULL; every nullable TEXT column
     * in bind goes through here.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
