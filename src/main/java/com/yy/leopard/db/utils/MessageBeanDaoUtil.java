/*
 * Static helpers around the Room message DAO that read, insert and update chat messages and keep
 * the conversation inbox in step with them. Most reads wrap the DAO call in a ThreadRequest handed
 * to ThreadsUtil, which returns the value to a ResultCallBack; the methods with no such wrapper
 * run the DAO call on the caller's thread. Inserts and updates go on to
 * MessagesInboxDaoUtil.createConversationByNoticeBean and post RefreshChatEvent with the peer's
 * id, meaning the party other than the current user. Updates to special messages run a status
 * resolver over that pair's special messages and store the derived code in the inbox row's
 * dataInviteStatus. The current user id is read from UserInfoCache or UserUtil, so a logged-in
 * user is assumed.
 */
package com.yy.leopard.db.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.Delete;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.msg.chat.bean.CallBackExt;
import com.yy.leopard.business.msg.chat.bean.DateInviteBean;
import com.yy.leopard.business.msg.chat.bean.FastBlindDateInvite;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.business.msg.chat.bean.GiftPolicyBean;
import com.yy.leopard.business.msg.chat.bean.PursueRedPackageExt;
import com.yy.leopard.business.msg.chat.bean.RedPackageExtBean;
import com.yy.leopard.business.msg.chat.bean.VideoLineRecordExt;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;

/**
 *  消息实体和会话刷新工具类
 */
public class MessageBeanDaoUtil {

    /**
     * 更新礼物消息状态
     */
    public static void updateGiftMsgStatus(String fromUid, String giftPackageId, final String statusTips, final int giftStatus, final ResultCallBack<MessageBean> callBack) {
        // The lookup is asynchronous. The ext rewrite, database update, refresh event and caller
        // callback all happen inside its result. Nothing happens at all when no message matches or
        // when its ext does not parse as a GiftMsgBean.
        getMessageByIds(fromUid, giftPackageId, new ResultCallBack<MessageBean>() {
            @Override
            public void result(MessageBean messageBean) {
                if (messageBean != null) {
                    GiftMsgBean giftMsgBean = JsonUtils.fromJson(messageBean.getExt(), GiftMsgBean.class);
                    if (giftMsgBean != null) {
                        giftMsgBean.setGiftStatus(giftStatus);
                        giftMsgBean.setStatusTips(statusTips);
                        messageBean.setExt(JsonUtils.toJson(giftMsgBean));
                        AppDatabase.getmInstance().messageBeanDao().update(messageBean);
                        // The peer is chosen relative to the current user. For example, with uid
                        // 100, sendId "100" and receiveId "200", the event carries "200". If
                        // sendId were "200", it would carry "200" as well.
                        EventBus.getDefault().post(new RefreshChatEvent(("" + UserUtil.getUid()).equals(messageBean.getSendId()) ?
                                messageBean.getReceiveId() : messageBean.getSendId()));
                        if (callBack != null) {
                            callBack.result(messageBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Finds the current user's message with this msgId and, when it is a fast blind date invite
     * whose isDone is 0, sets isDone to 1 and saves it through updateMessage with a refresh. A
     * second call finds isDone already 1 and writes nothing. The returned bean goes to a null
     * callback, so no caller sees it.
     */
    public static void markFastBlindDateInviteDone(final String msgId) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageBean>() {
            @Override
            public MessageBean run() {
                final String uid = "" + UserInfoCache.getInstance().getUserInfo().getUserId();
                MessageBean messageBean = AppDatabase.getmInstance().messageBeanDao().getUserMessageByMsgId(uid, msgId);
                if (messageBean != null && ITypeId.FAST_BLIND_DATE_INVITE.equals(messageBean.getTypeId())) {
                    FastBlindDateInvite fastBlindDateInvite = messageBean.getExtObject(FastBlindDateInvite.class);
                    if (fastBlindDateInvite.getIsDone() == 0) {
                        fastBlindDateInvite.setIsDone(1);
                        messageBean.setExt(JSON.toJSONString(fastBlindDateInvite));
                        updateMessage(messageBean, true);
                    }
                }
                return messageBean;
            }
        }, null);
    }

    public static void countUnreadMessages(final String sendId, final String receiveId, ResultCallBack callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // The third argument is passed fixed as 1 to the DAO count. The Integer result
                // reaches the untyped callback.
                return AppDatabase.getmInstance().messageBeanDao().countMessages(sendId, receiveId, 1);
            }
        }, callBack);
    }

    /**
     * 删除信息
     */
    @Delete
    public static void deleteMessageBean(MessageBean messageBean) {
        // Runs synchronously on the caller's thread, and no inbox or chat refresh follows the
        // delete.
        AppDatabase.getmInstance().messageBeanDao().delete(messageBean);
    }

    public static List<MessageBean> getMessagesBetween(final String sendId, final String receviedId) {
        // Synchronous and scoped only by the two ids given, not by the current user.
        return AppDatabase.getmInstance().messageBeanDao().getMessagesBetween(sendId, receviedId);
    }

    /**
     * Asks the DAO for the latest message between the current user and uid. Like the first and
     * last variants below, it delivers null to the callback when the pair has no messages, if the
     * DAO returns null.
     */
    public static void getLatestMessageByUid(final String uid, ResultCallBack<MessageBean> result) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageBean>() {
            @Override
            public MessageBean run() {
                String uidSelf = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                return AppDatabase.getmInstance().messageBeanDao().getLatestMessage(uidSelf, uid);
            }
        }, result);
    }

    public static void getFirstMessageByUid(final String uid, ResultCallBack<MessageBean> resultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageBean>() {
            @Override
            public MessageBean run() {
                String uidSelf = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                return AppDatabase.getmInstance().messageBeanDao().getFirstMessage(uidSelf, uid);
            }
        }, resultCallBack);
    }

