/*
 * Backs a chat room or family chat screen: it holds the room ids, room type and admin flag that
 * the screen sets, and runs local database queries, IM SDK history fetches and HTTP requests
 * against that room. Most results are published through LiveData fields created in onCreate, while
 * sendGift, redRainList and rank1 return a fresh LiveData per call. Outgoing messages are built by
 * createSendMsg, recorded in chatRoomSendMsgList and pushed to sendState before any network work.
 * Images and voice are uploaded first, the returned id is posted by sendChatRoomMsg, and its
 * outcome updates the recorded message found by msgId. The setters must run before the request
 * methods, because each request reads chatRoomId, hxGroupId, chatRoomType and isSuperAdmin when it
 * is built.
 */
package com.yy.leopard.business.msg.chat.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.example.gift.response.CliaoSendGiftResponse;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.iyao.eastat.AitInfo;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.FamilyRankListResponse;
import com.yy.leopard.business.msg.chat.bean.ForbidStatusResponse;
import com.yy.leopard.business.msg.chat.bean.HxLoginInfoResponse;
import com.yy.leopard.business.msg.chat.bean.JoinChatRoomResponse;
import com.yy.leopard.business.msg.chat.bean.RedRainListResponse;
import com.yy.leopard.business.msg.chat.bean.RedRainRewardResponse;
import com.yy.leopard.business.msg.constants.IGroupSpecialTypeId;
import com.yy.leopard.business.msg.constants.IGroupTypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.business.space.bean.FamilyConfigBean;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;
import com.yy.leopard.easeim.utils.DataUtils;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadMediaResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVoiceResponse;
import com.yy.leopard.socketio.bean.AitExt;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

public class ChatRoomModel extends BaseViewModel {

    /**
     * Room kinds for chatRoomType. requestHistoryMessageFromServer uses an IM chat room only for
     * CHAT_ROOM_TYPE, and inserts fetched history into the database only for CHAT_FAMILY_TYPE.
     */
    public static final int CHAT_ROOM_TYPE = 1;//  聊天室
    public static final int CHAT_FAMILY_TYPE = 2;//  家族聊天

    /**
     * Numeric codes sent as the "type" parameter of /chatRoom/sendMsg. They are separate from the
     * IGroupTypeId strings stored on local messages.
     */
    public static final int MSG_TEXT_TYPE = 1;
    public static final int MSG_IMAGE_TYPE = 2;
    public static final int MSG_AUDIO_TYPE = 3;


    /**
     * Server-side room id, sent as "chatRoomId" in every HTTP request here; an unset id goes into
     * the maps as null.
     */
    private String chatRoomId;
    /**
     * IM-side group id, used for SDK history fetches, local database lookups and deletes, and
     * stamped on each outgoing message.
     */
    private String hxGroupId;

    private int chatRoomType;

    /**
     * When true, joinChatRoom and outChatRoom use the super-admin endpoints, and outChatRoom
     * always deletes the local messages.
     */
    private boolean isSuperAdmin;
    /**
     * Messages sent during this model's life. The list only grows; updateSendState searches it by
     * msgId and getChatroomOtherMsgList checks it with contains.
     */
    private List<EaseImMessage> chatRoomSendMsgList = new ArrayList<>();

    /**
     * Written by both requestNewMessageList (sorted) and requestAllMsgByTime (unsorted), so an
     * observer cannot tell which query produced a value.
     */
    private MutableLiveData<List<EaseImMessage>> mNewMessageData;
    private MutableLiveData<List<EaseImMessage>> mHistoryMessageData;

    private MutableLiveData<List<EaseImMessage>> mRemoteHistoryMessageData;
    private MutableLiveData<JoinChatRoomResponse> joinChatRoomData;
    private MutableLiveData<FamilyZoneBean> familyZoneData;

    private MutableLiveData<RedRainRewardResponse> mRedRainRewardLiveData;
    private MutableLiveData<FamilyConfigBean> mFamilyConfigLiveData;
    private MutableLiveData<ForbidStatusResponse> forbidStatusData;
    private MutableLiveData<UploadMediaResponse> sendChatLiveData;
    /**
     * Carries every status change of an outgoing message, and null when updateSendState finds no
     * message with the given msgId.
     */
    private MutableLiveData<EaseImMessage> sendState;

