package com.yy.leopard.business.msg.chat.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * View model for audio room mic operations. Results that pass through a status check are posted
 * only when the status is 0, and a non-zero status shows its toast instead.
 */
public class AudioLiveModel extends BaseViewModel {

    private MutableLiveData<AudioLiveApplyListBean> mAudioLiveApplyListData;
    private MutableLiveData<BaseResponse> mRevertLineUpMicData;
    private MutableLiveData<BaseResponse> mLineUpMicData;
    private MutableLiveData<MicIndexInfoBean> mMicIndexInfoData;
    private MutableLiveData<BaseResponse> mAuditLineUpMicData;

    @Override
    public void onCreate() {
        mMicIndexInfoData = new MutableLiveData<>();
        mAudioLiveApplyListData = new MutableLiveData<>();
        mRevertLineUpMicData = new MutableLiveData<>();
        mLineUpMicData = new MutableLiveData<>();
        mAuditLineUpMicData = new MutableLiveData<>();
    }

    public MutableLiveData<MicIndexInfoBean> getMicIndexInfoData() {
        return mMicIndexInfoData;
    }

    public MutableLiveData<AudioLiveApplyListBean> getAudioLiveApplyListData() {
        return mAudioLiveApplyListData;
    }

    public MutableLiveData<BaseResponse> getRevertLineUpMicData() {
        return mRevertLineUpMicData;
    }

    public MutableLiveData<BaseResponse> getLineUpMicData() {
        return mLineUpMicData;
    }

    public MutableLiveData<BaseResponse> getAuditLineUpMicData() {
        return mAuditLineUpMicData;
    }

    public void micIndexInfo(String roomChatId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        HttpApiManger.getInstance().request("/chatRoomAudio/micIndexInfo", map, new GeneralRequestCallBack<MicIndexInfoBean>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(MicIndexInfoBean infoBean) {
                if (infoBean != null) {
                    // Only a status of 0 updates the mic index data; any other status shows the
                    // server's toast message.
                    if (infoBean.getStatus() == 0) {
                        mMicIndexInfoData.setValue(infoBean);
                    } else {
                        ToolsUtil.showToast(infoBean.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 管理员关麦开麦
     * controlType true mute 5003
     * controlType false unmute 5004
     *
     * @param roomChatId
     * @param otherUserId
     * @param controlType
     */

    public void controlMute(String roomChatId, long otherUserId, boolean controlType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        map.put("toUserId", otherUserId);
        // Sends 5003 (MIX_MUTE) when controlType is true and 5004 (MIX_UM_MUTE) otherwise.
        map.put("msgType", controlType ? 5003 : 5004);
        HttpApiManger.getInstance().request("/chatRoomAudio/rtmForward", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() != 0) {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 管理员请user下麦
     */

    public void controlDownMic(String roomChatId, long otherUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        map.put("toUserId", otherUserId);
        // Sends 5006, the same code as IAudioLiveType.BROADCASTER_LEAVE.
        map.put("msgType", 5006);
        HttpApiManger.getInstance().request("/chatRoomAudio/rtmForward", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() != 0) {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    public void LineUpMicList(String chatRoomId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/chatRoomAudio/LineUpMicList", map, new GeneralRequestCallBack<AudioLiveApplyListBean>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(AudioLiveApplyListBean baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mAudioLiveApplyListData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }

        });
    }

    /**
     * 放弃连麦
     *
     * @param roomChatId
     */

    public void revertLineUpMic(String roomChatId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        HttpApiManger.getInstance().request("/chatRoomAudio/revertLineUpMic", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mRevertLineUpMicData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 申请队列 操作接口
     *
     * @param roomChatId
     * @param type
     */

    public void lineUpMic(String roomChatId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        map.put("type", type);
        HttpApiManger.getInstance().request("/chatRoomAudio/lineUpMic", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // Posts every non-null response, whatever its status, so observers must check
                    // the status themselves.
                    mLineUpMicData.setValue(baseResponse);
                }
            }
        });

    }

    public void auditLineUpMic(String roomChatId, long otherUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        map.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/chatRoomAudio/auditLineUpMic", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mAuditLineUpMicData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });

    }

    /**
     * 上麦成功回调
     *
     * @param roomChatId
     */
    public void upMicSuccess(String roomChatId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        HttpApiManger.getInstance().request("/chatRoomAudio/upMicSuccess", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            // The result is ignored; only a failure is shown to the user.
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }
        });
    }

    /**
     * 离麦成功回调
     *
     * @param roomChatId
     */
    public void leaveMicSuccess(String roomChatId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        HttpApiManger.getInstance().request("/chatRoomAudio/leaveMicSuccess", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }
        });
    }

    /**
     * 麦位移动到主持人
     *
     * @param roomChatId
     * @param indexUserId
     */
    public void moveMicToMaster(String roomChatId, long indexUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", roomChatId);
        map.put("otherUserId", indexUserId);
        HttpApiManger.getInstance().request("/chatRoomAudio/moveMicToMaster", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() != 0) {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 同意挪麦
     *
     * @param roomChatId
     */
    public void confirmMoveMicToMaster(String roomChatId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("chatRoomId", roomChatId);
        HttpApiManger.getInstance().request("/chatRoomAudio/confirmMoveMicToMaster", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() != 0) {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }

            // Failures are ignored here, with no toast, unlike the other requests.
            @Override
            public void onFailure(int code, String message) {

            }

        });
    }

    /**
     * 拒绝挪麦
     *
     * @param roomChatId
     * @param fromUserId
     */
    public void refuseMoveMicToMaster(String roomChatId, String fromUserId) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("chatRoomId", roomChatId);
        map.put("fromUserId", fromUserId);
        HttpApiManger.getInstance().request("/chatRoomAudio/refuseMoveMicToMaster", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() != 0) {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }

            // Failures are ignored here, with no toast.
            @Override
            public void onFailure(int code, String message) {

            }

        });
    }

}
