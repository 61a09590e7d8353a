/*
 * Declares the Room queries for an account's notices, keyed by toUserId. It covers lookups by
 * msgId or sender, lists by group or by read state, unread counts, and bulk updates of read state
 * and sender details. isRead is a String, so callers pass "0" or "1" rather than numbers.
 * NoticeBeanDao_Impl runs the same SQL.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.NoticeBean;

import java.util.List;

/**
 * System notices (table_notice) of the account toUserId. isRead: "0" unread, "1" read. Group 1
 * holds the follow (attend) notices.
 */
@Dao
public interface NoticeBeanDao {
    /**
     * getUnReadAttendCount in the Impl binds this value, while the Room query writes the literal
     * 1, so the two must change together.
     */
    int GROUP_ATTEND = 1;

    /**
     * Returns the row id of the single notice written with REPLACE.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertNotice(NoticeBean notice);

    @Update
    int updateNotice(NoticeBean notice);

    @Delete
    int deleteNotice(NoticeBean notice);

    @Query("SELECT * FROM table_notice WHERE msgId = :msgId LIMIT 1")
    NoticeBean getNoticeByMsgId(String msgId);

    /**
     * Returns the newest notice that sendId sent to the account uid.
     */
    @Query("SELECT * FROM table_notice WHERE toUserId = :uid AND sendId = :sendId ORDER BY sendTime DESC LIMIT 1")
    NoticeBean getNoticeBySender(String uid, String sendId);

    /**
     * group is quoted with backticks because GROUP is an SQL keyword.
     */
    @Query("SELECT * FROM table_notice WHERE toUserId = :uid AND `group` = :group ORDER BY sendTime DESC")
    List<NoticeBean> queryNoticesByGroup(String uid, String group);

    /** The account's notices in state isRead, the newest first. */
    @Query("SELECT * FROM table_notice WHERE toUserId = :uid AND isRead = :isRead ORDER BY sendTime DESC")
    List<NoticeBean> getNoticeList(String uid, String isRead);

    @Query("SELECT COUNT(*) FROM table_notice WHERE toUserId = :uid AND `group` = :group AND isRead = :isRead")
    int getUnReadCountByGroup(String uid, int group, String isRead);

    /**
     * Gives the same count as getUnReadCountByGroup with group 1.
     */
    @Query("SELECT COUNT(*) FROM table_notice WHERE toUserId = :uid AND `group` = 1 AND isRead = :isRead")
    int getUnReadAttendCount(String uid, String isRead);

    /** The sender's name and icon on the account's notices in state isRead. */
    @Query("UPDATE table_notice SET sendUserIcon = :icon, sendUserNickName = :nickName WHERE toUserId = :uid AND sendId = :sendId AND isRead = :isRead")
    int updateSenderInfo(String uid, String sendId, String icon, String nickName, String isRead);

    /**
     * Sets every notice of the account to isRead, whatever its group; updateGroupReadStatus limits
     * this to one group.
     */
    @Query("UPDATE table_notice SET isRead = :isRead WHERE toUserId = :uid")
    int updateReadStatus(String uid, String isRead);

    @Query("UPDATE table_notice SET isRead = :isRead WHERE toUserId = :uid AND `group` = :group")
    int updateGroupReadStatus(String uid, int group, String isRead);
}
