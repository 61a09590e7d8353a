/*
 * Holds one ask: a nested AskInfo carrying only the ask id, plus a media type code, a title and
 * two tip strings, all passed through setters and getters unchanged.
 */
package com.yy.leopard.business.msg.assistant.response;

import com.yy.leopard.http.model.BaseResponse;

public class HeartAskResponse extends BaseResponse {
    private AskInfo askInfo;
    /**
     * Primitive int, so an unset media type reads 0.
     */
    private int mediaType;
    private String tips;
    private String title;
    private String voiceRandomTips;

    public AskInfo getAskInfo() {
        return askInfo;
    }

    public void setAskInfo(AskInfo askInfo) {
        this.askInfo = askInfo;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoiceRandomTips() {
        return voiceRandomTips;
    }

    public void setVoiceRandomTips(String voiceRandomTips) {
        this.voiceRandomTips = voiceRandomTips;
    }

    /**
     * Keeps the ask id in its own object, so getAskInfo() returns null when no ask was set and a
     * caller must check it before calling getAskId().
     */
    public static class AskInfo {
        private String askId;

        public String getAskId() {
            return askId;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }
    }
}
