/*
 * Maps BeckoningUser to rows of table_beckoning: the DDL, the SQL text, and static helpers that
 * copy an entity's fields into statement placeholders and rebuild an entity from a cursor row.
 * bind fills the column placeholders in the fixed column order. bindKey continues from the index
 * bind returns, so UPDATE needs bind followed by bindKey, while DELETE needs only bindKey starting
 * at 1. Rows are keyed by the pair userId and currentUserId, so one userId can appear once per
 * current user.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.BeckoningUser;

/** Columns of `table_beckoning` (BeckoningUser): the schema, the insert and update statements, binding and reading. */
public final class BeckoningTable {
    public static final String TABLE = "table_beckoning";
    /**
     * Every numeric column is NOT NULL, and bind always fills those with bindLong. TEXT columns
     * may hold NULL through bindString below. The insert has no nullif, so a userId of 0 is stored
     * as 0 rather than replaced by a generated value.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_beckoning` (`userId` INTEGER NOT NULL, `currentUserId` INTEGER NOT NULL, `nickName` TEXT, `userIcon` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `countDown` INTEGER NOT NULL, `diamondNum` INTEGER NOT NULL, `freeNumText` TEXT, `isLove` INTEGER NOT NULL, `smallVipStatus` INTEGER NOT NULL, `viplevel` INTEGER NOT NULL, `receiveTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `currentUserId`))";
    /** Insert of every column; keyed by userId,currentUserId. */
    public static final String INSERT_COLUMNS = "INTO `table_beckoning` (`userId`,`currentUserId`,`nickName`,`userIcon`,`sex`,`age`,`countDown`,`diamondNum`,`freeNumText`,`isLove`,`smallVipStatus`,`viplevel`,`receiveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * The key columns appear in both SET and WHERE. bind fills the 13 SET placeholders and returns
     * 14, then bindKey puts userId at 14 and currentUserId at 15. Because SET and WHERE take the
     * same key values from the entity, an update only matches a row that already has that key. OR
     * ABORT makes a constraint violation fail the statement.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_beckoning` SET `userId` = ?,`currentUserId` = ?,`nickName` = ?,`userIcon` = ?,`sex` = ?,`age` = ?,`countDown` = ?,`diamondNum` = ?,`freeNumText` = ?,`isLove` = ?,`smallVipStatus` = ?,`viplevel` = ?,`receiveTime` = ? WHERE `userId` = ? AND `currentUserId` = ?";
    /**
     * Bind with bindKey(stmt, value, 1), which fills placeholders 1 and 2.
     */
    public static final String DELETE = "DELETE FROM `table_beckoning` WHERE `userId` = ? AND `currentUserId` = ?";

    /**
     * Only static members; never instantiated.
     */
    private BeckoningTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, BeckoningUser value) {
        // Placeholders are positional, so the order of these binds must match the column order in
        // INSERT_COLUMNS and in the SET list of UPDATE. Adding a column means editing CREATE, both
        // statements, this method and read together.
        int i = 1;
        stmt.bindLong(i++, value.getUserId());
        stmt.bindLong(i++, value.getCurrentUserId());
        bindString(stmt, i++, value.getNickName());
        bindString(stmt, i++, value.getUserIcon());
        stmt.bindLong(i++, value.getSex());
        stmt.bindLong(i++, value.getAge());
        stmt.bindLong(i++, value.getCountDown());
        stmt.bindLong(i++, value.getDiamondNum());
        bindString(stmt, i++, value.getFreeNumText());
        stmt.bindLong(i++, value.getIsLove());
        stmt.bindLong(i++, value.getSmallVipStatus());
        stmt.bindLong(i++, value.getViplevel());
        stmt.bindLong(i++, value.getReceiveTime());
        // Returns 14 here, the index where bindKey starts for UPDATE.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, BeckoningUser value, int i) {
        stmt.bindLong(i++, value.getUserId());
        stmt.bindLong(i++, value.getCurrentUserId());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static BeckoningUser read(Cursor c) {
        BeckoningUser value = new BeckoningUser();
        int i;
        // getColumnIndex returns -1 for a column the projection lacks. The setter is then skipped,
        // so a partial SELECT still yields an object, with the unread fields left as the
        // no-argument constructor set them.
        i = c.getColumnIndex("userId");
        if (i >= 0) value.setUserId(c.getLong(i));
        i = c.getColumnIndex("currentUserId");
        if (i >= 0) value.setCurrentUserId(c.getLong(i));
        i = c.getColumnIndex("nickName");
        if (i >= 0) value.setNickName(c.getString(i));
        i = c.getColumnIndex("userIcon");
        if (i >= 0) value.setUserIcon(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("age");
        if (i >= 0) value.setAge(c.getInt(i));
        i = c.getColumnIndex("countDown");
        if (i >= 0) value.setCountDown(c.getInt(i));
        i = c.getColumnIndex("diamondNum");
        if (i >= 0) value.setDiamondNum(c.getInt(i));
        i = c.getColumnIndex("freeNumText");
        if (i >= 0) value.setFreeNumText(c.getString(i));
        i = c.getColumnIndex("isLove");
        if (i >= 0) value.setIsLove(c.getInt(i));
        i = c.getColumnIndex("smallVipStatus");
        if (i >= 0) value.setSmallVipStatus(c.getInt(i));
        i = c.getColumnIndex("viplevel");
        if (i >= 0) value.setViplevel(c.getInt(i));
        i = c.getColumnIndex("receiveTime");
        // receiveTime and the two key fields are read as long; the other numeric fields are read
        // with getInt.
        if (i >= 0) value.setReceiveTime(c.getLong(i));
        return value;
    }

    /**
     * A null field is bound with bindNull and stored as SQL NULL, which fits the nullable TEXT
     * columns. A non-null field is bound as text.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
