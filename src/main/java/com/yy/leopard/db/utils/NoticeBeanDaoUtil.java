/*
 * Wraps the Room notice DAO from AppDatabase with static helpers tied to the logged-in user from
 * UserUtil. Single-record and count reads run on the caller's thread. Writes and list queries go
 * through ThreadsUtil.runWithCallBack: its run() does the DAO work and its callback posts
 * RefreshNoticeEvent or RefreshChatEvent on the default EventBus. Every DAO call here sits inside
 * the NoticeBeanDaoUtil.class monitor, through either static synchronized or an explicit block, so
 * database work from these helpers is serialized against each other.
 */
package com.yy.leopard.db.utils;

import android.text.TextUtils;

import androidx.room.Delete;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.msg.notice.bean.ForcePopEvent;
import com.yy.leopard.business.msg.notice.bean.RefreshNoticeEvent;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.NoticeBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBeanDaoUtil {

    public final static String FORCE_POP_KEY = "forcePop";
    public final static String POP_CONTENT_KEY = "popContent";
    public static final String STATUS_UNREAD = "0";
    public static final String STATUS_READ = "1";
    public static final String STATUS_2 = "2";
    public static final String ATTEND_UNREAD = "0";
    public static final String ATTEND_READ = "1";
    /**
     * Returned from saveNotice's run() instead of a row id when a 20004 notice from the same
     * sender already exists and was only re-marked unread.
     */
    public static final long RESULT_ALREADY_EXISTS = -10;

    /**
     * 根据消息id获取NoticeBean信息
     */
    public static synchronized NoticeBean getNoticeByMsgId(String msgId) {
        return AppDatabase.getmInstance().noticeBeanDao().getNoticeByMsgId(msgId);
    }

    /**
     * 根据group查询通知列表，结果通过回调返回
     */
    public static synchronized List<NoticeBean> queryNoticesByType(final String group, final ResultCallBack<List<NoticeBean>> callBack) {
        // The uid is read on the calling thread before the request is scheduled, and is turned
        // into a string by concatenation.
        final String uid = UserUtil.getUid() + "";
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<NoticeBean>>() {
            @Override
            public List<NoticeBean> run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    return AppDatabase.getmInstance().noticeBeanDao().queryNoticesByGroup(uid, group);
                }
            }
        }, new ResultCallBack<List<NoticeBean>>() {
            @Override
            public void result(List<NoticeBean> data) {
                callBack.result(data);
            }
        });

        // Always returns null; the list reaches the caller only through callBack.
        return null;
    }

    /**
     * 根据groupType获取未读信息
     */
    public static int getUnReadCountByGroup(int group) {
        String uid = UserUtil.getUid() + "";
        synchronized (NoticeBeanDaoUtil.class) {
            // Counts rows for this user and group whose status is STATUS_UNREAD ("0"), on the
            // caller's thread.
            return AppDatabase.getmInstance().noticeBeanDao().getUnReadCountByGroup(uid, group, STATUS_UNREAD);
        }


    }

    /**
     * 保存bean
     * id为20004且已存在同一发送者的记录时，只把该记录重新标记为未读
     */
    public static void saveNotice(final NoticeBean noticeBeanTmp) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Long>() {
            @Override
            public Long run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    // Notices with id 20004 are kept as one record per sender. The existing row is
                    // looked up by recipient and sender ids, and a new one is inserted only when
                    // none exists or its msgId is empty.
                    if ("20004".equals(noticeBeanTmp.getId())) {
                        NoticeBean noticeByMsgId = AppDatabase.getmInstance().noticeBeanDao().getNoticeBySender("" + noticeBeanTmp.getToUserId(), noticeBeanTmp.getSendId() + "");
                        if (noticeByMsgId == null || TextUtils.isEmpty(noticeByMsgId.getMsgId())) {
                            // Before the insert, the sender's icon and nickname are passed to
                            // updateSenderInfo for the current user, with STATUS_UNREAD as the
                            // status argument.
                            AppDatabase.getmInstance().noticeBeanDao().updateSenderInfo(UserUtil.getUidString(), noticeBeanTmp.getSendId(), noticeBeanTmp.getSendUserIcon(), noticeBeanTmp.getSendUserNickName(), STATUS_UNREAD);
                            return AppDatabase.getmInstance().noticeBeanDao().insertNotice(noticeBeanTmp);
                        } else {
                            // Integer.valueOf("0") gives 0, so the existing row is flagged unread
                            // again and re-saved instead of a second row being added.
                            noticeByMsgId.setIsRead(Integer.valueOf(STATUS_UNREAD));
                            AppDatabase.getmInstance().noticeBeanDao().updateNotice(noticeByMsgId);
                            return RESULT_ALREADY_EXISTS;
                        }
                    } else {
                        AppDatabase.getmInstance().noticeBeanDao().updateSenderInfo(UserUtil.getUidString(), noticeBeanTmp.getSendId(), noticeBeanTmp.getSendUserIcon(), noticeBeanTmp.getSendUserNickName(), STATUS_UNREAD);
                        return AppDatabase.getmInstance().noticeBeanDao().insertNotice(noticeBeanTmp);
                    }
                }
            }
        }, new ResultCallBack<Long>() {
            @Override
            public void result(Long isInsert) {
                LogUtil.debug(getClass().getSimpleName(), noticeBeanTmp.toString());
                // Group 1 notices skip the force-pop check and conversation creation. Every group
                // still gets both refresh events below, whatever run() returned, including
                // RESULT_ALREADY_EXISTS.
                if (noticeBeanTmp.getGroup() != 1) {
                    String ext = noticeBeanTmp.getExt();
                    JSONObject jsonObject = JSON.parseObject(ext);
                    // ext is parsed as JSON. When it carries a forcePop key, the raw ext string is
                    // stored under ext_force_pop in ShareUtil before ForcePopEvent is posted, so
                    // listeners can read it back.
                    if (jsonObject != null && jsonObject.containsKey(FORCE_POP_KEY)) {
                        ShareUtil.putString("ext_force_pop", ext);
                        EventBus.getDefault().post(new ForcePopEvent());
                    }
                    MessagesInboxDaoUtil.createConversationByNoticeBean(noticeBeanTmp);
                }
                EventBus.getDefault().post(new RefreshNoticeEvent());
                EventBus.getDefault().post(new RefreshChatEvent(noticeBeanTmp.getSendId()));

            }
        });
    }

    /**
     * 更新NoticeBean并发出event
     */
    public static synchronized void updateNoticeAndNotify(final NoticeBean noticeBeanTmp) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    return AppDatabase.getmInstance().noticeBeanDao().updateNotice(noticeBeanTmp);
                }
            }
        }, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer result) {
                // result is the number of rows updateNotice changed; 0 means nothing matched, and
                // then no events are posted.
                if (result > 0) {
                    EventBus.getDefault().post(new RefreshNoticeEvent());
                    EventBus.getDefault().post(new RefreshChatEvent(noticeBeanTmp.getSendId()));
                }
            }
        });
    }

    /**
     * 更新NoticeBean，成功后回调并发出event
     */
    public static synchronized void updateNoticeWithCallback(final NoticeBean noticeBeanTmp, final ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    return AppDatabase.getmInstance().noticeBeanDao().updateNotice(noticeBeanTmp);
                }
            }
        }, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer result) {
                // callBack is invoked only when at least one row changed; when the update matches
                // nothing it is never called.
                if (result > 0) {
                    callBack.result(result);
                    EventBus.getDefault().post(new RefreshNoticeEvent());
                    EventBus.getDefault().post(new RefreshChatEvent(noticeBeanTmp.getSendId()));
                }
            }
        });
    }

    @Delete
    public synchronized static void deleteNotice(NoticeBean noticeBean) {
        // Runs on the caller's thread while holding the class monitor.
        AppDatabase.getmInstance().noticeBeanDao().deleteNotice(noticeBean);
    }

    /**
     * Returns the current user's count of notices whose attend status is ATTEND_UNREAD ("0"),
     * queried on the caller's thread.
     */
    public static int getUnReadAttendNoticeCount() {
        synchronized (NoticeBeanDaoUtil.class) {
            AppDatabase.getmInstance().noticeBeanDao();
            AppDatabase.getmInstance().noticeBeanDao().getUnReadAttendCount(UserUtil.getUidString(), ATTEND_UNREAD);
            return AppDatabase.getmInstance().noticeBeanDao().getUnReadAttendCount(UserUtil.getUidString(), ATTEND_UNREAD);
        }
    }

    /**
     * 更新当前用户的通知状态，有变化时发出刷新event
     */
    public static void refreshUnReadNoticeCount() {
        final String uid = UserUtil.getUid() + "";
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    // Sets STATUS_READ on the current user's notices through updateReadStatus; a
                    // RefreshNoticeEvent follows only if at least one row changed.
                    return AppDatabase.getmInstance().noticeBeanDao().updateReadStatus(uid, STATUS_READ);
                }
            }
        }, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer result) {
                if (result > 0) {
                    EventBus.getDefault().post(new RefreshNoticeEvent());
                }
            }
        });
    }

    public static synchronized void setGroupRead(final int group) {
        final String uid = UserUtil.getUid() + "";

        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                synchronized (NoticeBeanDaoUtil.class) {
                    // Works like refreshUnReadNoticeCount but is limited to one group; the uid is
                    // captured on the calling thread before scheduling.
                    return AppDatabase.getmInstance().noticeBeanDao().updateGroupReadStatus(uid, group, STATUS_READ);
                }
            }
        }, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer result) {
                if (result > 0) {
                    EventBus.getDefault().post(new RefreshNoticeEvent());
                }
            }
        });
    }
}
