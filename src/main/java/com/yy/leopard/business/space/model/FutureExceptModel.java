/*
 * Uploads a recorded voice clip, then either hands its id to a registered OnGetAudioId listener or
 * submits it to the exceptVoice endpoint. It also loads an about-me view. Whether onGetAudioId is
 * set decides both the uploadSource sent with the upload and where the returned id goes.
 * helpResponseData and aboutMeViewData are created in onCreate but can be swapped out through
 * setters, and each receives only status-0 results. Failures toast, and upload failures also call
 * LoadingUtils.loadError.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.audiorecorder.model.AudioBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.response.UploadVoiceResponse;

import java.io.File;
import java.util.HashMap;

public class FutureExceptModel extends BaseViewModel {

    /**
     * When non-null, uploadVoice uses the color egg upload source and sends the uploaded id to
     * this listener instead of to exceptVoice.
     */
    private OnGetAudioId onGetAudioId;
    public interface OnGetAudioId{
        void setAudioId(String audioId);
    }

    public OnGetAudioId getOnGetAudioId() {
        return onGetAudioId;
    }

    public void setOnGetAudioId(OnGetAudioId onGetAudioId) {
        this.onGetAudioId = onGetAudioId;
    }

    private MutableLiveData<SettingHelpResponse> helpResponseData;
    private MutableLiveData<AboutMeView> aboutMeViewData;

    public MutableLiveData<SettingHelpResponse> getHelpResponseData() {
        return helpResponseData;
    }

    public MutableLiveData<AboutMeView> getAboutMeViewData() {
        return aboutMeViewData;
    }

    /**
     * Replaces the field outright, so observers attached to the previous LiveData stop receiving
     * getAboutMeView results.
     */
    public void setAboutMeViewData(MutableLiveData<AboutMeView> aboutMeViewData) {
        this.aboutMeViewData = aboutMeViewData;
    }

    public void setHelpResponseData(MutableLiveData<SettingHelpResponse> helpResponseData) {
        this.helpResponseData = helpResponseData;
    }

    /**
     * Called directly, or after a successful upload with the id the server assigned. Only status-0
     * responses reach helpResponseData.
     */
    public void exceptVoice(String voiceId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("voiceId", voiceId);
        params.put("type", type);
        HttpApiManger.getInstance().request("/setting/exceptVoice", params, new GeneralRequestCallBack<SettingHelpResponse>() {
            @Override
            public void onSuccess(SettingHelpResponse response) {
                if (response != null && response.getStatus() == 0) {
                    helpResponseData.setValue(response);
                }
            }

            @Override
            public void onFailure(SettingHelpResponse response, int code, String msg) {
                super.onFailure(response, code, msg);
                ToolsUtil.showToast(msg);
            }
        });
    }

    public void getAboutMeView(int viewType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", viewType);
        HttpApiManger.getInstance().request("/zone/getAboutMeView", params, new GeneralRequestCallBack<AboutMeView>() {
            @Override
            public void onSuccess(AboutMeView response) {
                if (response != null && response.getStatus() == 0) {
                    aboutMeViewData.setValue(response);
                }
            }

            @Override
            public void onFailure(AboutMeView response, int code, String msg) {
                super.onFailure(response, code, msg);
                ToolsUtil.showToast(msg);
            }
        });

    }

    @Override
    public void onCreate() {
        helpResponseData = new MutableLiveData<>();
        // A MediatorLiveData is a MutableLiveData subclass, so it fits the declared field type.
        aboutMeViewData = new MediatorLiveData<>();
    }

    /**
     * 上传语音
     */
    public void uploadVoice(AudioBean audioBean, final int type) {
        // A null bean or a clip of length 2000 or less is dropped silently, with no request and no
        // toast.
        if (audioBean != null && audioBean.getLength() > 2000) {
            HashMap<String, Object> params = new HashMap<>(3);
            params.put("voice", new File(audioBean.getPath()));
            // The length is divided by 1000 to give seconds, so a length of 3000 is sent as 3.
            params.put("voiceTime", audioBean.getLength() / 1000);// 以秒为单位
            // Only types 1 and 2 map to an upload type code; any other value sends no type field.
            if (type == 1) {
                params.put("type", "30009");
            } else if(type == 2){
                params.put("type", "30010");
            }
            if(onGetAudioId != null){
                params.put("uploadSource", UploadSource.AUDIO_COLOR_EGG.getId());
            }else {
                params.put("uploadSource", UploadSource.AUDIO_FUTURE_EXCEPT.getId());
            }
            // The file is passed both as the voice param and as the upload part, and no progress
            // listener is given.
            HttpApiManger.getInstance().uploadFile("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, params, new File(audioBean.getPath()), null, new GeneralRequestCallBack<UploadVoiceResponse>() {
                @Override
                public void onSuccess(UploadVoiceResponse response) {
                    // A non-zero status marks the load as failed, toasts the server message and
                    // stops, so exceptVoice is not called.
                    if (response.getStatus() != 0) {
                        LoadingUtils.loadError();
                        ToolsUtil.showToast(response.getToastMsg());
                        return;
                    }
                    // The listener is read again when the response arrives, so setting or clearing
                    // it mid-upload changes where the id goes.
                    if(onGetAudioId != null){
                        onGetAudioId.setAudioId(response.getId());
                    }else {
                        exceptVoice(response.getId(), type);
                    }
                }
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    // Only transport failures reach here; the toast uses a fixed message rather
                    // than msg.
                    LoadingUtils.loadError();
                    ToolsUtil.showToast("语音上传失败");
                }
            });
        }
    }
}
