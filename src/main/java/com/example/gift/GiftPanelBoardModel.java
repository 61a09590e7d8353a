/*
 * Holds the data and requests behind a gift panel: it fetches the member list of a chat room or
 * family room page by page, the plan and unused gift lists, gift naming data and pop detail, and
 * sends gifts to three endpoints. setChatRoomInfo should run before the member list, chat room
 * send and live send requests, since they read chatRoomId and chatRoomType from it; otherwise the
 * empty id and type 0 are sent. Shared lists are published through lazily created MutableLiveData
 * fields, while each send call and loadGiftNaming returns a new LiveData for that one request.
 * onCleared drops those fields and resets the paging cursor, so the next member load starts again
 * from the first page.
 */
package com.example.gift;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.gift.response.CelebrationsGiftResponse;
import com.example.gift.response.ChatRoomMemberResponse;
import com.example.gift.response.CliaoGiftListAllResponse;
import com.example.gift.response.CliaoSendGiftResponse;
import com.example.gift.response.GiftNamingResponse;
import com.example.gift.response.LiveSendGiftResponse;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

import com.yy.leopard.bizutils.ToolsUtil;

import com.yy.util.util.CollectionUtils;

/**
 * 礼物面板数据实体
 */
public class GiftPanelBoardModel extends BaseViewModel {
    /**
     * 聊天室
     */
    public final int typeChatRoom = 1;

    /**
     * 家族麦序
     */
    public final int typeFamily = 2;
    /**
     * 聊天室id，直播送礼时作为roomId
     */
    private String chatRoomId = "";
    /**
     * 分页标记，第一次传""
     **/
    private String lastFlag = "";
    /**
     * 分页时间（第一次传0L）
     **/
    private long lastTime = 0L;
    /**
     * 当前是否正在获取成员列表
     * 防止接口重复请求
     */
    private boolean loading;

    /**
     * Room kind set by setChatRoomInfo; the value 2 (the same as typeFamily) sends
     * loadChatRoomMembers to the family endpoint, and any other value, including the default 0, to
     * the chat room one.
     */
    private int chatRoomType;

    private boolean firstLoad = true;

    /**
     * Created on first access by their getters and set to null in onCleared, so code that reads
     * these fields directly has to check for null, as the failure callbacks below do.
     */
    private MutableLiveData<CliaoGiftListAllResponse> planGiftData;
    private MutableLiveData<CliaoGiftListAllResponse> unUseGiftData;
    private MutableLiveData<ChatRoomMemberResponse> chatRoomMemberData;
    private MutableLiveData<CelebrationsGiftResponse> celebrationsData;

    @Override
    public void onCreate() {

    }

    /**
     * 获取麦序成员列表
     */
    public void loadChatRoomMembers() {
        // Only one member request runs at a time; a call made while one is in flight returns at
        // once and is not queued.
        if (loading) {
            return;
        }
        loading = true;
        String url = chatRoomType == 2 ? "/family/familyMember" : "/chatRoom/chatRoomMember";
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("chatRoomId", chatRoomId);
        // lastFlag and lastTime start as "" and 0 for the first page and are advanced from each
        // response that reports a further page.
        params.put("lastFlag", lastFlag);
        params.put("lastTime", lastTime);
        HttpApiManger.getInstance().request(url, params, new GeneralRequestCallBack<ChatRoomMemberResponse>() {

            @Override
            public void onSuccess(ChatRoomMemberResponse response) {
                // Cleared first so that the next call can go ahead after an error status as well
                // as after success.
                loading = false;
                if (response == null || response.getStatus() != 0) {
                    String msg = response == null ? "获取成员列表失败" : response.getToastMsg();
                    ToolsUtil.showToast(msg);
                } else {
                    // The cursor moves only when hasNext is 1; on the last page it keeps its
                    // previous values.
                    if (response.getHasNext() == 1) {
                        lastFlag = response.getLastFlag();
                        lastTime = response.getLastTime();
                    }
                }
                // Posted even when null or carrying an error status, so observers see every
                // outcome and must check the status themselves.
                getChatRoomMemberData().setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                loading = false;
                ToolsUtil.showToast(errorMessage);
                // A transport failure reaches observers as null, unlike a server error, which
                // arrives as a response with a non-zero status.
                getChatRoomMemberData().setValue(null);
            }
        });
    }

