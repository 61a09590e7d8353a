/*
 * Parsed reply of a video upload: BaseResponse's common fields plus either an error text or a list
 * of VideoDataBean, one per stored file. The nested bean only carries values. Nothing here checks
 * that the list matches the files sent, or that errorMsg and videoData exclude each other.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/** Reply of the video upload service: one entry per file, or errorMsg. */
public class UploadVideoResponse extends BaseResponse {
    /**
     * Null when the reply carries no error text.
     */
    private String errorMsg;
    /**
     * Null, not empty, when the reply has no list, so a caller must check for null before
     * iterating.
     */
    private List<VideoDataBean> videoData;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<VideoDataBean> getVideoData() {
        return videoData;
    }

    public void setVideoData(List<VideoDataBean> videoData) {
        this.videoData = videoData;
    }


    /** One stored video. */
    public static class VideoDataBean {
        /**
         * The class is static nested, so a JSON parser can build it without an enclosing response.
         * path and relativePath are kept separately, and neither is derived from the other here.
         */
        private String guid;
        private String path;
        private String relativePath;
        private String md5;
        private int width;
        private int height;
        /**
         * fileSize and playTime are ints that default to 0 when absent from the reply.
         */
        private int fileSize;
        private int playTime;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getRelativePath() {
            return relativePath;
        }

        public void setRelativePath(String relativePath) {
            this.relativePath = relativePath;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public int getPlayTime() {
            return playTime;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }
    }
}