    @Override
    public void onCreate() {
        mNewMessageData = new MutableLiveData<>();
        mHistoryMessageData = new MutableLiveData<>();
        sendState = new MutableLiveData<>();
        sendChatLiveData = new MutableLiveData<>();
        joinChatRoomData = new MutableLiveData<>();
        forbidStatusData = new MutableLiveData<>();
        mRemoteHistoryMessageData = new MutableLiveData<>();
        familyZoneData = new MutableLiveData<>();
        mRedRainRewardLiveData = new MutableLiveData<>();
        mFamilyConfigLiveData = new MutableLiveData<>();
    }

    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public MutableLiveData<JoinChatRoomResponse> getJoinChatRoomData() {
        return joinChatRoomData;
    }

    public String getChatRoomId() {
        // Returns "" for an unset id so callers need no null check; the request methods read the
        // field directly instead.
        return chatRoomId == null ? "" : chatRoomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public MutableLiveData<List<EaseImMessage>> getNewMessageData() {
        return mNewMessageData;
    }

    public MutableLiveData<List<EaseImMessage>> getHistoryMessageData() {
        return mHistoryMessageData;
    }

    public MutableLiveData<List<EaseImMessage>> getRemoteHistoryMessageData() {
        return mRemoteHistoryMessageData;
    }

    public MutableLiveData<FamilyZoneBean> getFamilyZoneData() {
        return familyZoneData;
    }

    public MutableLiveData<RedRainRewardResponse> getRedRainRewardLiveData() {
        return mRedRainRewardLiveData;
    }

    public MutableLiveData<FamilyConfigBean> getFamilyConfigLiveData() {
        return mFamilyConfigLiveData;
    }

    public MutableLiveData<ForbidStatusResponse> getForbidStatusData() {
        return forbidStatusData;
    }

    public MutableLiveData<UploadMediaResponse> getSendChatLiveData() {
        return sendChatLiveData;
    }

    public MutableLiveData<EaseImMessage> getSendState() {
        return sendState;
    }

    public void requestHistoryMessageList(String yddChatRoomId, long msgTime) {
        // Loads local messages relative to msgTime. An empty or null result is published as null,
        // so the observer gets one value meaning there is nothing more.
        EaseImMessageDaoUtils.getHistoryEaseImMessageList(yddChatRoomId, msgTime, new ResultCallBack<List<EaseImMessage>>() {
            @Override
            public void result(List<EaseImMessage> data) {
                if (data != null && data.size() > 0) {
                    mHistoryMessageData.setValue(data);
                } else {
                    mHistoryMessageData.setValue(null);
                }
            }
        });
    }

    public void requestNewMessageList(String yddChatRoomId) {
        EaseImMessageDaoUtils.getNewEaseMessageList(yddChatRoomId, new ResultCallBack<List<EaseImMessage>>() {
            @Override
            public void result(List<EaseImMessage> data) {
                if (data != null && data.size() > 0) {
                    // Uses EaseImMessage's natural ordering before publishing. The callback calls
                    // setValue directly, unlike the SDK callbacks below, which post to the main
                    // handler.
                    Collections.sort(data);
                    mNewMessageData.setValue(data);
                } else {
                    mNewMessageData.setValue(null);
                }
            }
        });
    }

    public void requestAllMsgByTime(String hxGroupId, long msgTime) {
        // Publishes local messages of the IM group from msgTime on, in the order the DAO returns
        // them; an empty result becomes null.
        EaseImMessageDaoUtils.getAllNewMessageById(hxGroupId, msgTime, new ResultCallBack<List<EaseImMessage>>() {
            @Override
            public void result(List<EaseImMessage> data) {
                if (data != null && data.size() > 0) {
                    mNewMessageData.setValue(data);
                } else {
                    mNewMessageData.setValue(null);
                }
            }
        });
    }

    /**
     * Publishes the join result only once IM login is settled. If the client is logged in, or the
     * response carries no login info, the server response goes out as is; otherwise an IM login
     * runs first.
     */
    public void joinChatRoom(String roomId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("chatRoomId", roomId);
        GeneralRequestCallBack<JoinChatRoomResponse> callBack = new GeneralRequestCallBack<JoinChatRoomResponse>() {
            @Override
            public void onSuccess(JoinChatRoomResponse result) {
                if (EmClientHelper.getInstance().isLonginSuccess()) {
                    joinChatRoomData.setValue(result);
                } else {
                    //环信登录
                    HxLoginInfoResponse hxLogin = result.getHxLogin();
                    if (hxLogin != null) {
                        // Logs in with the credentials in the join response. Both outcomes hop to
                        // the main thread through runMainUIThread, because LiveData.setValue must
                        // be called there.
                        EmClientHelper.getInstance().login(hxLogin.getHxUserId(), hxLogin.getHxUserPass(), new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                runMainUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        joinChatRoomData.setValue(result);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                            }

                            @Override
                            public void onError(int code, String message) {
                                runMainUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A login error replaces the server response with a new
                                        // one whose status and toastMsg hold the SDK error code
                                        // and message, so the observer handles it like a failed
                                        // request.
                                        JoinChatRoomResponse response = new JoinChatRoomResponse();
                                        response.setStatus(code);
                                        response.setToastMsg(message);
                                        joinChatRoomData.setValue(response);
                                    }
                                });

                            }
                        });
                    } else {
                        joinChatRoomData.setValue(result);
                    }
                }
            }

            @Override
            public void onFailure(int status, String toastMsg) {
                super.onFailure(status, toastMsg);
                // HTTP failures take the same shape: a new response carrying only the status and
                // toastMsg.
                JoinChatRoomResponse response = new JoinChatRoomResponse();
                response.setStatus(status);
                response.setToastMsg(toastMsg);
                joinChatRoomData.setValue(response);
            }


        };
        // The endpoint depends on isSuperAdmin; both endpoints get the same single-key map.
        if (isSuperAdmin)
            HttpApiManger.getInstance().request("/chatRoom/superAdminJoinChatRoom", map, callBack);
        else
            HttpApiManger.getInstance().request("/chatRoom/joinChatRoom", map, callBack);

    }


    /**
     * Fire and forget: there is no callback, and nothing local changes when the recall is
     * requested.
     */
    public void recalledMessage(String msgId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("msgId", msgId);
        HttpApiManger.getInstance().request("/chatRoom/recallMsg", map, null);
    }

    /**
     * Only a response with status 0 is published; any other outcome leaves mFamilyConfigLiveData
     * unchanged.
     */
    public void familyChatRoomPreInfo(){
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/family/familyChatRoomPreInfo", map, new GeneralRequestCallBack<FamilyConfigBean>() {
            @Override
            public void onSuccess(FamilyConfigBean response) {
                if (response != null && response.getStatus() == 0) {
                    mFamilyConfigLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Notifies the server with no callback and no local state change.
     */
    public void joinChatRoomSuccess() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/chatRoom/joinChatRoomSuccess", map, null);
    }

    /**
     * A super admin always deletes the local messages. Anyone else deletes them only when type is
     * 1. The delete is keyed by hxGroupId and the request by chatRoomId.
     */
    public void outChatRoom(int type) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("chatRoomId", chatRoomId);
        if (isSuperAdmin) {
            EaseImMessageDaoUtils.delegeGroupMsg(hxGroupId);
            HttpApiManger.getInstance().request("/chatRoom/superAdminOutChatRoom", map, null);
        } else {
            if (type == 1) {
                EaseImMessageDaoUtils.delegeGroupMsg(hxGroupId);
            }
            HttpApiManger.getInstance().request("/chatRoom/outChatRoom", map, null);
        }
    }

    public void familyDesc() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/family/familyDesc", map, new GeneralRequestCallBack<FamilyZoneBean>() {
            @Override
            public void onSuccess(FamilyZoneBean result) {
                // Publishes whatever arrives, including responses with a non-zero status.
                familyZoneData.setValue(result);
            }
        });
    }

    /**
     * Fetches one page of IM server history starting at startMsgId, converts each message to a
     * read EaseImMessage, and publishes the list on mRemoteHistoryMessageData. Empty pages and
     * errors publish an empty list, not null.
     */
    public void requestHistoryMessageFromServer(String startMsgId) {
        // CHAT_ROOM_TYPE maps to an IM chat room; every other value, including
        // CHAT_FAMILY_TYPE, is treated as a group chat.
        EMConversation.EMConversationType emConversationType = chatRoomType == CHAT_ROOM_TYPE ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.GroupChat;
        EmClientHelper.getInstance().asyncFetchHistoryMessage(hxGroupId, emConversationType, startMsgId,
                new EMValueCallBack<EMCursorResult<EMMessage>>() {
                    @Override
                    public void onSuccess(EMCursorResult<EMMessage> value) {
                        List<EMMessage> datas = value.getData();
                        EMLog.d("asyncFetchHistoryMessage", "onSuccess  asyncFetchHistoryMessage data count" + datas.size());
                        List<EaseImMessage> dbList = new ArrayList<>();
                        for (EMMessage message : datas) {
                            // Messages that DataUtils cannot convert are skipped, so the published
                            // list can be shorter than the fetched page.
                            Chat chat = DataUtils.getChatByEMmessage(message);
                            if (chat == null) {
                                continue;
                            }
                            // The message's recipient is used as the group id of the local record.
                            EaseImMessage dbChat = new EaseImMessage(message.getTo(), chat);
                            // Fetched history is marked read before it is published or stored.
                            dbChat.setReadStatus(1);
                            dbList.add(dbChat);
                        }
                        if (dbList.size() == 0) { //没查询到  直接返回结果
                            // SDK callbacks post to the main handler before setValue; the empty
                            // list matches the onError case.
                            UIUtils.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mRemoteHistoryMessageData.setValue(dbList);
                                }
                            });
                        } else if (chatRoomType == CHAT_FAMILY_TYPE) {
                            // Family chats insert the whole converted page into the database
                            // before publishing, with no completion callback.
                            EaseImMessageDaoUtils.insert(dbList.toArray(new EaseImMessage[dbList.size()]), false, null);
                            UIUtils.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mRemoteHistoryMessageData.setValue(dbList);
                                }
                            });
                        } else {
                            if (dbList.size() > 0) {
                                // Other rooms first load local red packet records for the group,
                                // starting at the first fetched message's time, to tell already
                                // shown lucky packets from new ones.
                                EaseImMessageDaoUtils.getRedPacketById(hxGroupId, dbList.get(0).getMsgTime(), new ResultCallBack<List<EaseImMessage>>() {
                                    @Override
                                    public void result(List<EaseImMessage> dbMsgList) {
                                        // The stored ids are joined into one comma-terminated
                                        // string that each incoming id is tested against with
                                        // contains. Example: stored m1 and m2 give "m1,m2,"; an
                                        // incoming packet m2 is flagged as shown, and m3 goes to
                                        // badSaveDb.
                                        StringBuffer msgIds = new StringBuffer();
                                        for (EaseImMessage dbMsg : dbMsgList) {
                                            msgIds.append(dbMsg.getMsgId());
                                            msgIds.append(",");
                                        }
                                        String dbmsgIds = msgIds.toString();
                                        List<EaseImMessage> badSaveDb = new ArrayList<>();
                                        for (EaseImMessage hxMsg : dbList) {
                                            //红包消息, 如果本地有记录已经显示过 更新表修改状态;否则入库
                                            if (IGroupSpecialTypeId.CHAT_ROOM_LUCKY_PACKET.equals(hxMsg.getMsgType())) {
                                                if (dbmsgIds.contains(hxMsg.getMsgId())) {
                                                    hxMsg.setIsRedPacketShowed(1);
                                                } else {
                                                    badSaveDb.add(hxMsg);
                                                }
                                            }
                                        }
                                        if (!CollectionUtils.isEmpty(badSaveDb)) {
                                            // The array is built from dbList, so every converted
                                            // message of the page is inserted whenever at least
                                            // one unseen lucky packet exists.
                                            EaseImMessage[] needSaveDatas = dbList.toArray(new EaseImMessage[badSaveDb.size()]);
                                            EaseImMessageDaoUtils.insert(needSaveDatas, false, null);
                                        }
                                        // Published straight from the DAO callback, without
                                        // posting to the main handler as the other branches do.
                                        mRemoteHistoryMessageData.setValue(dbList);
                                    }
                                });
                            }

                        }

                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        UIUtils.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // An SDK error publishes an empty list, the same value an empty
                                // page gives.
                                mRemoteHistoryMessageData.setValue(new ArrayList<>());
                            }
                        });
                    }
                });
    }

    /**
     * 过滤掉自己本地已发送过的消息
     */
    public List<EaseImMessage> getChatroomOtherMsgList(List<EaseImMessage> messages) {
        // Messages from other users are always kept. An own message is kept only when it is not in
        // chatRoomSendMsgList, its ext has no uuid, and it is not a gift. Example: an own text
        // whose ext holds a uuid is dropped. Each message needs a non-null fromId.
        List<EaseImMessage> easeImConversationList = new ArrayList<>();
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            EaseImMessage message = messages.get(i);
            if (message.getFromId().equals(UserUtil.getUidString())) {
                String thisUuid = ChatUtils.getJsonString(message.getExt(), "uuid");
                // A probe carrying only uuid and msgId is passed to contains, so the match depends
                // on how EaseImMessage defines equals.
                EaseImMessage msg = new EaseImMessage();
                msg.setUuid(thisUuid);
                msg.setMsgId(message.getMsgId());
                if (!chatRoomSendMsgList.contains(msg) && TextUtils.isEmpty(thisUuid) && !IGroupTypeId.GIFT.equals(message.getMsgType())) {
                    easeImConversationList.add(message);
                }
            } else {
                easeImConversationList.add(message);
            }
        }
        return easeImConversationList;
    }


    /**
     * Posts the runnable to the main handler so off-thread callbacks can update LiveData.
     */
    public void runMainUIThread(Runnable runnable) {
        UIUtils
                .getMainHandler().post(runnable);
    }

    /**
     * 将成员移出家族
     *
     * @param otherUserId
     */
    public void memberLeaveOut(String otherUserId) {
        // Fire and forget: the removal request has no callback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/family/outFamily", map, null);
    }


    /**
     * The authority value goes to the server as "type"; no result is reported back.
     */
    public void doForbid(String uid, int authority) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("chatRoomId", chatRoomId);
        map.put("otherUserId", uid);
        map.put("type", authority);
        HttpApiManger.getInstance().request("/chatRoom/doForbid", map, null);
    }

    public void forbidStatus(String uid) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("chatRoomId", chatRoomId);
        map.put("otherUserId", uid);
        // Both outcomes land on forbidStatusData. A failure gets a new response carrying only the
        // status and toastMsg.
        HttpApiManger.getInstance().request("/chatRoom/forbidStatus", map, new GeneralRequestCallBack<ForbidStatusResponse>() {
            @Override
            public void onSuccess(ForbidStatusResponse result) {
                forbidStatusData.setValue(result);
            }

            @Override
            public void onFailure(int status, String toastMsg) {
                super.onFailure(status, toastMsg);
                ForbidStatusResponse response = new ForbidStatusResponse();
                response.setStatus(status);
                response.setToastMsg(toastMsg);
                forbidStatusData.setValue(response);
            }
        });
    }

    /**
     * Builds two at-mention forms. atExt, the full AitExt JSON, is serialized before the user
     * names are cleared, so the local message keeps them. atTxtExt is serialized after clearing
     * and is sent to the server. The caller's AitInfo objects are modified in place.
     */
    public void sendTextMsg(String msg, int isTop, List<AitInfo> aitInfos) {
        String atExt = null;
        String atTxtExt = null;
        if (!CollectionUtils.isEmpty(aitInfos)) {
            AitExt aitExt = new AitExt();
            aitExt.setAt(aitInfos);
            atExt = JsonUtils.toJson(aitExt);
            //向群里发消息,提供用户名为空
            for (AitInfo aitInfo : aitInfos) {
                aitInfo.setUserName(null);
            }
            atTxtExt = JsonUtils.toJson(aitInfos);
        }
        // createSendMsg sets status 1, which addSendMsg then overwrites with 2 before publishing.
        EaseImMessage sendMsg = createSendMsg(IGroupTypeId.TEXT, msg, 1, atExt);
        sendMsg.setTop(isTop);
        addSendMsg(sendMsg);
        // The locally generated msgId ties the server reply back to this list entry; the uuid is
        // sent to the server.
        sendChatRoomMsg(msg, MSG_TEXT_TYPE, isTop, sendMsg.getMsgId(), atTxtExt, sendMsg.getUuid());
    }

    /**
     * With a gif resource, its id is stripped of the "express_" prefix (for example "express_12"
     * becomes "12") and sent directly. Otherwise msg is a local file path that is uploaded first.
     */
    public void sendImg(String msg, GifResouceBean gifResouceBean) {
        MessageExt messageExt = new MessageExt();
        if (gifResouceBean != null) {
            messageExt.setUrl(gifResouceBean.getU());
            messageExt.setGifMogoId(gifResouceBean.getM().replace("express_", ""));
        } else {
            messageExt.setUrl(msg);
        }
        // Content is empty; the image location lives only in the ext JSON, which resendMsg reads.
        EaseImMessage sendMsg = createSendMsg(IGroupTypeId.IMAGE, "", 1, ext2Json(messageExt));
        addSendMsg(sendMsg);
        if (gifResouceBean != null) {//表情
            sendChatRoomMsg(messageExt.getGifMogoId(), MSG_IMAGE_TYPE, 0, sendMsg.getMsgId(), null, sendMsg.getUuid());
        } else {
            uploadImageFiles(msg, sendMsg.getMsgId(), sendMsg.getUuid());
        }
    }

    /**
     * 上传语音
     *
     * @param voicePath voice文件路径
     * @param voiceTime voiceTime 上传语音时长
     */
    public void sendVoice(String voicePath, long voiceTime) {
        // The ext url starts as the local file path and is replaced by the server audio path after
        // a successful upload. The duration is cast to int in ext but sent as a long to the
        // upload.
        MessageExt messageExt = new MessageExt();
        messageExt.setUrl(voicePath);
        messageExt.setTime((int) voiceTime);
        EaseImMessage sendMsg = createSendMsg(IGroupTypeId.VOICE, "", 1, ext2Json(messageExt));
        addSendMsg(sendMsg);
        uploadVoice(sendMsg, voicePath, voiceTime, sendMsg.getMsgId(), sendMsg.getUuid());
    }

    /**
     * Must run before any network call, so that updateSendState can later find the message by
     * msgId.
     */
    public void addSendMsg(EaseImMessage msg) {
        msg.setMsgSendStatus(2);
        chatRoomSendMsgList.add(msg);
        sendState.setValue(msg);
    }

    /**
     * Content depends on type: text, a gif id, an uploaded photo id, or an uploaded voice id.
     * atExt is added only when non-empty; uuid is always sent.
     */
    private void sendChatRoomMsg(String content, int type, int isTop, String msgId, String atExt, String uuid) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("chatRoomId", chatRoomId);
        map.put("content", content);
        map.put("isTop", isTop);
        map.put("type", type);
        if (!TextUtils.isEmpty(atExt)) {
            map.put("atExt", atExt);
        }
        map.put("uuid", uuid);
        HttpApiManger.getInstance().request("/chatRoom/sendMsg", map, new GeneralRequestCallBack<UploadMediaResponse>() {

            @Override
            public void onSuccess(UploadMediaResponse result) {
                // A successful HTTP call can still carry a non-zero status; sendSuccecc turns that
                // into a failed message state.
                sendSuccecc(result, msgId, result.getUrl());
            }

            @Override
            public void onFailure(UploadMediaResponse result, int status, String toastMsg) {
                sendFail(status, toastMsg, msgId);
                super.onFailure(result, status, toastMsg);
            }
        });
    }

    /**
     * Sets status 1 and publishes it, then resends the same object with its original msgId and
     * uuid. Later updates find it only if it is in chatRoomSendMsgList; otherwise sendState
     * receives null.
     */
    public void sendFailureMsg(EaseImMessage msg) {
        msg.setMsgSendStatus(1);
        sendState.setValue(msg);
        resendMsg(msg);
    }

    public void resendMsg(EaseImMessage dbMsg) {
        // Rebuilds the send arguments from the stored message by view style. Text re-serializes
        // the at list from ext. An image resends its gif id if present and otherwise re-uploads
        // the ext url. Audio re-uploads the file at the ext url with the stored time. Other styles
        // are ignored.
        switch (dbMsg.getMessageType().getViewStyle()) {
            case ViewStyle.MSG_TEXT:
                AitExt aitExt = dbMsg.getExtObject(AitExt.class);
                //解析at
                String atExt;
                if (aitExt != null) {
                    atExt = JsonUtils.toJson(aitExt.getAt());
                } else {
                    atExt = null;
                }
                sendChatRoomMsg(dbMsg.getMsgContent(), MSG_TEXT_TYPE, dbMsg.getTop(), dbMsg.getMsgId(), atExt, dbMsg.getUuid());
                break;
            case ViewStyle.MSG_IMAGE:
                MessageExt photoMsg = dbMsg.getExtObject();
                String gifId = photoMsg.getGifMogoId();
                if (!TextUtils.isEmpty(gifId)) {//表情
                    sendChatRoomMsg(gifId, MSG_IMAGE_TYPE, 0, dbMsg.getMsgId(), null, dbMsg.getUuid());
                } else {//照片
                    uploadImageFiles(dbMsg.getExtObject().getUrl(), dbMsg.getMsgId(), dbMsg.getUuid());
                }
                break;
            case ViewStyle.MSG_AUDIO:
                MessageExt messageExt = dbMsg.getExtObject();
                uploadVoice(dbMsg, messageExt.getUrl(), messageExt.getTime(), dbMsg.getMsgId(), dbMsg.getUuid());
                break;
            default:
                break;
        }
    }

    /**
     * Each call returns its own LiveData, so the caller must observe the returned instance.
     * Failures become a response carrying only the status and toastMsg.
     */
    public LiveData<CliaoSendGiftResponse> sendGift(long userId, long giftId, int giftCount) {
        MutableLiveData<CliaoSendGiftResponse> data = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("chatRoomId", chatRoomId);
        map.put("toUserId", userId);
        map.put("giftId", giftId);
        map.put("giftCount", giftCount);
        HttpApiManger.getInstance().request("/chatRoom/sendGift", map, new GeneralRequestCallBack<CliaoSendGiftResponse>() {
            @Override
            public void onSuccess(CliaoSendGiftResponse result) {
                data.setValue(result);
            }

            @Override
            public void onFailure(int status, String toastMsg) {
                if (data != null) {
                    CliaoSendGiftResponse response = new CliaoSendGiftResponse();
                    response.setStatus(status);
                    response.setToastMsg(toastMsg);
                    data.setValue(response);
                }
            }
        });
        return data;
    }


    /**
     * Posts only when the status is 0 and the list is non-empty; otherwise the returned LiveData
     * never gets a value.
     */
    public LiveData<RedRainListResponse> redRainList() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("chatRoomId", chatRoomId);
        MutableLiveData<RedRainListResponse> data = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/midAutumn/redRainList", map, new GeneralRequestCallBack<RedRainListResponse>() {
            @Override
            public void onSuccess(RedRainListResponse result) {
                if (result != null && result.getStatus() == 0 && !CollectionUtils.isEmpty(result.getRedRainViewList())) {
                    data.setValue(result);
                }
            }
        });
        return data;
    }


    /**
     * The position argument is sent as "otherUserId". Any non-null response is published, whatever
     * its status.
     */
    public void redRainReward(String redId, long position) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("chatRoomId", chatRoomId);
        map.put("otherUserId", position);
        map.put("redRainId", redId);
        HttpApiManger.getInstance().request("/midAutumn/redRainReward", map, new GeneralRequestCallBack<RedRainRewardResponse>() {
            @Override
            public void onSuccess(RedRainRewardResponse result) {
                if (result != null) {
                    mRedRainRewardLiveData.setValue(result);
                }
            }
        });
    }


    private void updateSendState(String msgId, int status) {
        updateSendState(msgId, status, null);
    }

    /**
     * Linear search by msgId that takes the first match. It sets the status on that shared object
     * and publishes it, or null if nothing matched.
     */
    private void updateSendState(String msgId, int status, String url) {
        int size = chatRoomSendMsgList.size();
        EaseImMessage msg = null;
        for (int i = 0; i < size; i++) {
            if (msgId.equals(chatRoomSendMsgList.get(i).getMsgId())) {
                msg = chatRoomSendMsgList.get(i);
                break;
            }
        }
        if (msg != null) {
            msg.setMsgSendStatus(status);
        }
        sendState.setValue(msg);

    }

    private void sendSuccecc(UploadMediaResponse response, String msgId, String image) {
        // Server status 0 becomes send status 0, and any other status becomes 3; for example,
        // status 5 gives 3. msgIds is set to the single local id so observers can match the reply
        // to its message.
        updateSendState(msgId, response.getStatus() == 0 ? 0 : 3, image);
        response.setMsgIds(new String[]{msgId});
        sendChatLiveData.setValue(response);
    }

    /**
     * Sets status 3 and publishes a new response carrying only the status and toast text; no
     * msgIds are set.
     */
    private void sendFail(int status, String message, String msgId) {
        updateSendState(msgId, 3);
        UploadMediaResponse messageResponse = new UploadMediaResponse();
        messageResponse.setToastMsg(message);
        messageResponse.setStatus(status);
        sendChatLiveData.setValue(messageResponse);
    }

    /**
     * 上传语音
     */
    private void uploadVoice(EaseImMessage dbImMessage, String path, long uploadVoiceTime, String msgId, String uuid) {
        //音频需要服务端返回的url
        HashMap<String, Object> param = new HashMap<>(3);
        // The file is passed both in the parameter map and as the upload file argument.
        param.put("voice", new File(path));
        param.put("voiceTime", uploadVoiceTime);
        param.put("type", "30016");
        param.put("uploadSource", UploadSource.AUDIO_CHAT_ROOM_MSG.getId());
        HttpApiManger.getInstance().uploadFile("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, param, new File(path), null, new GeneralRequestCallBack<UploadVoiceResponse>() {
            @Override
            public void onSuccess(UploadVoiceResponse result) {
                // A non-zero upload status shows the server's toast and fails the message without
                // sending it.
                if (result.getStatus() != 0) {
                    ToolsUtil.showToast(result.getToastMsg());
                    sendFail(result.getStatus(), result.getToastMsg(), msgId);
                    return;
                }
                // The server audio path is written back into ext only when ext parses; the message
                // is sent either way, using the upload id as content.
                MessageExt messageExt = dbImMessage.getExtObject(MessageExt.class);
                if (messageExt != null) {
                    messageExt.setUrl(result.getAudioPath());
                    dbImMessage.setExt(ext2Json(messageExt));
                }
                sendChatRoomMsg(result.getId(), MSG_AUDIO_TYPE, 0, msgId, null, uuid);
            }

            @Override
            public void onFailure(int status, String toastMsg) {
                super.onFailure(status, toastMsg);
                sendFail(status, toastMsg, msgId);
                // Transport failures show a fixed toast after the message is marked failed.
                ToolsUtil.showToast("语音上传失败");
            }
        });
    }

    /**
     * 上传图片文件
     */
    private void uploadImageFiles(String path, String msgId, String uuid) {
        // Uploads one file. On status 0 the first returned photo id is posted; any other status
        // shows a fixed toast and fails the message.
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", 20017);
        param.put("uploadSource", UploadSource.PHOTO_CHAT_ROOM_MSG.getId());
        File[] files = new File[]{new File(path)};
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, param, files, null, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse response) {
                // The progress dialog is closed in onSuccess, before the status is checked.
                LoadingDialogUitl.closeProgressFragment();
                if (response != null && response.getStatus() == 0) {
                    List<String> photoIds = response.getPhotoIds();
                    // Requires the response to hold at least one photo id.
                    sendChatRoomMsg(photoIds.get(0), MSG_IMAGE_TYPE, 0, msgId, null, uuid);
                } else {
                    ToolsUtil.showToast("该图片上传失败，\n      换张新的吧~");
                    sendFail(response.getStatus(), response.getToastMsg(), msgId);
                }
            }

            @Override
            public void onFailure(int status, String toastMsg) {
                super.onFailure(status, toastMsg);
                sendFail(status, toastMsg, msgId);
            }
        });
    }


    /**
     * Requests without parameters and publishes only responses with status 0 on a LiveData created
     * for this call.
     */
    public LiveData<FamilyRankListResponse> rank1() {
        MutableLiveData<FamilyRankListResponse> data = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/halloween2021/rank1", new GeneralRequestCallBack<FamilyRankListResponse>() {
            @Override
            public void onSuccess(FamilyRankListResponse result) {
                if (result != null && result.getStatus() == 0) {
                    data.setValue(result);
                }
            }
        });
        return data;
    }

    private String ext2Json(MessageExt messageExt) {
        // Uses fastjson's JSON.toJSONString; this string is what image and voice messages keep in
        // ext.
        return JSON.toJSONString(messageExt);
    }

    /**
     * Builds the local copy of an outgoing message. msgId and uuid are two independent random
     * UUIDs: msgId keys local status lookups and server callbacks, while uuid is sent to the
     * server. msgTime comes from the server-synced clock.
     */
    public EaseImMessage createSendMsg(String msgType, String content, int sendType, String ext) {
        EaseImMessage myMsg = new EaseImMessage();
        myMsg.setFromUserIcon(UserUtil.getUserIcon());
        myMsg.setMsgId(UUID.randomUUID().toString());
        myMsg.setFromId(UserUtil.getUid() + "");
        myMsg.setFromNickName(UserUtil.getUserNickname());
        myMsg.setHxGroupId(hxGroupId);
        myMsg.setYddGroupId(chatRoomId);
        myMsg.setCurrentUserId(UserUtil.getUid());
        myMsg.setMsgType(msgType);
        myMsg.setMsgContent(content);
        myMsg.setMsgTime(TimeSyncUtil.getServerTime());
        myMsg.setExt(ext);
        myMsg.setMsgSendStatus(sendType);
        myMsg.setUuid(UUID.randomUUID().toString());
        return myMsg;
    }
}