    public static void getLastMessageByUid(final String uid, ResultCallBack<MessageBean> resultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageBean>() {
            @Override
            public MessageBean run() {
                String uidSelf = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                return AppDatabase.getmInstance().messageBeanDao().getLastMessage(uidSelf, uid);
            }
        }, resultCallBack);
    }

    /**
     * 获取所有信息
     */
    public static List<MessageBean> getAllMessageBean() {
        // Synchronous and not filtered by user.
        return AppDatabase.getmInstance().messageBeanDao().getAllMessageBean();
    }

    /**
     * 根据clientId获取信息实体
     */
    public static MessageBean getMessageByClientMsgId(String clientID) {
        // Synchronous lookup by the client-side message id.
        return AppDatabase.getmInstance().messageBeanDao().getMessageByClientMsgId(clientID);
    }

    /**
     * 根据消息id获取信息实体
     */
    public static MessageBean getMessageByMsgId(String msgId) {
        // Synchronous lookup by the server message id, not restricted to the current user, unlike
        // markFastBlindDateInviteDone.
        return AppDatabase.getmInstance().messageBeanDao().getMessageByMsgId(msgId);
    }

    /**
     * 根据uid获取当前用户与指定uid用户的聊天信息列表
     */
    public static void getMessageListByUid(final String uid, ResultCallBack<List<MessageBean>> messageBeanCallBack) {
        // The list is whatever the DAO's getMessageList returns for the pair of current user and
        // uid, delivered on the callback.
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageBean>>() {
            @Override
            public List<MessageBean> run() {
                String uidSelf = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                return AppDatabase.getmInstance().messageBeanDao().getMessageList(uidSelf, uid);
            }
        }, messageBeanCallBack);
    }

    public static void getMessagesSince(final long createTime, ResultCallBack<List<MessageBean>> messageBeanCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageBean>>() {
            @Override
            public List<MessageBean> run() {
                // Passes only createTime, so the query is not scoped to the current user here.
                return AppDatabase.getmInstance().messageBeanDao().getMessagesSince(createTime);
            }
        }, messageBeanCallBack);
    }

    /**
     * 根据对方uid和礼物包id获取信息实体
     */
    public static void getMessageByIds(final String fromUid, final String giftPackageId, ResultCallBack<MessageBean> callBack) {
        // Shared by updateGiftMsgStatus and setReceiveGiftStatus. It matches on the current user,
        // the peer fromUid and the gift package id, so the same package id with another peer is
        // not found.
        ThreadsUtil.runWithCallBack(new ThreadRequest<MessageBean>() {
            @Override
            public MessageBean run() {
                String uidSelf = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                return AppDatabase.getmInstance().messageBeanDao().getMessageByIds(uidSelf, fromUid, giftPackageId);
            }
        }, callBack);
    }

    /**
     * Used when the updated message is not the newest special message. It walks the list from
     * newest to oldest. Rules that break stop the walk and fix the result: 1 for an unaccepted
     * date invite, 3 or 4 for red package status 0 or 1, 6 for gift policy status 0 for a male
     * user, and 8 or 9 for pursue red packages. Rules without a break can still be overwritten by
     * older messages. For example, with [invite isAccept 0, M updated, red package status 0],
     * index 2 yields 3 and stops before M or the invite is reached.
     */
    private static int resolveSpecialStatusFromMessage(int result, List<MessageBean> allSpecalMsgList, MessageBean messageBean, int status) {

        // The list order is taken from getSpecialMessages, so index size-1 is treated as the
        // newest.
        for (int i = allSpecalMsgList.size() - 1; i >= 0; i--) {
            //找到最新的状态
            if (messageBean.getMsgId().equals(allSpecalMsgList.get(i).getMsgId())) {
                // On reaching the updated message with an actionable status, the result resets to
                // 0. It does not break, so an older invite or red package further back can still
                // replace it.
                if (isActionableStatus(status)) {
                    result = 0;
                }
            }

            if (ITypeId.DATE_INVITE.equals(allSpecalMsgList.get(i).getTypeId())) {
                DateInviteBean dateInviteBean = allSpecalMsgList.get(i).getExtObject(DateInviteBean.class);
                // Any isAccept other than 1, including 0, counts as pending and ends the walk.
                if (dateInviteBean.getIsAccept() != 1) {
                    result = 1;

                    break;
                }
            }

            if (ITypeId.RED_PACKAGE_MSG.equals(allSpecalMsgList.get(i).getTypeId())) {
                RedPackageExtBean extBean = JSON.parseObject(allSpecalMsgList.get(i).getExt(), RedPackageExtBean.class);
                // Status 0 and 1 map to 3 and 4. Any other red package status falls through, and
                // the walk continues to older messages.
                if (extBean.getRedPackageStatus() == 0) {
                    result = 3;
                    break;
                } else if (extBean.getRedPackageStatus() == 1) {
                    result = 4;
                    break;
                }
            }
            //礼物消息
            if (ITypeId.GIFT_POLICY.equals(allSpecalMsgList.get(i).getTypeId())) {
                GiftPolicyBean giftPolicyBean = JSON.parseObject(allSpecalMsgList.get(i).getExt(), GiftPolicyBean.class);
                // Applies only when the current user is a man. For other users an unclaimed gift
                // policy is skipped and the walk continues.
                if (giftPolicyBean.getGiftStatus() == 0&&UserUtil.isMan()) {
                    result = 6;
                    break;
                }
            }

            // 追他红包解析
            if (ITypeId.MESSAGE_PURSUE_REDPACKET.equals(allSpecalMsgList.get(i).getTypeId())) {
                PursueRedPackageExt pursueRedPackageExt = JSON.parseObject(allSpecalMsgList.get(i).getExt(), PursueRedPackageExt.class);
                if (pursueRedPackageExt != null) {
                    // An open pursue red package, status 0, maps to 8 and stops the walk.
                    if (pursueRedPackageExt.getRedPackageStatus() == 0) {
                        result = 8;
                        break;
                    } else if (pursueRedPackageExt.getRedPackageStatus() == 1) {
                        // A confirmed pursue red package maps to 9 (the updated one keeps the
                        // caller's status), and the break keeps older messages from changing it.
                        result = messageBean.getMsgId().equals(allSpecalMsgList.get(i).getMsgId()) ? status : 9;
                        break;
                    }
                }
            }

            // 视频通话记录
            if (ITypeId.VIDEO_LINE_CALL.equals(allSpecalMsgList.get(i).getTypeId())) {
                VideoLineRecordExt ext = allSpecalMsgList.get(i).getExtObject(VideoLineRecordExt.class);
                if (ext != null) {
                    // Only non-1 call types count, and only when the caller's status is 12. There
                    // is no break, so older messages may still override the 12.
                    if (ext.getCallType() != 1) {
                        if (status == 12) {
                            result = 12;
                        }
                    }
                }
            }

            // 回调消息
            if (ITypeId.CALL_BACK.equals(allSpecalMsgList.get(i).getTypeId()) || ITypeId.SERVER_CALL_BACK.equals(allSpecalMsgList.get(i).getTypeId())) {
                CallBackExt ext = allSpecalMsgList.get(i).getExtObject(CallBackExt.class);
                if (ext != null) {
                    // Call-back messages set 13 for state 0 and 0 otherwise, without breaking. The
                    // oldest call-back reached therefore wins unless a breaking rule stops the
                    // walk first.
                    if (ext.getMsgState() == 0) {
                        result = 13;
                    } else {
                        result = 0;
                    }
                }
            }

        }
        // Stays -1 when no rule fired, and the caller then falls back to the raw status.
        return result;
    }

    /**
     * 当前消息是列表中最后一条时，从倒数第二条开始往前遍历，
     * 得出会话列表要显示的状态；状态不需处理时原样返回
     */
    private static int resolveSpecialStatusFromHistory(int result, List<MessageBean> allSpecalMsgList, int status) {
        // A status outside the actionable set is returned unchanged without scanning.
        if (isActionableStatus(status)) {
            // Starts at size-2 to skip the updated message itself, which is last. With a
            // one-element list the loop never runs, -1 comes back, and the caller uses status.
            // Example: status 2 with [invite isAccept 0, updated] gives 1.
            for (int i = allSpecalMsgList.size() - 2; i >= 0; i--) {
                if (ITypeId.DATE_INVITE.equals(allSpecalMsgList.get(i).getTypeId())) {
                    DateInviteBean dateInviteBean = allSpecalMsgList.get(i).getExtObject(DateInviteBean.class);
                    if (dateInviteBean.getIsAccept() != 1) {
                        result = 1;

                        break;
                    }
                }
                if (ITypeId.RED_PACKAGE_MSG.equals(allSpecalMsgList.get(i).getTypeId())) {
                    RedPackageExtBean extBean = JSON.parseObject(allSpecalMsgList.get(i).getExt(), RedPackageExtBean.class);
                    if (extBean.getRedPackageStatus() == 0) {
                        result = 3;
                        break;
                    } else if (extBean.getRedPackageStatus() == 1) {
                        result = 4;
                        break;
                    }
                }
                //礼物消息
                if (ITypeId.GIFT_POLICY.equals(allSpecalMsgList.get(i).getTypeId())) {
                    GiftPolicyBean giftPolicyBean = JSON.parseObject(allSpecalMsgList.get(i).getExt(), GiftPolicyBean.class);
                    if (giftPolicyBean.getGiftStatus() == 0&&UserUtil.isMan()) {
                        result = 6;
                        break;
                    }
                }

                // 追他红包解析
                if (ITypeId.MESSAGE_PURSUE_REDPACKET.equals(allSpecalMsgList.get(i).getTypeId())) {
                    PursueRedPackageExt pursueRedPackageExt = JSON.parseObject(allSpecalMsgList.get(i).getExt(), PursueRedPackageExt.class);
                    if (pursueRedPackageExt != null) {
                        if (pursueRedPackageExt.getRedPackageStatus() == 0) {
                            result = 8;
                            break;
                        } else if (pursueRedPackageExt.getRedPackageStatus() == 1) {
                            // Unlike the other resolver, a confirmed pursue red package here
                            // always maps to 9, since the updated message is never visited.
                            result = 9;
                            break;
                        }
                    }
                }

                // 视频通话记录
                if (ITypeId.VIDEO_LINE_CALL.equals(allSpecalMsgList.get(i).getTypeId())) {
                    VideoLineRecordExt ext = allSpecalMsgList.get(i).getExtObject(VideoLineRecordExt.class);
                    if (ext != null) {
                        if (ext.getCallType() != 1) {
                            if (status == 12) {
                                // As in the other resolver, 12 is only copied through when the
                                // caller's status is already 12, and the walk keeps going.
                                result = 12;
                            }
                        }
                    }
                }

                // 回调消息
                if (ITypeId.CALL_BACK.equals(allSpecalMsgList.get(i).getTypeId()) || ITypeId.SERVER_CALL_BACK.equals(allSpecalMsgList.get(i).getTypeId())) {
                    CallBackExt ext = allSpecalMsgList.get(i).getExtObject(CallBackExt.class);
                    if (ext != null) {
                        if (ext.getMsgState() == 0) {
                            result = 13;
                        } else {
                            result = 0;
                        }
                    }
                }

            }
            // Returns -1 when the scan found nothing, which the caller replaces with status.
            return result;
        }
        return status;
    }

    private static int chooseStatusResolver(int result, List<MessageBean> allSpecalMsgList, MessageBean messageBean, int status) {
        // The caller has already returned on an empty list, so lastIndex is at least 0 here.
        int lastIndex = allSpecalMsgList.size() - 1;
        // Picks the resolver by whether the updated message is the newest special message.
        if (allSpecalMsgList.get(lastIndex).getMsgId().equals(messageBean.getMsgId())) {
            return resolveSpecialStatusFromHistory(result, allSpecalMsgList, status);
        } else {
            return resolveSpecialStatusFromMessage(result, allSpecalMsgList, messageBean, status);
        }
    }

    /**
     * Status codes treated as still open to change. Any other code passed to
     * resolveSpecialStatusFromHistory is kept as is.
     */
    private static boolean isActionableStatus(int status) {
        return status == 0 ||
                status == 2 ||
                status == 5 ||
                status == 7 ||
                status == 8 ||
                status == 9 ||
                status == 12 ||
                status == 13 ||
                status == 14;
    }

    /**
     * Synchronous. It returns the DAO's welcome message only when its type is DISTANCE_TIP and
     * null for any other type.
     */
    public static MessageBean getWelcomeMessage(final String uid) {
        String selfUid = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
        MessageBean messageBean = AppDatabase.getmInstance().messageBeanDao().getWelcomeMessage(selfUid, uid);
        if (messageBean != null && ITypeId.DISTANCE_TIP.equals(messageBean.getTypeId())) {
            return messageBean;
        }
        return null;
    }

    public static boolean hasConversation(String uid) {
        // Synchronous. It is true when the DAO finds any conversation message between the current
        // user and uid.
        MessageBean messageBean = AppDatabase.getmInstance().messageBeanDao().getConversationMessage(UserUtil.getUidString(), uid);
        return messageBean != null;
    }

    public static void saveChatMessage(final Chat chat, @Nullable final ResultCallBack<long[]> callBack) {
        // Converts the socket Chat into a MessageBean via MessageChatHandler and takes the normal
        // insert path, with its inbox and refresh side effects.
        insertMessage(MessageChatHandler.toMessageBean(chat), callBack);
    }

    /**
     * Inserts on a worker thread, then in the result calls the caller's callback first, then
     * refreshes the sender's name and avatar. For visible messages it also rebuilds the inbox
     * entry. A failed insert reaches only error, so the inbox is left untouched.
     */
    public static void insertMessage(final MessageBean message, @Nullable final ResultCallBack<long[]> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // The class lock serialises single inserts against each other. It is the same
                // monitor the static synchronized insertMessages takes, though that method holds
                // it only while scheduling its work.
                synchronized (MessageBeanDaoUtil.class) {
                    return AppDatabase.getmInstance().messageBeanDao().insert(message);
                }
            }
        }, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] longs) {
                if (null != callBack) {
                    callBack.result(longs);
                }

                updateSenderNameAndAvatar(message);

                // Only messages with isShow 1 update the inbox and trigger a chat refresh. Hidden
                // ones are stored silently.
                if(message.getIsShow()==1) {
                    LogUtil.debug("unReadCountTest","insert 来源："+message.toString());

                    // The RefreshChatEvent is posted only after the inbox row has been created or
                    // updated, so listeners read the new conversation state.
                    MessagesInboxDaoUtil.createConversationByNoticeBean(message, new ResultCallBack<MessageInboxBean>() {
                        @Override
                        public void result(MessageInboxBean result) {
                            EventBus.getDefault().post(new RefreshChatEvent(message.getSendId().equals("" + UserUtil.getUid()) ?
                                    message.getReceiveId() : message.getSendId()));
                        }
                    });
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (null != callBack) {
                    callBack.onSubscribe(d);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (null != callBack) {
                    callBack.error(throwable);
                }
            }

            @Override
            public void complete() {
                if (null != callBack) {
                    callBack.complete();
                }
            }
        });
    }

    public static synchronized void insertMessages(final MessageBean[] messages, @Nullable final ResultCallBack<long[]> callBack) {
        // Null or empty input returns at once, and the callback is never called, not even
        // complete.
        if (null == messages || messages.length == 0) {
            return;
        }

        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // All messages go in one DAO insert call, and the returned ids come back in the
                // long array.
                return AppDatabase.getmInstance().messageBeanDao().insert(messages);
            }
        }, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] longs) {
                if (null != callBack) {
                    callBack.result(longs);
                }
                LogUtil.debug("unReadCountTest","insert 列表 来源："+messages[messages.length - 1].toString());

                // Only the last array element drives the inbox, the refresh event and the
                // name/avatar update. With three messages, all three come from messages[2]. Unlike
                // insertMessage, there is no isShow check here.
                MessagesInboxDaoUtil.createConversationByNoticeBean(messages[messages.length - 1], new ResultCallBack<MessageInboxBean>() {
                    @Override
                    public void result(MessageInboxBean result) {
                        EventBus.getDefault().post(new RefreshChatEvent(messages[messages.length - 1].getSendId().equals("" + UserUtil.getUid()) ?
                                messages[messages.length - 1].getReceiveId() : messages[messages.length - 1].getSendId()));
                    }
                });

                updateSenderNameAndAvatar(messages[messages.length - 1]);
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (null != callBack) {
                    callBack.onSubscribe(d);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (null != callBack) {
                    callBack.error(throwable);
                }
            }

            @Override
            public void complete() {
                if (null != callBack) {
                    callBack.complete();
                }
            }
        });
    }

    /**
     * Does nothing if any conversation with the peer exists. Otherwise it inserts a self-sent
     * system tip stamped with server time, synchronously, on the caller's thread.
     */
    public static void createCupidReplyMessage(String peerId, String nickName, String icon, String content) {
        if (!hasConversation(peerId)) {
            MessageBean msg = new MessageBean();
            msg.setSendId("" + UserUtil.getUid());
            msg.setFrom("" + UserUtil.getUid());
            msg.setReceiveId(peerId);
            msg.setTypeId(ITypeId.SYSTEM_TIPS_MSG_PRICE);
            msg.setContent(content);
            msg.setNickName(nickName);
            msg.setAvatar(icon);
            msg.setIsCreateByMyself(true);
            msg.setSendTime(TimeSyncUtil.getServerTime());
            msg.setSendState(0);
            // Inserted directly through the DAO, so no inbox entry is built and no name/avatar
            // refresh runs, unlike insertMessage.
            AppDatabase.getmInstance().messageBeanDao().insert(msg);


            // sendId was just set to the current uid, so the event always carries peerId.
            EventBus.getDefault().post(new RefreshChatEvent(msg.getSendId().equals("" + UserUtil.getUid()) ?
                    msg.getReceiveId() : msg.getSendId()));
        }
    }

    public static void getMessageHistory(final String peerId, ResultCallBack<List<MessageBean>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageBean>>() {
            @Override
            public List<MessageBean> run() {
                final String userId = UserInfoCache.getInstance().getUserInfo().getUserId() + "";
                // Delivers the DAO's history for the current user and peerId.
                return AppDatabase.getmInstance().messageBeanDao().getMessageHistory(userId, peerId);
            }
        }, callBack);
    }

    public static void updateMessage(final MessageBean message, boolean isNeedShowRefresh) {
        // Synchronous write on the caller's thread, which is why markFastBlindDateInviteDone calls
        // it from inside its worker request.
        AppDatabase.getmInstance().messageBeanDao().update(message);
        // With the flag set, two RefreshChatEvents reach the same peer: this one at once and
        // another after the inbox rebuild below.
        if (isNeedShowRefresh) {
            EventBus.getDefault().post(new RefreshChatEvent(("" + UserUtil.getUid()).equals(message.getSendId()) ?
                    message.getReceiveId() : message.getSendId()));//消息更新后，更新会话列表和对话框消息模块
        }
        LogUtil.debug("unReadCountTest","update 来源："+message.toString());

        // The inbox rebuild always runs, whatever the flag, so the conversation's summary follows
        // the edited message.
        MessagesInboxDaoUtil.createConversationByNoticeBean(message, new ResultCallBack<MessageInboxBean>() {
            @Override
            public void result(MessageInboxBean messageInboxBean) {
                EventBus.getDefault().post(new RefreshChatEvent(message.getSendId().equals("" + UserUtil.getUid()) ?
                        message.getReceiveId() : message.getSendId()));
            }
        });
    }

    /**
     * 更新邀约状态，并同步更新会话列表
     */
    public static void updateDateInviteStatus(final MessageBean message, final int status) {
        // Runs on the IO thread with no callback. It saves the message, derives an inbox status
        // from the pair's special messages, and stores it on the inbox row.
        ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
            @Override
            public Object run() {

                // A message with an empty typeId is not saved, but the status is still recomputed
                // and the inbox may still change.
                if (!TextUtils.isEmpty(message.getTypeId())) {

                    AppDatabase.getmInstance().messageBeanDao().update(message);
                }
                // Queried with the message's own sendId and receiveId, so the order of the two ids
                // follows the message, not the current user.
                List<MessageBean> allSpecalMsgList = AppDatabase.getmInstance().messageBeanDao().getSpecialMessages(message.getSendId(), message.getReceiveId());

                // With no special messages at all, it returns before the inbox is touched or any
                // event is posted.
                if (CollectionUtils.isEmpty(allSpecalMsgList)) {
                    return null;
                }
                // -1 is the sentinel for nothing found, replaced by the caller's status on the
                // next lines.
                int result = chooseStatusResolver(-1, allSpecalMsgList, message, status);
                if (result == -1) {
                    result = status;
                }

                String uid = "" + UserUtil.getUid();
                // The inbox key is the peer: the receiver when we sent the message, otherwise the
                // sender id.
                MessageInboxBean messageInboxBean = AppDatabase.getmInstance().messageInboxDao().getMsgInbox(uid, message.isSendFromSelf() ? message.getReceiveId() : message.getSendId());

                // With no inbox row for the peer, nothing is stored, but RefreshMessageInboxEvent
                // is still posted.
                if (messageInboxBean != null) {
                    messageInboxBean.setDataInviteStatus(result);
                    AppDatabase.getmInstance().messageInboxDao().update(messageInboxBean);
                }
                EventBus.getDefault().post(new RefreshMessageInboxEvent());
                return null;
            }
        });
    }

    /**
     * For incoming messages it asynchronously copies the message's avatar and nickname onto the
     * stored messages between its sendId and receiveId. That keeps the rows of earlier messages in
     * line with the newest profile.
     */
    private static void updateSenderNameAndAvatar(final MessageBean message) {
        // Messages sent by the current user are skipped, so the user's own name and avatar are
        // never written here.
        if (message.isSendFromSelf()) {
            return;
        }

        // Also skipped when the message's nickname and avatar both equal the current user's own
        // values.
        if (message.getNickName().equals(UserUtil.getUserNickname()) &&
                message.getAvatar().equals(UserUtil.getUserHeadIcon())) {
            return;
        }

        ThreadsUtil.runOnIo(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().messageBeanDao().updateNameAndAvatar(message.getAvatar(), message.getNickName(),
                        message.getSendId(), message.getReceiveId());
            }
        });
    }

    /**
     * Same lookup as updateGiftMsgStatus, but it only sets the receive-gift flag and saves it. It
     * posts no refresh event and calls back nobody, so screens update only on their next read.
     */
    public static void setReceiveGiftStatus(String fromUid, String giftPackageId, final int receiveFlag) {
        getMessageByIds(fromUid, giftPackageId, new ResultCallBack<MessageBean>() {
            @Override
            public void result(MessageBean messageBean) {
                if (messageBean != null) {
                    messageBean.setReceiveGift(receiveFlag);

                    AppDatabase.getmInstance().messageBeanDao().update(messageBean);
                }
            }
        });
    }
}
