/*
 * Holds one message for the fast Q&A 1v1 chat: its text, an optional media file, an avatar and the
 * sender side. getItemType turns a message without media into a left or right text type, and
 * otherwise defers to the media bean's own type.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 1v1聊天bean
 **/
public class FastQaChat implements MultiItemEntity {
    /**
     * Null means the message is plain text.
     */
    private MultiMediaBean mAnsFile;
    private String mediaDesc;
    private String content;

    private String avatar;
    /**
     * 是否是发起消息人
     * true 右边 false 左边
     */
    private boolean isSendBySelf;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public MultiMediaBean getAnsFile() {
        return mAnsFile;
    }

    public void setAnsFile(MultiMediaBean ansFile) {
        mAnsFile = ansFile;
    }

    public boolean isSendBySelf() {
        return isSendBySelf;
    }

    public void setSendBySelf(boolean sendBySelf) {
        isSendBySelf = sendBySelf;
    }

    public String getMediaDesc() {
        return mediaDesc == null ? "" : mediaDesc;
    }

    public void setMediaDesc(String mediaDesc) {
        this.mediaDesc = mediaDesc;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        if (mAnsFile == null) {
            // A text sent by the user returns TEXT_RIGHT (4), and one from the other side returns
            // TEXT_LEFT (0). The right-hand code lies outside the media codes 1 to 3, so it cannot
            // be confused with them.
            return isSendBySelf ? ANSTYPE.TEXT_RIGHT : ANSTYPE.TEXT_LEFT;
        } else {
            return mAnsFile.getType();
        }
    }

    public interface ANSTYPE {
        int TEXT_LEFT = 0;
        int IMAGE = 1;
        int AUDIO = 2;
        int VIDEO = 3;
        int TEXT_RIGHT = 4;
    }
}
