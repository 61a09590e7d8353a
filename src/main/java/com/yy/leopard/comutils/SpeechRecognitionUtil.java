/*
 * Handles a recorded voice answer in two steps. AudioRecognitionUtil first checks the raw PCM file
 * for speech, and its listener, called on the main thread, then uploads the recorded file. The
 * upload's reply is wrapped with the speech flag and the recognised text before it reaches the
 * caller's callback. The upload happens whether or not speech was heard, and only a failed upload
 * leads to onFailure.
 */
package com.yy.leopard.comutils;

import com.example.audiorecorder.model.AudioBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestSubCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadVoiceResponse;

import java.io.File;
import java.util.HashMap;

/**
 * A voice answer: checked for speech on the device (AudioRecognitionUtil) and uploaded; the
 * callback gets the upload's reply and whether speech was heard.
 */
public class SpeechRecognitionUtil {
    /**
     * Path passed to uploadFile for audio.
     */
    public static final String UPLOAD_URL = "/upload/uploadAudio";

    /** The upload's reply and what was recognised ("" when nothing). */
    public static class SpeechRecognitionnResponse extends BaseResponse {
        private UploadVoiceResponse uploadVoiceResponse;
        private String recognitionResult;
        private boolean voiceDetected;

        public UploadVoiceResponse getUploadVoiceResponse() {
            return uploadVoiceResponse;
        }

        public void setUploadVoiceResponse(UploadVoiceResponse uploadVoiceResponse) {
            this.uploadVoiceResponse = uploadVoiceResponse;
        }

        public String getRecognitionResult() {
            return recognitionResult;
        }

        public void setRecognitionResult(String recognitionResult) {
            this.recognitionResult = recognitionResult;
        }

        public boolean isVoiceDetected() {
            return voiceDetected;
        }

        public void setVoiceDetected(boolean voiceDetected) {
            this.voiceDetected = voiceDetected;
        }
    }

    private SpeechRecognitionUtil() {
    }

    /** Checks audio for speech, then uploads it as type from source. */
    public static void recognize(final AudioBean audio, final String type, final UploadSource source,
                                 final GeneralRequestSubCallBack<SpeechRecognitionnResponse> callBack) {
        // The check reads getPcmPath while the upload sends getPath, so both files must exist.
        AudioRecognitionUtil.recognize(audio.getPcmPath(), (success, text) -> upload(audio, type, source, success, text, callBack));
    }

    private static void upload(AudioBean audio, String type, UploadSource source, final boolean voice, final String text,
                               final GeneralRequestSubCallBack<SpeechRecognitionnResponse> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Integer division drops the remainder: 2500 becomes 2.
        params.put("voiceTime", audio.getLength() / 1000);
        params.put("type", type);
        params.put("uploadSource", source.getId());
        HttpApiManger.getInstance().uploadFile("voice", UPLOAD_URL, HttpMediaType.AUDIO, params, new File(audio.getPath()), null,
                new GeneralRequestCallBack<UploadVoiceResponse>() {
                    @Override
                    public void onSuccess(UploadVoiceResponse response) {
                        SpeechRecognitionnResponse result = new SpeechRecognitionnResponse();
                        // Status and toast message are copied so that checks on the wrapper match
                        // the upload reply.
                        result.setStatus(response.getStatus());
                        result.setToastMsg(response.getToastMsg());
                        result.setUploadVoiceResponse(response);
                        result.setVoiceDetected(voice);
                        // Null becomes empty, although the text from AudioRecognitionUtil is empty
                        // anyway.
                        result.setRecognitionResult(text == null ? "" : text);
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // On failure, the speech flag is not passed on.
                        callBack.onFailure(errCode, errMsg);
                    }
                });
    }
}
