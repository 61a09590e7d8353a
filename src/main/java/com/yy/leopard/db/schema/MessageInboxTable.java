/*
 * Maps MessageInboxBean to rows of table_message_inbox, a 38-column table keyed by an
 * auto-increment _id. bind copies every field into the statement in the exact column order of
 * INSERT_COLUMNS and the SET list of UPDATE. bindKey then appends _id, which gives UPDATE its
 * WHERE value; for DELETE, bindKey fills the only placeholder at index 1. read rebuilds a bean
 * from any projection and skips the columns the cursor lacks, so a narrow SELECT still produces a
 * usable object with the other fields at their defaults. Because placeholders are positional,
 * CREATE, both statements, bind and read must all change together.
 */
package com.yy.leopard.db.schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.business.friends.MessageInboxBean;

/** Columns of `table_message_inbox` (MessageInboxBean): the schema, the insert and update statements, binding and reading. */
public final class MessageInboxTable {
    public static final String TABLE = "table_message_inbox";
    /**
     * Eleven columns are TEXT and may be NULL: userId, nickName, receiveIcon, receiveId,
     * fromUserId, content, conversationFrom, typeId, ext, relationTag and rewardId. All the others
     * are INTEGER NOT NULL and are always given a value by bindLong. Apart from the _id key there
     * is no index, so the schema does not stop several rows sharing a userId or fromUserId.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `table_message_inbox` (`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `nickName` TEXT, `receiveIcon` TEXT, `receiveId` TEXT, `fromUserId` TEXT, `ureadCount` INTEGER NOT NULL, `content` TEXT, `sendTime` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `alipaySign` INTEGER NOT NULL, `conversationType` INTEGER NOT NULL, `conversationFrom` TEXT, `typeId` TEXT, `ext` TEXT, `isSecret` INTEGER NOT NULL, `isShadowShow` INTEGER NOT NULL, `lastReadedTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `isReply` INTEGER NOT NULL, `isCreate` INTEGER NOT NULL, `subtitle` INTEGER NOT NULL, `onLineStatus` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `relationLevel` INTEGER NOT NULL, `relationTag` TEXT, `dataInviteStatus` INTEGER NOT NULL, `drama1V1Complete` INTEGER NOT NULL, `specialMsgStatus` INTEGER NOT NULL, `redPacketsStatus` INTEGER NOT NULL, `friendGrade` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `newMailBox` INTEGER NOT NULL, `isRedWoman` INTEGER NOT NULL, `chatFreeMode` INTEGER NOT NULL, `rewardId` TEXT, `otherLastReadedTime` INTEGER NOT NULL)";
    /** Insert of every column; a key of 0 gets a new row id. */
    public static final String INSERT_COLUMNS = "INTO `table_message_inbox` (`_id`,`userId`,`nickName`,`receiveIcon`,`receiveId`,`fromUserId`,`ureadCount`,`content`,`sendTime`,`isShow`,`vipLevel`,`alipaySign`,`conversationType`,`conversationFrom`,`typeId`,`ext`,`isSecret`,`isShadowShow`,`lastReadedTime`,`expireTime`,`isReply`,`isCreate`,`subtitle`,`onLineStatus`,`sendStatus`,`relationLevel`,`relationTag`,`dataInviteStatus`,`drama1V1Complete`,`specialMsgStatus`,`redPacketsStatus`,`friendGrade`,`sex`,`newMailBox`,`isRedWoman`,`chatFreeMode`,`rewardId`,`otherLastReadedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * bind fills all 38 SET placeholders and returns 39, and bindKey binds _id at 39 as the WHERE
     * value. OR ABORT makes a constraint violation fail the whole statement.
     */
    public static final String UPDATE = "UPDATE OR ABORT `table_message_inbox` SET `_id` = ?,`userId` = ?,`nickName` = ?,`receiveIcon` = ?,`receiveId` = ?,`fromUserId` = ?,`ureadCount` = ?,`content` = ?,`sendTime` = ?,`isShow` = ?,`vipLevel` = ?,`alipaySign` = ?,`conversationType` = ?,`conversationFrom` = ?,`typeId` = ?,`ext` = ?,`isSecret` = ?,`isShadowShow` = ?,`lastReadedTime` = ?,`expireTime` = ?,`isReply` = ?,`isCreate` = ?,`subtitle` = ?,`onLineStatus` = ?,`sendStatus` = ?,`relationLevel` = ?,`relationTag` = ?,`dataInviteStatus` = ?,`drama1V1Complete` = ?,`specialMsgStatus` = ?,`redPacketsStatus` = ?,`friendGrade` = ?,`sex` = ?,`newMailBox` = ?,`isRedWoman` = ?,`chatFreeMode` = ?,`rewardId` = ?,`otherLastReadedTime` = ? WHERE `_id` = ?";
    /**
     * Bind with bindKey(stmt, value, 1).
     */
    public static final String DELETE = "DELETE FROM `table_message_inbox` WHERE `_id` = ?";

