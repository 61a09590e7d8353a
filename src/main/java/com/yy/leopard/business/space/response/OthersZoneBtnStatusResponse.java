/*
 * Holds the data for another user's space: several int button statuses, a button text and an
 * image, that user's source, sex and id, and a followed flag. The int codes have no constants
 * here, so their meanings come from the server's values as they are. Every field starts at its
 * Java default until set: 0 for the ints and userId, null for the strings, and false for followed.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

/** State of the buttons at the bottom of another user's space. */
public class OthersZoneBtnStatusResponse extends BaseResponse {
    private int noVipBtn;
    private int chatBtnStatus;
    private int one2oneBtnStatus;
    private int audioLineStatus;
    private String temptationOfMindImg;
    private String btnContent;
    private int source;
    private int sex;
    /**
     * userId is a long. Narrowing it to an int would corrupt ids above 2147483647.
     */
    private long userId;
    private boolean followed;

    public int getNoVipBtn() {
        return noVipBtn;
    }

    public void setNoVipBtn(int noVipBtn) {
        this.noVipBtn = noVipBtn;
    }

    public int getChatBtnStatus() {
        return chatBtnStatus;
    }

    public void setChatBtnStatus(int chatBtnStatus) {
        this.chatBtnStatus = chatBtnStatus;
    }

    public int getOne2oneBtnStatus() {
        return one2oneBtnStatus;
    }

    public void setOne2oneBtnStatus(int one2oneBtnStatus) {
        this.one2oneBtnStatus = one2oneBtnStatus;
    }

    public int getAudioLineStatus() {
        return audioLineStatus;
    }

    public void setAudioLineStatus(int audioLineStatus) {
        this.audioLineStatus = audioLineStatus;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * This boolean getter uses the is prefix, so bean-style mappers see the property under the
     * name followed.
     */
    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
