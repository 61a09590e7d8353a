/*
 * Plain holder filled from the reply. Both getters return the stored value as is, so exampleList,
 * unlike the list getters of the other replies here, may be null.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/**
 * A user's cover video (null when there is none) and the example videos shown beside the upload.
 */
public class CoverVideoInfoResponse extends BaseResponse {
    private MultiMediaBean coverVideo;
    /**
     * Not defaulted: null when the reply had no list.
     */
    private List<MultiMediaBean> exampleList;

    public MultiMediaBean getCoverVideo() {
        return coverVideo;
    }

    public void setCoverVideo(MultiMediaBean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public List<MultiMediaBean> getExampleList() {
        return exampleList;
    }

    public void setExampleList(List<MultiMediaBean> exampleList) {
        this.exampleList = exampleList;
    }
}
