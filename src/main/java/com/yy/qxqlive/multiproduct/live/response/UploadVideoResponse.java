/*
 * Holds a reply to a video upload as a list of entries, each pairing a path string with an
 * imagePath string.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class UploadVideoResponse extends BaseResponse {
    /**
     * Null if the reply has no list; the getter returns this same list, not a copy.
     */
    private List<VideoDataBean> videoData;

    public List<VideoDataBean> getVideoData() {
        return videoData;
    }

    public void setVideoData(List<VideoDataBean> videoData) {
        this.videoData = videoData;
    }


    /**
     * Serializable, so an entry can be passed whole in a Bundle or Intent.
     */
    public static class VideoDataBean implements Serializable {
        private String path;
        private String imagePath;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

    }
}
