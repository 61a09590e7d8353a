/*
 * Maps User to `table_user`, keyed by the autoincrement `_id`, with `userId` as a separate NOT
 * NULL column. bind writes the 22 columns in the order of INSERT_COLUMNS and UPDATE, bindKey adds
 * the WHERE key, and read rebuilds a User from a cursor row. The one field that is not a plain
 * value, vipTypeWrapper, is turned into JSON text with fastjson on the way in and parsed back into
 * a VipTypeWrapper on the way out, so its stored form is whatever fastjson writes for that class.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.entities.User;
import com.yy.leopard.entities.VipTypeWrapper;

/** Columns of `table_user` (User): the schema, the insert and update statements, binding and reading. */
public final class UserTable {
    public static final String TABLE = "table_user";
    /**
     * `userId`, `loginTime`, `regTime` and `createTime` are read back with getLong; the other
     * integer columns are read with getInt.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_user` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `password` TEXT, `token` TEXT, `nickName` TEXT, `userIcon` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `iconStatus` INTEGER NOT NULL, `isCurrentUser` INTEGER NOT NULL, `loginTime` INTEGER NOT NULL, `regTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `mobileNo` TEXT, `location` TEXT, `growLevel` INTEGER NOT NULL, `roleMode` INTEGER NOT NULL, `userStatus` TEXT, `avatarFrameUrl` TEXT, `chatBubbleUrl` TEXT, `vipTypeWrapper` TEXT)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_user` (`_id`,`userId`,`password`,`token`,`nickName`,`userIcon`,`sex`,`age`,`vipLevel`,`iconStatus`,`isCurrentUser`,`loginTime`,`regTime`,`createTime`,`mobileNo`,`location`,`growLevel`,`roleMode`,`userStatus`,`avatarFrameUrl`,`chatBubbleUrl`,`vipTypeWrapper`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Takes 23 values: bind fills 1 to 22 and returns 23, and bindKey puts `_id` at 23.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_user` SET `_id` = ?,`userId` = ?,`password` = ?,`token` = ?,`nickName` = ?,`userIcon` = ?,`sex` = ?,`age` = ?,`vipLevel` = ?,`iconStatus` = ?,`isCurrentUser` = ?,`loginTime` = ?,`regTime` = ?,`createTime` = ?,`mobileNo` = ?,`location` = ?,`growLevel` = ?,`roleMode` = ?,`userStatus` = ?,`avatarFrameUrl` = ?,`chatBubbleUrl` = ?,`vipTypeWrapper` = ? WHERE `_id` = ?";
    /**
     * Filled with bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_user` WHERE `_id` = ?";

    private UserTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, User value) {
        int i = 1;
        // Slot 1 is `_id`, inside nullif(?, 0) in INSERT_COLUMNS: a User with _id 0 becomes a new
        // row with a row id from SQLite, while one with _id 5 writes row 5.
        stmt.bindLong(i++, value.get_id());
        stmt.bindLong(i++, value.getUserId());
        bindString(stmt, i++, value.getPassword());
        bindString(stmt, i++, value.getToken());
        bindString(stmt, i++, value.getNickName());
        bindString(stmt, i++, value.getUserIcon());
        stmt.bindLong(i++, value.getSex());
        stmt.bindLong(i++, value.getAge());
        stmt.bindLong(i++, value.getVipLevel());
        stmt.bindLong(i++, value.getIconStatus());
        stmt.bindLong(i++, value.getIsCurrentUser());
        stmt.bindLong(i++, value.getLoginTime());
        stmt.bindLong(i++, value.getRegTime());
        stmt.bindLong(i++, value.getCreateTime());
        bindString(stmt, i++, value.getMobileNo());
        bindString(stmt, i++, value.getLocation());
        stmt.bindLong(i++, value.getGrowLevel());
        stmt.bindLong(i++, value.getRoleMode());
        bindString(stmt, i++, value.getUserStatus());
        bindString(stmt, i++, value.getAvatarFrameUrl());
        bindString(stmt, i++, value.getChatBubbleUrl());
        // A null wrapper is bound as NULL rather than serialized, so read can tell no wrapper from
        // a stored one; any other value is stored as its fastjson JSON string.
        bindString(stmt, i++, value.getVipTypeWrapper() == null ? null : JSON.toJSONString(value.getVipTypeWrapper()));
        // Returns 23, the index of the WHERE placeholder in UPDATE.
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, User value, int i) {
        // Binds only `_id`; a User that still has _id 0 matches no row in UPDATE or DELETE, since
        // SQLite assigns autoincrement row ids from 1.
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static User read(Cursor c) {
        User value = new User();
        int i;
        i = c.getColumnIndex("_id");
        // getColumnIndex gives -1 for a column the query did not select, and each such setter is
        // skipped, so a narrow projection still reads.
        if (i >= 0) value.set_id(c.getInt(i));
        i = c.getColumnIndex("userId");
        if (i >= 0) value.setUserId(c.getLong(i));
        i = c.getColumnIndex("password");
        if (i >= 0) value.setPassword(c.getString(i));
        i = c.getColumnIndex("token");
        if (i >= 0) value.setToken(c.getString(i));
        i = c.getColumnIndex("nickName");
        if (i >= 0) value.setNickName(c.getString(i));
        i = c.getColumnIndex("userIcon");
        if (i >= 0) value.setUserIcon(c.getString(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("age");
        if (i >= 0) value.setAge(c.getInt(i));
        i = c.getColumnIndex("vipLevel");
        if (i >= 0) value.setVipLevel(c.getInt(i));
        i = c.getColumnIndex("iconStatus");
        if (i >= 0) value.setIconStatus(c.getInt(i));
        i = c.getColumnIndex("isCurrentUser");
        if (i >= 0) value.setIsCurrentUser(c.getInt(i));
        i = c.getColumnIndex("loginTime");
        if (i >= 0) value.setLoginTime(c.getLong(i));
        i = c.getColumnIndex("regTime");
        if (i >= 0) value.setRegTime(c.getLong(i));
        i = c.getColumnIndex("createTime");
        if (i >= 0) value.setCreateTime(c.getLong(i));
        i = c.getColumnIndex("mobileNo");
        if (i >= 0) value.setMobileNo(c.getString(i));
        i = c.getColumnIndex("location");
        if (i >= 0) value.setLocation(c.getString(i));
        i = c.getColumnIndex("growLevel");
        if (i >= 0) value.setGrowLevel(c.getInt(i));
        i = c.getColumnIndex("roleMode");
        if (i >= 0) value.setRoleMode(c.getInt(i));
        i = c.getColumnIndex("userStatus");
        if (i >= 0) value.setUserStatus(c.getString(i));
        i = c.getColumnIndex("avatarFrameUrl");
        if (i >= 0) value.setAvatarFrameUrl(c.getString(i));
        i = c.getColumnIndex("chatBubbleUrl");
        if (i >= 0) value.setChatBubbleUrl(c.getString(i));
        i = c.getColumnIndex("vipTypeWrapper");
        // The isNull test keeps a NULL column as a null wrapper instead of handing null to
        // parseObject; any other text is parsed as a VipTypeWrapper, and malformed text makes
        // parseObject throw.
        if (i >= 0) value.setVipTypeWrapper(c.isNull(i) ? null : JSON.parseObject(c.getString(i), VipTypeWrapper.class));
        return value;
    }

    /**
     * Binds SQL NULL for a null String; every nullable text column above goes through here.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
