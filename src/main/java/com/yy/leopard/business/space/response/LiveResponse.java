/*
 * Bundles two GuestVideoBean entries, one under guestVideo and one under matchmakerVideo, with a
 * play-content string and an auth time kept as text. Both videos share the nested type, so each
 * holds only a file URL and a first-image path. Either video is null until set, so check it before
 * reading its fields.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

/** Live material of a user: the guest's and the matchmaker's videos. */
public class LiveResponse extends BaseResponse {
    private GuestVideoBean guestVideo;
    private GuestVideoBean matchmakerVideo;
    private String livePlayContent;
    private String authTime;

    public GuestVideoBean getGuestVideo() {
        return guestVideo;
    }

    public void setGuestVideo(GuestVideoBean guestVideo) {
        this.guestVideo = guestVideo;
    }

    public GuestVideoBean getMatchmakerVideo() {
        return matchmakerVideo;
    }

    public void setMatchmakerVideo(GuestVideoBean matchmakerVideo) {
        this.matchmakerVideo = matchmakerVideo;
    }

    public String getLivePlayContent() {
        return livePlayContent;
    }

    public void setLivePlayContent(String livePlayContent) {
        this.livePlayContent = livePlayContent;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    /**
     * Static, so a video entry can be built without a LiveResponse instance. The same type serves
     * both the guest video and the matchmaker video.
     */
    public static class GuestVideoBean {
        private String fileUrl;
        private String firstImagePath;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }
    }
}
