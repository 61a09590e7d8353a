/*
 * Serializable holder for one example answer: its type code, its text, an optional media file and
 * the profile view of the user who gave it.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import java.io.Serializable;

/**
 * A well-rated answer shown as an example: type 0 text, 1 image, 2 voice, 3 video.
 */
public class GoodAnsList implements Serializable {
    private int ansType;
    private String ansInfo;
    /**
     * Serializing this object also serializes ansFile and simpleUserInfoView, so both classes must
     * be Serializable or writing the object fails.
     */
    private MultiMediaBean ansFile;
    /**
     * Null until set; the accessors neither check nor copy it.
     */
    private SimpleUserInfo simpleUserInfoView;

    public int getAnsType() {
        return ansType;
    }

    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public String getAnsInfo() {
        return ansInfo;
    }

    public void setAnsInfo(String ansInfo) {
        this.ansInfo = ansInfo;
    }

    public MultiMediaBean getAnsFile() {
        return ansFile;
    }

    public void setAnsFile(MultiMediaBean ansFile) {
        this.ansFile = ansFile;
    }

    public SimpleUserInfo getSimpleUserInfoView() {
        return simpleUserInfoView;
    }

    public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
        this.simpleUserInfoView = simpleUserInfoView;
    }
}
