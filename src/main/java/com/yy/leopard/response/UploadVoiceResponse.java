/*
 * Parsed reply of a voice upload on top of BaseResponse's common fields. The id and path stay
 * null, and the length stays 0, until filled.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply of a voice upload: the stored file's id and path, and its length in seconds. */
public class UploadVoiceResponse extends BaseResponse {
    private String id;
    private String audioPath;
    /**
     * A long, unlike the int lengths of the video beans.
     */
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


}
