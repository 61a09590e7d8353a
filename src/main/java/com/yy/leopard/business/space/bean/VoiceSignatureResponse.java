/*
 * Response for the voice signature screen. It holds a list of example texts and a nested
 * VoiceSignatureView with a recording path and its length. The two parts are independent, and
 * either may be null when not set.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class VoiceSignatureResponse extends BaseResponse {
    private List<String> exampleTextList;
    private VoiceSignatureView voiceSignatureView;

    public List<String> getExampleTextList() {
        return exampleTextList;
    }

    public void setExampleTextList(List<String> exampleTextList) {
        this.exampleTextList = exampleTextList;
    }

    public VoiceSignatureView getVoiceSignatureView() {
        return voiceSignatureView;
    }

    public void setVoiceSignatureView(VoiceSignatureView voiceSignatureView) {
        this.voiceSignatureView = voiceSignatureView;
    }

    /**
     * voiceSignatureTime is an int with no unit stated here. A missing recording shows up as a
     * null path and a 0 time, since nothing fills defaults.
     */
    public static class VoiceSignatureView {
        private String voiceSignaturePath;
        private int voiceSignatureTime;

        public String getVoiceSignaturePath() {
            return voiceSignaturePath;
        }

        public void setVoiceSignaturePath(String voiceSignaturePath) {
            this.voiceSignaturePath = voiceSignaturePath;
        }

        public int getVoiceSignatureTime() {
            return voiceSignatureTime;
        }

        public void setVoiceSignatureTime(int voiceSignatureTime) {
            this.voiceSignatureTime = voiceSignatureTime;
        }
    }
}