    private MessageInboxTable() {
    }

    /** Binds every column from index 1; returns the next free index. */
    public static int bind(SupportSQLiteStatement stmt, MessageInboxBean value) {
        // With 38 positional binds, one misplaced line shifts every later value into the wrong
        // column. SQLite's loose typing usually stores such a value silently, so check this order
        // against INSERT_COLUMNS whenever a column is added.
        int i = 1;
        // On insert, nullif(?, 0) turns an _id of 0 into NULL so SQLite generates the id. A
        // nonzero _id is stored as given, and in UPDATE it is used as is.
        stmt.bindLong(i++, value.get_id());
        bindString(stmt, i++, value.getUserId());
        bindString(stmt, i++, value.getNickName());
        bindString(stmt, i++, value.getReceiveIcon());
        bindString(stmt, i++, value.getReceiveId());
        bindString(stmt, i++, value.getFromUserId());
        // Counts, flags and levels like this one are INTEGER NOT NULL and are read back with
        // getInt.
        stmt.bindLong(i++, value.getUreadCount());
        bindString(stmt, i++, value.getContent());
        // sendTime is bound as a long and read with getLong, as are lastReadedTime, expireTime and
        // otherLastReadedTime.
        stmt.bindLong(i++, value.getSendTime());
        stmt.bindLong(i++, value.getIsShow());
        stmt.bindLong(i++, value.getVipLevel());
        stmt.bindLong(i++, value.getAlipaySign());
        stmt.bindLong(i++, value.getConversationType());
        // conversationFrom, typeId and ext are nullable TEXT and go through bindString.
        bindString(stmt, i++, value.getConversationFrom());
        bindString(stmt, i++, value.getTypeId());
        bindString(stmt, i++, value.getExt());
        stmt.bindLong(i++, value.getIsSecret());
        stmt.bindLong(i++, value.getIsShadowShow());
        // lastReadedTime and expireTime are the two long-valued fields in the middle of the list.
        // read uses getLong for both, so their full values survive the round trip.
        stmt.bindLong(i++, value.getLastReadedTime());
        stmt.bindLong(i++, value.getExpireTime());
        stmt.bindLong(i++, value.getIsReply());
        stmt.bindLong(i++, value.getIsCreate());
        stmt.bindLong(i++, value.getSubtitle());
        stmt.bindLong(i++, value.getOnLineStatus());
        stmt.bindLong(i++, value.getSendStatus());
        stmt.bindLong(i++, value.getRelationLevel());
        // relationTag is the only TEXT field among the status integers around it.
        bindString(stmt, i++, value.getRelationTag());
        stmt.bindLong(i++, value.getDataInviteStatus());
        stmt.bindLong(i++, value.getDrama1V1Complete());
        stmt.bindLong(i++, value.getSpecialMsgStatus());
        stmt.bindLong(i++, value.getRedPacketsStatus());
        stmt.bindLong(i++, value.getFriendGrade());
        stmt.bindLong(i++, value.getSex());
        stmt.bindLong(i++, value.getNewMailBox());
        stmt.bindLong(i++, value.getIsRedWoman());
        stmt.bindLong(i++, value.getChatFreeMode());
        // rewardId is the last nullable TEXT column.
        bindString(stmt, i++, value.getRewardId());
        // This is the 38th column, so bind returns 39, where bindKey places _id for UPDATE.
        stmt.bindLong(i++, value.getOtherLastReadedTime());
        return i;
    }

    /** Binds the key columns from index i (the WHERE of UPDATE and DELETE). */
    public static int bindKey(SupportSQLiteStatement stmt, MessageInboxBean value, int i) {
        stmt.bindLong(i++, value.get_id());
        return i;
    }

