/*
 * Implements NoticeBeanDao with positional SQL run through DaoSupport, with NoticeTable providing
 * the column list, the binders and the row reader. Single-notice writes pass the one notice to
 * DaoSupport's varargs helpers. Bind values always follow their order in each statement, which in
 * the updates differs from the parameter order.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.NoticeTable;
import com.yy.leopard.entities.NoticeBean;

import java.util.List;

public final class NoticeBeanDao_Impl implements NoticeBeanDao {
    private final RoomDatabase database;

    public NoticeBeanDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long insertNotice(NoticeBean notice) {
        // DaoSupport.insert returns one id per notice, so with exactly one notice passed, index 0
        // is its row id.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + NoticeTable.INSERT_COLUMNS, NoticeTable::bind, notice)[0];
    }

    @Override
    public int updateNotice(NoticeBean notice) {
        // Binds the column values, then binds the key from the position that bind returns.
        return DaoSupport.each(database, NoticeTable.UPDATE, (s, v) -> NoticeTable.bindKey(s, v, NoticeTable.bind(s, v)), notice);
    }

    @Override
    public int deleteNotice(NoticeBean notice) {
        // The key starts at placeholder 1, the only values the DELETE binds.
        return DaoSupport.each(database, NoticeTable.DELETE, (s, v) -> NoticeTable.bindKey(s, v, 1), notice);
    }

    @Override
    public NoticeBean getNoticeByMsgId(String msgId) {
        return DaoSupport.one(database, "SELECT * FROM table_notice WHERE msgId = ? LIMIT 1", NoticeTable::read, msgId);
    }

    @Override
    public NoticeBean getNoticeBySender(String uid, String sendId) {
        return DaoSupport.one(database, "SELECT * FROM table_notice WHERE toUserId = ? AND sendId = ? ORDER BY sendTime DESC LIMIT 1", NoticeTable::read, uid, sendId);
    }

    @Override
    public List<NoticeBean> queryNoticesByGroup(String uid, String group) {
        // group is passed as given, a String, to the `group` placeholder.
        return DaoSupport.list(database, "SELECT * FROM table_notice WHERE toUserId = ? AND `group` = ? ORDER BY sendTime DESC", NoticeTable::read, uid, group);
    }

    @Override
    public List<NoticeBean> getNoticeList(String uid, String isRead) {
        return DaoSupport.list(database, "SELECT * FROM table_notice WHERE toUserId = ? AND isRead = ? ORDER BY sendTime DESC", NoticeTable::read, uid, isRead);
    }

    @Override
    public int getUnReadCountByGroup(String uid, int group, String isRead) {
        // Values follow placeholder order: uid, then group, then isRead.
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_notice WHERE toUserId = ? AND `group` = ? AND isRead = ?", uid, group, isRead);
    }

    @Override
    public int getUnReadAttendCount(String uid, String isRead) {
        // Binds GROUP_ATTEND where the Room query has the literal 1, so both select the same rows.
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_notice WHERE toUserId = ? AND `group` = ? AND isRead = ?", uid, GROUP_ATTEND, isRead);
    }

    @Override
    public int updateSenderInfo(String uid, String sendId, String icon, String nickName, String isRead) {
        // icon and nickName fill the SET clause first, then uid, sendId and isRead fill the WHERE
        // clause, so the order differs from the method's parameters.
        return DaoSupport.execute(database, "UPDATE table_notice SET sendUserIcon = ?, sendUserNickName = ? WHERE toUserId = ? AND sendId = ? AND isRead = ?", icon, nickName, uid, sendId, isRead);
    }

    @Override
    public int updateReadStatus(String uid, String isRead) {
        // isRead comes before uid because SET precedes WHERE, the reverse of the parameter order.
        return DaoSupport.execute(database, "UPDATE table_notice SET isRead = ? WHERE toUserId = ?", isRead, uid);
    }

    @Override
    public int updateGroupReadStatus(String uid, int group, String isRead) {
        // Bound in statement order: isRead, then uid, then group.
        return DaoSupport.execute(database, "UPDATE table_notice SET isRead = ? WHERE toUserId = ? AND `group` = ?", isRead, uid, group);
    }
}