    /**
     * 加载计划礼物列表
     */
    public void loadPlanGiftList(long toUserId) {
        HashMap<String, Object> map = new HashMap<>();
        // A toUserId of 0 means no target user, so the key is left out of the request.
        if (toUserId != 0) {
            map.put("toUserId", toUserId);
        }
        HttpApiManger.getInstance().request("/gift/planGiftList",
                map,
                new GeneralRequestCallBack<CliaoGiftListAllResponse>() {
                    @Override
                    public void onSuccess(CliaoGiftListAllResponse response) {
                        // Null or non-zero status responses are dropped without a toast; observers
                        // keep their last value.
                        if (response == null || response.getStatus() != 0) {
                            return;
                        }
                        getPlanGiftData().setValue(response);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // The empty placeholder response is posted only if the LiveData already
                        // exists, so a failure never creates it just to post.
                        if (planGiftData != null) {
                            getPlanGiftData().setValue(new CliaoGiftListAllResponse());
                        }
                    }
                });
    }


    /**
     * 获取麦序房类型
     * 1 聊天室
     * 2 家族
     */
    public int getChatRoomType() {
        return chatRoomType;
    }

    /**
     * Handles its responses the same way as loadPlanGiftList, but sends no parameters and
     * publishes to unUseGiftData.
     */
    public void loadUnUseGiftList() {
        HttpApiManger.getInstance().requestWithoutParams("/gift/unUseGiftList",
                new GeneralRequestCallBack<CliaoGiftListAllResponse>() {
                    @Override
                    public void onSuccess(CliaoGiftListAllResponse response) {
                        if (response == null || response.getStatus() != 0) {
                            return;
                        }
                        getUnUseGiftData().setValue(response);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (unUseGiftData != null) {
                            getUnUseGiftData().setValue(new CliaoGiftListAllResponse());
                        }
                    }
                });
    }

    /**
     * Sends a gift outside any room and returns a new LiveData for this call. On success the
     * server response is posted, and a null response posts nothing. On failure a response is built
     * whose status is the error code and whose toast message is the error text, so observers
     * handle both paths with one status check.
     */
    public LiveData<CliaoSendGiftResponse> sendGift(long toUserId, long giftId, int giftCount, int cutType, int source, int chipType, int chipNum) {
        MutableLiveData<CliaoSendGiftResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("toUserId", toUserId);
        map.put("giftId", giftId);
        map.put("giftCount", giftCount);
        map.put("source", source);
        map.put("cutType", cutType);
        // preActionValue is read at the moment of the call, so each request carries whatever value
        // it holds then.
        map.put("preActionValue", Constant.preActionValue);
        map.put("chipType", chipType);
        map.put("chipNum", chipNum);
        HttpApiManger.getInstance().request("/gift/sendGift", map,
                new GeneralRequestCallBack<CliaoSendGiftResponse>() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (liveData != null) {
                            CliaoSendGiftResponse response = new CliaoSendGiftResponse();
                            response.setStatus(errorCode);
                            response.setToastMsg(errorMessage);
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onSuccess(CliaoSendGiftResponse response) {
                        if (response != null && liveData != null) {
                            liveData.setValue(response);
                        }
                    }
                });
        return liveData;
    }


    /**
     * The id is sent as chatRoomId by the member list and chat room send requests, and as roomId
     * by the live send request.
     */
    public void setChatRoomInfo(String chatRoomId, int chatRoomType) {
        this.chatRoomId = chatRoomId;
        this.chatRoomType = chatRoomType;

    }

    /**
     * Lazily creates the LiveData, so it can be observed before any load; after onCleared the next
     * call creates a new instance, and observers of the old one get no further values.
     */
    public MutableLiveData<CliaoGiftListAllResponse> getUnUseGiftData() {
        if (unUseGiftData == null) {
            unUseGiftData = new MutableLiveData<>();
        }
        return unUseGiftData;
    }