    /** The row at the cursor; columns the query did not select keep their defaults. */
    public static MessageInboxBean read(Cursor c) {
        MessageInboxBean value = new MessageInboxBean();
        int i;
        // getColumnIndex returns -1 for a column outside the projection, and the setter is then
        // skipped.
        i = c.getColumnIndex("_id");
        if (i >= 0) value.set_id(c.getLong(i));
        i = c.getColumnIndex("userId");
        if (i >= 0) value.setUserId(c.getString(i));
        i = c.getColumnIndex("nickName");
        if (i >= 0) value.setNickName(c.getString(i));
        i = c.getColumnIndex("receiveIcon");
        if (i >= 0) value.setReceiveIcon(c.getString(i));
        i = c.getColumnIndex("receiveId");
        if (i >= 0) value.setReceiveId(c.getString(i));
        i = c.getColumnIndex("fromUserId");
        if (i >= 0) value.setFromUserId(c.getString(i));
        i = c.getColumnIndex("ureadCount");
        // The int fields are read with getInt, matching how they came from int-valued getters
        // through bindLong.
        if (i >= 0) value.setUreadCount(c.getInt(i));
        i = c.getColumnIndex("content");
        if (i >= 0) value.setContent(c.getString(i));
        i = c.getColumnIndex("sendTime");
        // The long fields use getLong so their full 64-bit values survive.
        if (i >= 0) value.setSendTime(c.getLong(i));
        i = c.getColumnIndex("isShow");
        if (i >= 0) value.setIsShow(c.getInt(i));
        i = c.getColumnIndex("vipLevel");
        if (i >= 0) value.setVipLevel(c.getInt(i));
        i = c.getColumnIndex("alipaySign");
        if (i >= 0) value.setAlipaySign(c.getInt(i));
        i = c.getColumnIndex("conversationType");
        if (i >= 0) value.setConversationType(c.getInt(i));
        i = c.getColumnIndex("conversationFrom");
        if (i >= 0) value.setConversationFrom(c.getString(i));
        i = c.getColumnIndex("typeId");
        if (i >= 0) value.setTypeId(c.getString(i));
        i = c.getColumnIndex("ext");
        if (i >= 0) value.setExt(c.getString(i));
        i = c.getColumnIndex("isSecret");
        if (i >= 0) value.setIsSecret(c.getInt(i));
        i = c.getColumnIndex("isShadowShow");
        if (i >= 0) value.setIsShadowShow(c.getInt(i));
        i = c.getColumnIndex("lastReadedTime");
        // lastReadedTime is read with getLong, as are expireTime and otherLastReadedTime below.
        if (i >= 0) value.setLastReadedTime(c.getLong(i));
        i = c.getColumnIndex("expireTime");
        if (i >= 0) value.setExpireTime(c.getLong(i));
        i = c.getColumnIndex("isReply");
        if (i >= 0) value.setIsReply(c.getInt(i));
        i = c.getColumnIndex("isCreate");
        if (i >= 0) value.setIsCreate(c.getInt(i));
        i = c.getColumnIndex("subtitle");
        if (i >= 0) value.setSubtitle(c.getInt(i));
        i = c.getColumnIndex("onLineStatus");
        if (i >= 0) value.setOnLineStatus(c.getInt(i));
        i = c.getColumnIndex("sendStatus");
        if (i >= 0) value.setSendStatus(c.getInt(i));
        i = c.getColumnIndex("relationLevel");
        if (i >= 0) value.setRelationLevel(c.getInt(i));
        i = c.getColumnIndex("relationTag");
        // relationTag is read with getString, and SQL NULL comes back as null.
        if (i >= 0) value.setRelationTag(c.getString(i));
        i = c.getColumnIndex("dataInviteStatus");
        if (i >= 0) value.setDataInviteStatus(c.getInt(i));
        i = c.getColumnIndex("drama1V1Complete");
        if (i >= 0) value.setDrama1V1Complete(c.getInt(i));
        i = c.getColumnIndex("specialMsgStatus");
        if (i >= 0) value.setSpecialMsgStatus(c.getInt(i));
        i = c.getColumnIndex("redPacketsStatus");
        if (i >= 0) value.setRedPacketsStatus(c.getInt(i));
        i = c.getColumnIndex("friendGrade");
        if (i >= 0) value.setFriendGrade(c.getInt(i));
        i = c.getColumnIndex("sex");
        if (i >= 0) value.setSex(c.getInt(i));
        i = c.getColumnIndex("newMailBox");
        if (i >= 0) value.setNewMailBox(c.getInt(i));
        i = c.getColumnIndex("isRedWoman");
        if (i >= 0) value.setIsRedWoman(c.getInt(i));
        i = c.getColumnIndex("chatFreeMode");
        if (i >= 0) value.setChatFreeMode(c.getInt(i));
        i = c.getColumnIndex("rewardId");
        if (i >= 0) value.setRewardId(c.getString(i));
        i = c.getColumnIndex("otherLastReadedTime");
        // otherLastReadedTime is read with getLong to match how bind stored it.
        if (i >= 0) value.setOtherLastReadedTime(c.getLong(i));
        return value;
    }

    /**
     * Null strings are bound with bindNull so the nullable TEXT columns store SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement stmt, int i, String s) {
        if (s == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, s);
        }
    }
}
