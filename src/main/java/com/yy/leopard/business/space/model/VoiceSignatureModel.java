/*
 * Handles a voice signature: uploading a recorded clip, saving the uploaded clip as the signature,
 * and loading the current signature for editing. uploadVoice chains into exceptVoice, which
 * publishes the save result to saveVoiceData. getVoiceSignature publishes to voiceSignatureData.
 * Both LiveData fields are created in onCreate and are null before it runs.
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.audiorecorder.model.AudioBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.space.bean.VoiceSignatureResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadVoiceResponse;

import java.io.File;
import java.util.HashMap;

public class VoiceSignatureModel extends BaseViewModel {

    private MutableLiveData<BaseResponse> saveVoiceData;
    private MutableLiveData<VoiceSignatureResponse> voiceSignatureData;

    /**
     * Saves an uploaded clip id as the signature. Success and failure both push the response
     * object into saveVoiceData, so observers must read its status instead of treating any
     * emission as success.
     */
    public void exceptVoice(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("voiceId", id);
        HttpApiManger.getInstance().request("/voiceSignature/saveVoiceSignature", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                saveVoiceData.setValue(response);
            }

            @Override
            public void onFailure(BaseResponse response, int errorCode, String errorMsg) {
                super.onFailure(response, errorCode, errorMsg);
                saveVoiceData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseResponse> getSaveVoiceData() {
        return saveVoiceData;
    }

    /**
     * Follows the same pattern as exceptVoice: the response from either callback is published, so
     * one observer handles both outcomes.
     */
    public void getVoiceSignature() {
        HttpApiManger.getInstance().requestWithoutParams("/voiceSignature/editVoiceSignature", new GeneralRequestCallBack<VoiceSignatureResponse>() {
            @Override
            public void onSuccess(VoiceSignatureResponse response) {
                voiceSignatureData.setValue(response);
            }

            @Override
            public void onFailure(VoiceSignatureResponse response, int errorCode, String errorMsg) {
                super.onFailure(response, errorCode, errorMsg);
                voiceSignatureData.setValue(response);
            }
        });
    }

    public MutableLiveData<VoiceSignatureResponse> getVoiceSignatureData() {
        return voiceSignatureData;
    }

    @Override
    public void onCreate() {
        saveVoiceData = new MutableLiveData<>();
        voiceSignatureData = new MediatorLiveData<>();
    }

    /**
     * A null clip, or one whose length is 2000 or less, is dropped silently, with no toast,
     * loading update or LiveData value.
     */
    public void uploadVoice(AudioBean audio) {
        if (audio != null) {
            if (audio.getLength() > 2000) {
                HashMap<String, Object> params = new HashMap<>(3);
                params.put("voice", new File(audio.getPath()));
                // Integer division truncates, so a length of 2999 sends 2 and a length of 3000
                // sends 3.
                params.put("voiceTime", audio.getLength() / 1000);
                params.put("type", "30017");
                params.put("uploadSource", UploadSource.AUDIO_VOICE_SIGNATURE_MSG.getId());
                // The same file is passed as the upload body under the name voice and also sits in
                // params under that key.
                HttpApiManger.getInstance().uploadFile("voice",
                        "/upload/uploadAudio",
                        HttpMediaType.AUDIO,
                        params,
                        new File(audio.getPath()),
                        null,
                        new GeneralRequestCallBack<UploadVoiceResponse>() {

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                super.onFailure(errorCode, errorMsg);
                                // Marks the loading indicator as failed before the toast; the
                                // success path instead moves on to the save call.
                                LoadingUtils.loadError();
                                ToolsUtil.showToast("语音上传失败");
                            }

                            @Override
                            public void onSuccess(UploadVoiceResponse uploadVoiceResponse) {
                                // A missing response or an empty id counts as a failure and gets
                                // the same handling as onFailure. Only a real id moves on to the
                                // save call, whose result arrives through saveVoiceData.
                                if (uploadVoiceResponse == null || TextUtils.isEmpty(uploadVoiceResponse.getId())) {
                                    LoadingUtils.loadError();
                                    ToolsUtil.showToast("语音上传失败");
                                    return;
                                }
                                exceptVoice(uploadVoiceResponse.getId());
                            }
                        });


            }
        }
    }

}