    /**
     * Only loadPopDetail posts to this LiveData.
     */
    public MutableLiveData<CelebrationsGiftResponse> getCelebrationsData() {
        if (celebrationsData == null) {
            celebrationsData = new MutableLiveData<>();
        }
        return celebrationsData;
    }

    public MutableLiveData<ChatRoomMemberResponse> getChatRoomMemberData() {
        if (chatRoomMemberData == null) {
            chatRoomMemberData = new MutableLiveData<>();
        }
        return chatRoomMemberData;
    }

    public MutableLiveData<CliaoGiftListAllResponse> getPlanGiftData() {
        if (planGiftData == null) {
            planGiftData = new MutableLiveData<>();
        }
        return planGiftData;
    }

    /**
     * The returned LiveData gets a value only when the status is 0 and the list is non-empty;
     * every other outcome, including a failure, posts nothing.
     */
    public LiveData<GiftNamingResponse> loadGiftNaming() {
        MutableLiveData<GiftNamingResponse> result = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/gift/giftNaming", new GeneralRequestCallBack<GiftNamingResponse>() {
            @Override
            public void onSuccess(GiftNamingResponse response) {
                if(response == null||response.getStatus()!=0||CollectionUtils.isEmpty(response.getList())){
                    return;
                }
                result.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
        return result;
    }

    @Override
    public void onCleared() {
        // Nulling the LiveData fields makes the getters build fresh ones; the cursor goes back to
        // the first-page values "" and 0.
        planGiftData = null;
        unUseGiftData = null;
        chatRoomMemberData = null;
        celebrationsData = null;
        lastFlag = "";
        lastTime = 0L;
        firstLoad = true;
    }

    /**
     * A status-0 response goes to celebrationsData; any other status, or a failure, only shows a
     * toast.
     */
    public void loadPopDetail(long giftId, int chipType) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("giftId", giftId);//礼物id
        map.put("chipType", chipType);//筹码类型
        HttpApiManger.getInstance().request("/midAutumn/popDetail", map, new GeneralRequestCallBack<CelebrationsGiftResponse>() {

            @Override
            public void onSuccess(CelebrationsGiftResponse celebrationsGiftResponse) {
                if (celebrationsGiftResponse.getStatus() == 0) {
                    getCelebrationsData().setValue(celebrationsGiftResponse);
                } else {
                    ToolsUtil.showToast(celebrationsGiftResponse.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToolsUtil.showToast(errorMessage);
            }
        });
    }


    /**
     * Sends a gift inside the current chat room using the stored chatRoomId. The returned LiveData
     * gets whatever the success callback delivers, with no status check, while a failure shows a
     * toast and posts nothing.
     */
    public LiveData<CliaoSendGiftResponse> sendChatRoomGift(
            long toUserId,
            long giftId,
            int giftCount,
            int chipType,
            int chipNum) {
        MutableLiveData<CliaoSendGiftResponse> result = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("chatRoomId", chatRoomId);
        map.put("toUserId", toUserId);
        map.put("giftId", giftId);
        map.put("giftCount", giftCount);
        map.put("chipType", chipType);
        map.put("chipNum", chipNum);
        HttpApiManger.getInstance().request("/chatRoom/sendGift", map, new GeneralRequestCallBack<CliaoSendGiftResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToolsUtil.showToast(errorMessage);
            }

            @Override
            public void onSuccess(CliaoSendGiftResponse response) {
                result.setValue(response);
            }
        });
        return result;
    }

    /**
     * Follows the pattern of sendChatRoomGift, but the stored id is sent as roomId and the count
     * as sendCount.
     */
    public LiveData<LiveSendGiftResponse> sendLiveGift(
            long toUserId,
            long giftId,
            int sendCount) {
        MutableLiveData<LiveSendGiftResponse> result = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("roomId", chatRoomId);
        map.put("toUserId", toUserId);
        map.put("giftId", giftId);
        map.put("sendCount", sendCount);
        HttpApiManger.getInstance().request("/liveblinddate/sendGift", map, new GeneralRequestCallBack<LiveSendGiftResponse>() {
            @Override
            public void onSuccess(LiveSendGiftResponse response) {
                result.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToolsUtil.showToast(errorMessage);
            }
        });
        return result;
    }

}
