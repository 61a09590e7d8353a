/*
 * ViewModel for two assistant flows. One is a question queue refilled by "/assistant/changeAsk"
 * and published one question at a time through mAskInfoData. The other sends a voice recording:
 * sendAudio uploads the file, bindAssistantAudio links the uploaded audio to the current question,
 * a local voice message is inserted, and then the reply is published to mSendAudioSuccessData.
 * Failures along the send path publish 1 to mSendAudioErrorData. All three LiveData fields are
 * created in onCreate, so the getters and request methods need it to have run first.
 */
package com.yy.leopard.business.msg.assistant.model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.assistant.response.AssistantSendAudioResponse;
import com.yy.leopard.business.msg.assistant.response.ChangeAskResponse;
import com.yy.leopard.business.msg.chat.bean.AssistantDetailResponse;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.EmptyAudioConfig;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.response.UploadVoiceResponse;
import com.yy.leopard.socketio.bean.MessageExt;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

public class AssistantModel extends BaseViewModel {

    /**
     * Question to display; each setValue hands over an item already removed from the queue.
     */
    private MutableLiveData<ChangeAskResponse.AskInfoListBean> mAskInfoData;


    private LinkedList<ChangeAskResponse.AskInfoListBean> mList = new LinkedList<>();

    /**
     * Carries the value 1 on each send failure; observers learn only that a failure happened.
     */
    private MutableLiveData<Integer> mSendAudioErrorData;
    private MutableLiveData<AssistantSendAudioResponse> mSendAudioSuccessData;


    @Override
    public void onCreate() {
        mAskInfoData = new MutableLiveData<>();
        mSendAudioSuccessData = new MutableLiveData<>();
        mSendAudioErrorData = new MutableLiveData<>();
    }

