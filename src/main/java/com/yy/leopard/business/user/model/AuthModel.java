/*
 * Holds the account's privacy and permission switches and sends each change to the server as one
 * HTTP request through the shared HttpApiManger. Each setter posts a parameter map to its
 * endpoint. Its callback treats status 0 as success. It then mirrors the new value into a static
 * field of UserStateConfig or Constant, or pushes the response into a LiveData that screens
 * observe, or shows a toast. The long-lived LiveData fields are created only in onCreate, so every
 * request and getter relies on onCreate having run first. The two query methods instead return a
 * new LiveData for each call.
 */
package com.yy.leopard.business.user.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.bean.GetAutoReceiveGiftStatusResponse;
import com.yy.leopard.business.setting.response.GetAutoTalkResponse;
import com.yy.leopard.business.user.bean.PrivateSettingResponse;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class AuthModel extends BaseViewModel {

    /**
     * Receives the assistant authorization response only when the server accepted the change;
     * rejections and transport errors are reported by toast and leave this untouched.
     */
    private MutableLiveData<BaseResponse> mAuthLiveData;

    /**
     * Fed by changePrivateSetting on both success and failure, so observers hear about every
     * attempt and must check the status themselves.
     */
    private MutableLiveData<PrivateSettingResponse> changePrivateSettingData;

    private MutableLiveData<BaseResponse> mGiftSmsStateData;

    private MutableLiveData<BaseResponse> mPrivateChatData;

    private MutableLiveData<BaseResponse> mAutoReceiveGiftStatus;

    private MutableLiveData<BaseResponse> mAutoChatData;

    private MutableLiveData<BaseResponse> mAudioBeckonData;

    /**
     * Set by handleSwitch after the server accepts the super exposure toggle.
     */
    private MutableLiveData<BaseResponse> mHandleSwitchData;

    /**
     * Receives the privacy settings loaded by requestSwitchSettinginfo.
     */
    private MutableLiveData<PrivateSettingResponse> mPrivateSettingLiveData;

    public MutableLiveData<BaseResponse> getAuthLiveData() {
        return mAuthLiveData;
    }

    public MutableLiveData<PrivateSettingResponse> getChangePrivateSettingData() {
        return changePrivateSettingData;
    }

    public MutableLiveData<BaseResponse> getGiftSmsStateData() {
        return mGiftSmsStateData;
    }

    public MutableLiveData<BaseResponse> getPrivateChatData() {
        return mPrivateChatData;
    }

    public MutableLiveData<BaseResponse> getAutoReceiveGiftStatus() {
        return mAutoReceiveGiftStatus;
    }

    public MutableLiveData<BaseResponse> getAutoChatData() {
        return mAutoChatData;
    }

    public MutableLiveData<BaseResponse> getAudioBeckonLiveData() {
        return mAudioBeckonData;
    }

    public MutableLiveData<BaseResponse> getHandleSwitchData() {
        return mHandleSwitchData;
    }

    public MutableLiveData<PrivateSettingResponse> getPrivateSettingLiveData() {
        return mPrivateSettingLiveData;
    }

    /**
     * Until this runs every getter returns null and each callback's setValue would throw a
     * NullPointerException, so it must come before any request.
     */
    @Override
    public void onCreate() {
        mAuthLiveData = new MutableLiveData<>();
        mGiftSmsStateData = new MutableLiveData<>();
        mPrivateChatData = new MutableLiveData<>();
        mAutoReceiveGiftStatus = new MutableLiveData<>();
        mAutoChatData = new MutableLiveData<>();
        mAudioBeckonData = new MutableLiveData<>();
        mHandleSwitchData = new MutableLiveData<>();
        mPrivateSettingLiveData = new MutableLiveData<>();
        changePrivateSettingData = new MutableLiveData<>();
    }

    /**
     * Grants the assistant authorization when type is 1 and revokes it for any other value, so
     * type 0 and type 2 both take the revoke branch. On status 0 it stores 1 or 0 in
     * UserStateConfig.assistantAuthState and then posts the response. A non-zero status or a
     * transport failure shows a fixed toast and posts nothing.
     */
    public void auth(final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpApiManger.getInstance().request("/authorize/ddAssistant", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (type == 1) {
                    if (response.getStatus() == 0) {
                        // The static flag is written before setValue, so an observer that reads it
                        // inside onChanged already sees the new state.
                        UserStateConfig.assistantAuthState = 1;
                        mAuthLiveData.setValue(response);
                    } else {
                        ToolsUtil.showToast("授权失败");
                    }
                } else {
                    if (response.getStatus() == 0) {
                        UserStateConfig.assistantAuthState = 0;
                        mAuthLiveData.setValue(response);
                    } else {
                        ToolsUtil.showToast("取消授权失败");
                    }
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                ToolsUtil.showToast("授权出错");
            }
        });
    }

    /**
     * 开启或关闭1v1回拨，成功后切换本地状态
     */
    public void callBack1v1(int type) {
        // The requested type is sent but not used locally. After status 0 the cached
        // audioCallAuthStatus is flipped instead of being set from type: 1 becomes 0, and 0 or any
        // other value becomes 1.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        HttpApiManger.getInstance().request("/authorize/callBack1v1", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                if (pResponse != null && pResponse.getStatus() == 0) {
                    UserStateConfig.audioCallAuthStatus = UserStateConfig.audioCallAuthStatus == 1 ? 0 : 1;
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
    }

    /**
     * Sends the setting code with the status as a string, for example 1 as "1". The switch is
     * logged to analytics before the request, so the event is recorded whatever the request's
     * outcome.
     */
    public void changePrivateSetting(String key, int status) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("code", key);
        map.put("status", String.valueOf(status));
        UmsAgentApiManager.trackXqPrivacySwitch(key, status);
        HttpApiManger.getInstance().request("/authorize/changePrivateSetting", map, new GeneralRequestCallBack<PrivateSettingResponse>() {
            @Override
            public void onSuccess(PrivateSettingResponse pResponse) {
                changePrivateSettingData.setValue(pResponse);
            }

            @Override
            public void onFailure(PrivateSettingResponse pResponse, int stateCode, String tip) {
                super.onFailure(pResponse, stateCode, tip);
                // Posting on failure as well lets observers react to every attempt; they must
                // check the status rather than assume success.
                changePrivateSettingData.setValue(pResponse);
            }
        });
    }

    /**
     * 开启或关闭发送礼物短信通知
     *
     * @param type 1开启 0关闭
     */
    public void setGiftSmsState(final int type) {
        // Same shape as auth. Type 1 enables and any other value disables, and the cached
        // sendGiftSmsState becomes 1 or 0 only on status 0. Errors show the server's toast message
        // or the transport tip.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpApiManger.getInstance().request("/authorize/sendGiftSms", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (type == 1) {
                    if (response.getStatus() == 0) {
                        UserStateConfig.sendGiftSmsState = 1;
                        mGiftSmsStateData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                } else {
                    if (response.getStatus() == 0) {
                        UserStateConfig.sendGiftSmsState = 0;
                        mGiftSmsStateData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                ToolsUtil.showToast(tip);
            }
        });
    }

    /**
     * 开启关闭私信聊天开关
     *
     * @param type 1开启 0关闭
     */
    public void setPrivateChatState(final int type) {
        // Mirrors setGiftSmsState for privateChatSwitch. Type 1 with status 0 stores 1 and posts
        // to mPrivateChatData; a non-zero status shows the server's toast and leaves the cached
        // switch unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpApiManger.getInstance().request("/authorize/privateChat", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (type == 1) {
                    if (response.getStatus() == 0) {
                        UserStateConfig.privateChatSwitch = 1;
                        mPrivateChatData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                } else {
                    if (response.getStatus() == 0) {
                        UserStateConfig.privateChatSwitch = 0;
                        mPrivateChatData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                ToolsUtil.showToast(tip);
            }
        });
    }

    /**
     * 开启关闭自动接收礼物
     *
     * @param status 0-关,1-开
     */
    public void setAutoReceiveGiftStatus(final int status) {
        // The status travels as a string, so 1 becomes "1". Unlike the other setters, the response
        // is posted before its status is checked, so observers also receive rejected or null
        // responses. A non-zero status also shows its toast. No local flag is updated here.
        HashMap map = new HashMap(1);
        map.put("status", status + "");
        HttpApiManger.getInstance().request("/power/setAutoReceiveGiftStatus", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mAutoReceiveGiftStatus.setValue(response);
                if (response != null && response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                ToolsUtil.showToast(tip);
            }

        });
    }

    /**
     * 设置自动招呼
     */
    public void setAutoHelloStatus() {
        // The value to send comes from the cached UserStateConfig.autoChat: 1 sends 0, and any
        // other value sends 1. Only a status-0 response is posted to mAutoChatData, and this
        // method does not write autoChat.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("status", UserStateConfig.autoChat == 1 ? 0 : 1);
        HttpApiManger.getInstance().request("/power/setAutoHelloStatus", map, new GeneralRequestCallBack<GetAutoReceiveGiftStatusResponse>() {

            @Override
            public void onSuccess(GetAutoReceiveGiftStatusResponse pResponse) {
                if (pResponse != null && pResponse.getStatus() == 0) {
                    mAutoChatData.setValue(pResponse);
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
    }

    /**
     * 查询自动招呼是否开启
     */
    public LiveData<GetAutoReceiveGiftStatusResponse> getAutoHelloStatus() {
        // Each call creates and returns its own LiveData, so the caller must observe the returned
        // object. It receives a value only on status 0 and stays empty on errors.
        MutableLiveData<GetAutoReceiveGiftStatusResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/power/getAutoHelloStatus", new GeneralRequestCallBack<GetAutoReceiveGiftStatusResponse>() {
            @Override
            public void onSuccess(GetAutoReceiveGiftStatusResponse response) {
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }

        });
        return liveData;
    }

    /**
     * 语音招呼开关
     */
    public void setAudioBeckonSwitch(final int type) {
        // Posts to mAudioBeckonData only on status 0 and keeps no local copy of the switch;
        // failures go to the base callback's handling.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        HttpApiManger.getInstance().request("/authorize/audioBeckoningSwitch", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse pResponse) {
                if (pResponse != null && pResponse.getStatus() == 0) {
                    mAudioBeckonData.setValue(pResponse);
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
    }

    /**
     * 查询隐私设置信息
     */
    public void requestSwitchSettinginfo() {
        // Loads the current privacy switches in a single request with no parameters; on success
        // the response goes to mPrivateSettingLiveData.
        HttpApiManger.getInstance().requestWithoutParams("/authorize/privateSettingInfo", new GeneralRequestCallBack<PrivateSettingResponse>() {


            @Override
            public void onSuccess(PrivateSettingResponse pResponse) {
                mPrivateSettingLiveData.setValue(pResponse);
            }

            @Override
            public void onFailure(PrivateSettingResponse pResponse, int stateCode, String tip) {
                super.onFailure(pResponse, stateCode, tip);
                mHandleSwitchData.setValue(pResponse);
            }
        });
    }

    /**
     * 是否参加今日超级曝光信息流
     */
    public void handleSwitch(int type) {
        // After status 0 the cached superExposureStatus is flipped rather than taken from type: 1
        // becomes 0, and any other value becomes 1. The response is then posted to
        // mHandleSwitchData.
        HashMap<String, Object> map = new HashMap(1);
        map.put("type", type);
        HttpApiManger.getInstance().request("/superExposure/handleSwitch", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                if (pResponse != null && pResponse.getStatus() == 0) {
                    UserStateConfig.superExposureStatus = UserStateConfig.superExposureStatus == 1 ? 0 : 1;
                    mHandleSwitchData.setValue(pResponse);
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
    }

    /**
     * 是否开启主动搭讪
     *
     * @param openStatus    1、开启
     * @param minAge        最小年龄
     * @param maxAge        最大年龄
     * @param interestLabel 兴趣
     * @param personalityLabel 个性标签
     */
    public void openAutoTalk(final int openStatus,
                             int minAge,
                             int maxAge,
                             String interestLabel,
                             String personalityLabel) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("openStatus", openStatus);
        map.put("minAge", minAge);
        map.put("maxAge", maxAge);
        map.put("interestLabel", interestLabel);
        map.put("personalityLabel", personalityLabel);
        HttpApiManger.getInstance().request("/setting/openAutoTalk", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse pResponse) {
                if (pResponse != null && pResponse.getStatus() == 0) {
                    // Constant.autoTalkState uses the opposite encoding to openStatus: opening
                    // with 1 stores 0, and any other openStatus stores 1. getAutoTalk applies the
                    // same mapping, so both paths write matching values.
                    Constant.autoTalkState = openStatus == 1 ? 0 : 1;

                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
    }

    /**
     * 查询是否开启主动搭讪
     */
    public LiveData<GetAutoTalkResponse> getAutoTalk(){
        // Like getAutoHelloStatus, this returns a new LiveData on each call. Before posting, it
        // also refreshes Constant.autoTalkState from the server's openStatus, so an openStatus of
        // 1 stores 0.
        MutableLiveData<GetAutoTalkResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/setting/getAutoTalk", new GeneralRequestCallBack<GetAutoTalkResponse>() {

            @Override
            public void onSuccess(GetAutoTalkResponse response) {
                if (response != null && response.getStatus() == 0) {
                    Constant.autoTalkState = response.getOpenStatus() == 1 ? 0 : 1;
                    liveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                super.onFailure(stateCode, tip);
            }
        });
        return liveData;
    }

}
