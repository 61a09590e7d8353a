package com.yy.leopard.business.friends;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of {@link MessageInboxDao} over table_message_inbox, written out by
 * hand in the shape of the other *_Impl DAOs (the build runs no annotation processor).
 */
public final class MessageInboxDao_Impl implements MessageInboxDao {
  /**
   * The table as the entity declares it, for the database's create-all step.
   */
  public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `table_message_inbox` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `nickName` TEXT, `receiveIcon` TEXT, `receiveId` TEXT, `fromUserId` TEXT, `ureadCount` INTEGER NOT NULL, `content` TEXT, `sendTime` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `alipaySign` INTEGER NOT NULL, `conversationType` INTEGER NOT NULL, `conversationFrom` TEXT, `typeId` TEXT, `ext` TEXT, `isSecret` INTEGER NOT NULL, `isShadowShow` INTEGER NOT NULL, `lastReadedTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `isReply` INTEGER NOT NULL, `isCreate` INTEGER NOT NULL, `subtitle` INTEGER NOT NULL, `onLineStatus` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `relationLevel` INTEGER NOT NULL, `relationTag` TEXT, `dataInviteStatus` INTEGER NOT NULL, `drama1V1Complete` INTEGER NOT NULL, `specialMsgStatus` INTEGER NOT NULL, `redPacketsStatus` INTEGER NOT NULL, `friendGrade` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `newMailBox` INTEGER NOT NULL, `isRedWoman` INTEGER NOT NULL, `chatFreeMode` INTEGER NOT NULL, `rewardId` TEXT, `otherLastReadedTime` INTEGER NOT NULL)";

  private final RoomDatabase database;

  private final EntityInsertionAdapter<MessageInboxBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<MessageInboxBean> updateAdapter;

  private final EntityDeletionOrUpdateAdapter<MessageInboxBean> deletionAdapter;

  public MessageInboxDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MessageInboxBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the row id to a bean that was never saved.
        return "INSERT OR REPLACE INTO `table_message_inbox` (`_id`,`userId`,`nickName`,`receiveIcon`,`receiveId`,`fromUserId`,`ureadCount`,`content`,`sendTime`,`isShow`,`vipLevel`,`alipaySign`,`conversationType`,`conversationFrom`,`typeId`,`ext`,`isSecret`,`isShadowShow`,`lastReadedTime`,`expireTime`,`isReply`,`isCreate`,`subtitle`,`onLineStatus`,`sendStatus`,`relationLevel`,`relationTag`,`dataInviteStatus`,`drama1V1Complete`,`specialMsgStatus`,`redPacketsStatus`,`friendGrade`,`sex`,`newMailBox`,`isRedWoman`,`chatFreeMode`,`rewardId`,`otherLastReadedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxBean value) {
        stmt.bindLong(1, value.get_id());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getReceiveIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveIcon());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiveId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserId());
        }
        stmt.bindLong(7, value.getUreadCount());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        stmt.bindLong(9, value.getSendTime());
        stmt.bindLong(10, value.getIsShow());
        stmt.bindLong(11, value.getVipLevel());
        stmt.bindLong(12, value.getAlipaySign());
        stmt.bindLong(13, value.getConversationType());
        if (value.getConversationFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConversationFrom());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExt());
        }
        stmt.bindLong(17, value.getIsSecret());
        stmt.bindLong(18, value.getIsShadowShow());
        stmt.bindLong(19, value.getLastReadedTime());
        stmt.bindLong(20, value.getExpireTime());
        stmt.bindLong(21, value.getIsReply());
        stmt.bindLong(22, value.getIsCreate());
        stmt.bindLong(23, value.getSubtitle());
        stmt.bindLong(24, value.getOnLineStatus());
        stmt.bindLong(25, value.getSendStatus());
        stmt.bindLong(26, value.getRelationLevel());
        if (value.getRelationTag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRelationTag());
        }
        stmt.bindLong(28, value.getDataInviteStatus());
        stmt.bindLong(29, value.getDrama1V1Complete());
        stmt.bindLong(30, value.getSpecialMsgStatus());
        stmt.bindLong(31, value.getRedPacketsStatus());
        stmt.bindLong(32, value.getFriendGrade());
        stmt.bindLong(33, value.getSex());
        stmt.bindLong(34, value.getNewMailBox());
        stmt.bindLong(35, value.getIsRedWoman());
        stmt.bindLong(36, value.getChatFreeMode());
        if (value.getRewardId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRewardId());
        }
        stmt.bindLong(38, value.getOtherLastReadedTime());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageInboxBean>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_message_inbox` SET `_id` = ?,`userId` = ?,`nickName` = ?,`receiveIcon` = ?,`receiveId` = ?,`fromUserId` = ?,`ureadCount` = ?,`content` = ?,`sendTime` = ?,`isShow` = ?,`vipLevel` = ?,`alipaySign` = ?,`conversationType` = ?,`conversationFrom` = ?,`typeId` = ?,`ext` = ?,`isSecret` = ?,`isShadowShow` = ?,`lastReadedTime` = ?,`expireTime` = ?,`isReply` = ?,`isCreate` = ?,`subtitle` = ?,`onLineStatus` = ?,`sendStatus` = ?,`relationLevel` = ?,`relationTag` = ?,`dataInviteStatus` = ?,`drama1V1Complete` = ?,`specialMsgStatus` = ?,`redPacketsStatus` = ?,`friendGrade` = ?,`sex` = ?,`newMailBox` = ?,`isRedWoman` = ?,`chatFreeMode` = ?,`rewardId` = ?,`otherLastReadedTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxBean value) {
        stmt.bindLong(1, value.get_id());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getReceiveIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveIcon());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiveId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserId());
        }
        stmt.bindLong(7, value.getUreadCount());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        stmt.bindLong(9, value.getSendTime());
        stmt.bindLong(10, value.getIsShow());
        stmt.bindLong(11, value.getVipLevel());
        stmt.bindLong(12, value.getAlipaySign());
        stmt.bindLong(13, value.getConversationType());
        if (value.getConversationFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConversationFrom());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExt());
        }
        stmt.bindLong(17, value.getIsSecret());
        stmt.bindLong(18, value.getIsShadowShow());
        stmt.bindLong(19, value.getLastReadedTime());
        stmt.bindLong(20, value.getExpireTime());
        stmt.bindLong(21, value.getIsReply());
        stmt.bindLong(22, value.getIsCreate());
        stmt.bindLong(23, value.getSubtitle());
        stmt.bindLong(24, value.getOnLineStatus());
        stmt.bindLong(25, value.getSendStatus());
        stmt.bindLong(26, value.getRelationLevel());
        if (value.getRelationTag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRelationTag());
        }
        stmt.bindLong(28, value.getDataInviteStatus());
        stmt.bindLong(29, value.getDrama1V1Complete());
        stmt.bindLong(30, value.getSpecialMsgStatus());
        stmt.bindLong(31, value.getRedPacketsStatus());
        stmt.bindLong(32, value.getFriendGrade());
        stmt.bindLong(33, value.getSex());
        stmt.bindLong(34, value.getNewMailBox());
        stmt.bindLong(35, value.getIsRedWoman());
        stmt.bindLong(36, value.getChatFreeMode());
        if (value.getRewardId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRewardId());
        }
        stmt.bindLong(38, value.getOtherLastReadedTime());
        stmt.bindLong(39, value.get_id());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MessageInboxBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_message_inbox` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxBean value) {
        stmt.bindLong(1, value.get_id());
      }
    };
  }

  @Override
  public long insert(MessageInboxBean bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long id = insertionAdapter.insertAndReturnId(bean);
      database.setTransactionSuccessful();
      return id;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(MessageInboxBean... beans) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int total = updateAdapter.handleMultiple(beans);
      database.setTransactionSuccessful();
      return total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(MessageInboxBean bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int total = deletionAdapter.handle(bean);
      database.setTransactionSuccessful();
      return total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MessageInboxBean getMsgInbox(String ownerId, String userId) {
    // The database belongs to one account, so the row is found by the other user's id alone;
    // ownerId is kept for the callers' signature.
    List<MessageInboxBean> list = query("SELECT * FROM table_message_inbox WHERE userId = ? ORDER BY _id LIMIT 1", userId);
    return list.isEmpty() ? null : list.get(0);
  }

  @Override
  public List<MessageInboxBean> getAllMsgInbox() {
    return query("SELECT * FROM table_message_inbox WHERE isShow = 1 ORDER BY sendTime DESC");
  }

  @Override
  public List<MessageInboxBean> getMsgInboxByNewMailBox(int newMailBox) {
    return query("SELECT * FROM table_message_inbox WHERE isShow = 1 AND newMailBox = ? ORDER BY sendTime DESC", newMailBox);
  }

  @Override
  public int getAllUnReadCount() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT SUM(ureadCount) FROM table_message_inbox WHERE isShow = 1", 0);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private List<MessageInboxBean> query(String sql, Object... args) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        statement.bindNull(i + 1);
      } else if (arg instanceof Number) {
        statement.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        statement.bindString(i + 1, arg.toString());
      }
    }
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final List<MessageInboxBean> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(read(cursor));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private static MessageInboxBean read(Cursor cursor) {
    final MessageInboxBean bean = new MessageInboxBean();
    bean.set_id(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    bean.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("userId")));
    bean.setNickName(cursor.getString(cursor.getColumnIndexOrThrow("nickName")));
    bean.setReceiveIcon(cursor.getString(cursor.getColumnIndexOrThrow("receiveIcon")));
    bean.setReceiveId(cursor.getString(cursor.getColumnIndexOrThrow("receiveId")));
    bean.setFromUserId(cursor.getString(cursor.getColumnIndexOrThrow("fromUserId")));
    bean.setUreadCount(cursor.getInt(cursor.getColumnIndexOrThrow("ureadCount")));
    bean.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
    bean.setSendTime(cursor.getLong(cursor.getColumnIndexOrThrow("sendTime")));
    bean.setIsShow(cursor.getInt(cursor.getColumnIndexOrThrow("isShow")));
    bean.setVipLevel(cursor.getInt(cursor.getColumnIndexOrThrow("vipLevel")));
    bean.setAlipaySign(cursor.getInt(cursor.getColumnIndexOrThrow("alipaySign")));
    bean.setConversationType(cursor.getInt(cursor.getColumnIndexOrThrow("conversationType")));
    bean.setConversationFrom(cursor.getString(cursor.getColumnIndexOrThrow("conversationFrom")));
    bean.setTypeId(cursor.getString(cursor.getColumnIndexOrThrow("typeId")));
    bean.setExt(cursor.getString(cursor.getColumnIndexOrThrow("ext")));
    bean.setIsSecret(cursor.getInt(cursor.getColumnIndexOrThrow("isSecret")));
    bean.setIsShadowShow(cursor.getInt(cursor.getColumnIndexOrThrow("isShadowShow")));
    bean.setLastReadedTime(cursor.getLong(cursor.getColumnIndexOrThrow("lastReadedTime")));
    bean.setExpireTime(cursor.getLong(cursor.getColumnIndexOrThrow("expireTime")));
    bean.setIsReply(cursor.getInt(cursor.getColumnIndexOrThrow("isReply")));
    bean.setIsCreate(cursor.getInt(cursor.getColumnIndexOrThrow("isCreate")));
    bean.setSubtitle(cursor.getInt(cursor.getColumnIndexOrThrow("subtitle")));
    bean.setOnLineStatus(cursor.getInt(cursor.getColumnIndexOrThrow("onLineStatus")));
    bean.setSendStatus(cursor.getInt(cursor.getColumnIndexOrThrow("sendStatus")));
    bean.setRelationLevel(cursor.getInt(cursor.getColumnIndexOrThrow("relationLevel")));
    bean.setRelationTag(cursor.getString(cursor.getColumnIndexOrThrow("relationTag")));
    bean.setDataInviteStatus(cursor.getInt(cursor.getColumnIndexOrThrow("dataInviteStatus")));
    bean.setDrama1V1Complete(cursor.getInt(cursor.getColumnIndexOrThrow("drama1V1Complete")));
    bean.setSpecialMsgStatus(cursor.getInt(cursor.getColumnIndexOrThrow("specialMsgStatus")));
    bean.setRedPacketsStatus(cursor.getInt(cursor.getColumnIndexOrThrow("redPacketsStatus")));
    bean.setFriendGrade(cursor.getInt(cursor.getColumnIndexOrThrow("friendGrade")));
    bean.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("sex")));
    bean.setNewMailBox(cursor.getInt(cursor.getColumnIndexOrThrow("newMailBox")));
    bean.setIsRedWoman(cursor.getInt(cursor.getColumnIndexOrThrow("isRedWoman")));
    bean.setChatFreeMode(cursor.getInt(cursor.getColumnIndexOrThrow("chatFreeMode")));
    bean.setRewardId(cursor.getString(cursor.getColumnIndexOrThrow("rewardId")));
    bean.setOtherLastReadedTime(cursor.getLong(cursor.getColumnIndexOrThrow("otherLastReadedTime")));
    return bean;
  }
}