    /**
     * With isRequest true the reply only prefetches into the queue; with false the first returned
     * question is taken off and published.
     */
    private void requestChangeAsk(String userId, boolean isRequest) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", userId);
        HttpApiManger.getInstance().request("/assistant/changeAsk", map, new GeneralRequestCallBack<ChangeAskResponse>() {
            @Override
            public void onSuccess(ChangeAskResponse data) {
                // A status of 0 with an empty list still shows the toast and publishes nothing.
                if (data.getStatus() == 0 && data.getAskInfoList().size() > 0) {
                    mList.addAll(data.getAskInfoList());
                    if (!isRequest)
                        mAskInfoData.setValue(mList.removeFirst());
                } else {
                    ToolsUtil.showToast(data.getToastMsg());
                }
            }
        });
    }

    public void getAssistantAsk(String userId) {
        if (mList != null && mList.size() > 0) {
            mAskInfoData.setValue(mList.removeFirst());
            // Prefetches when a single question is left, so the next call can publish without
            // waiting for the network.
            if (mList.size() == 1) {
                requestChangeAsk(userId, true);
            }
        } else {
            requestChangeAsk(userId, false);
        }

    }

    public MutableLiveData<ChangeAskResponse.AskInfoListBean> getAskInfoData() {
        return mAskInfoData;
    }

    public MutableLiveData<Integer> getSendAudioErrorData() {
        return mSendAudioErrorData;
    }

    public MutableLiveData<AssistantSendAudioResponse> getSendAudioSuccessData() {
        return mSendAudioSuccessData;
    }

    public void sendAudio(MessageInboxBean messageInboxBean, String mVoicePath, int mVoiceTime, AssistantDetailResponse assistantModel, ChangeAskResponse.AskInfoListBean askInfoListBean, boolean isCanSend) {
        // Recordings of 2 seconds or less return before any upload, with no toast and no error
        // value.
        if (mVoiceTime <= 2) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("voice", mVoicePath);
        map.put("voiceTime", mVoiceTime);
        // The type sent with the upload depends on isCanSend.
        if (isCanSend) {
            map.put("type", "30007");
        } else {
            map.put("type", "39001");
        }
        // Trace: with isCanSend true the upload always happens. With false and isUpload equal to 1
        // the upload still happens and the louder-voice toast is shown. With false and any other
        // isUpload value the method returns here with no toast.
        if (isCanSend || EmptyAudioConfig.isUpload == 1) {
            map.put("uploadSource", UploadSource.AUDIO_ASSISTANT.getId());
        } else {
            return;
        }
        // The file at mVoicePath is sent as the "voice" part, and the map supplies the other form
        // fields.
        HttpApiManger.getInstance().uploadFile("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, map, new File(mVoicePath), null, new GeneralRequestCallBack<UploadVoiceResponse>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // Failures of uploads that are not meant to be sent stay silent.
                if (isCanSend) {
                    mSendAudioErrorData.setValue(1);
                    ToolsUtil.showToast("语音上传失败");
                }
            }

            @Override
            public void onSuccess(UploadVoiceResponse data) {
                // Only sendable uploads go on to be bound to the question. Other uploads end at
                // this step.
                if (isCanSend) {
                    bindAssistantAudio(messageInboxBean, data, assistantModel, askInfoListBean);
                }

            }
        });
        // The toast is posted to the main thread, whichever thread this runs on.
        if (!isCanSend) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToolsUtil.showToast("说话声音大点才行哦~");
                }
            });
        }

    }

    /**
     * Posts the uploaded audio's URL and id together with the question's id, title and first ask
     * text, the current stage and the partner's id.
     */
    private void bindAssistantAudio(MessageInboxBean messageInboxBean, UploadVoiceResponse data, AssistantDetailResponse assistantModel, ChangeAskResponse.AskInfoListBean askInfoListBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voiceUrl", data.getAudioPath());
        map.put("askId", askInfoListBean.getAskId());
        map.put("title", askInfoListBean.getTitle());
        map.put("askContent", askInfoListBean.getAsk().get(0));
        map.put("currentStage", assistantModel.getCurrentStage());
        map.put("toUserId", messageInboxBean.getUserId());
        map.put("voiceId", data.getId());
        HttpApiManger.getInstance().request("/assistant/assistantSendVoice", map, new GeneralRequestCallBack<AssistantSendAudioResponse>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                mSendAudioErrorData.setValue(1);
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(AssistantSendAudioResponse data1) {
                if (data1.getStatus() == 0) {
                    // Copies the stage from the detail response, so observers of the success data
                    // can read it there.
                    data1.setCurrentStage(assistantModel.getCurrentStage());
                    //数据库添加声音提示语
                    MessageExt messageExt = new MessageExt();
                    messageExt.setUrl(data.getAudioPath());
                    // The uploaded duration is cast to int before being stored in the message's
                    // JSON content.
                    messageExt.setTime((int) data.getTime());
                    String content = JSON.toJSONString(messageExt);
                    // The success value is published only in the insert callback, so observers see
                    // it after the local voice row has been written.
                    MessageBeanDaoUtil.insertMessage(ToolsUtil.createMessage(ITypeId.VOICE, "", 0, content, messageInboxBean.getUserId(), messageInboxBean.getNickName(), messageInboxBean.getReceiveIcon()), new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] objects) {
                            data1.setVoiceResponse(data);
                            mSendAudioSuccessData.setValue(data1);
                            // The reply may carry a chat message; if so it is stamped with server
                            // time before being saved.
                            if (data1.getChat() != null) {
                                data1.getChat().setCTime(TimeSyncUtil.getServerTime());
                                MessageBeanDaoUtil.saveChatMessage(data1.getChat(), null);
                            }
                        }
                    });
                } else {
                    // A non-zero status shows the server's toast and reports an error, just as a
                    // transport failure does.
                    ToolsUtil.showToast(data1.getToastMsg());
                    mSendAudioErrorData.setValue(1);
                }
            }

        });

    }


}
