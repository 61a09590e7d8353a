/*
 * Holds what a send-audio call returns: the Chat entity, a stage string, an integral count and the
 * UploadVoiceResponse, read and written only through plain accessors with no checks.
 */
package com.yy.leopard.business.msg.assistant.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadVoiceResponse;

public class AssistantSendAudioResponse extends BaseResponse {
    private Chat chat;
    private String currentStage;
    /**
     * A primitive int, so it reads 0, never null, until setIntegralNum is called; an unset value
     * cannot be told from a real zero.
     */
    private int integralNum;
    private UploadVoiceResponse voiceResponse;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public UploadVoiceResponse getVoiceResponse() {
        return voiceResponse;
    }

    public void setVoiceResponse(UploadVoiceResponse voiceResponse) {
        this.voiceResponse = voiceResponse;
    }
}
