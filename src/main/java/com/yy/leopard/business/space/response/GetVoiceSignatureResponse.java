/*
 * Carries one voice-signature result: an audit status, the media item as a MultiMediaBean, an
 * isLiked flag and a like count. The status and the like flag are plain ints with no constants
 * here. Every field keeps its Java default (0 or null) until a setter runs.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.http.model.BaseResponse;

public class GetVoiceSignatureResponse extends BaseResponse {
    private int auditStatus;
    private MultiMediaBean ugcView;
    private int isLiked;
    private int likeCount;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public MultiMediaBean getUgcView() {
        return ugcView;
    }

    public void setUgcView(MultiMediaBean ugcView) {
        this.ugcView = ugcView;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
