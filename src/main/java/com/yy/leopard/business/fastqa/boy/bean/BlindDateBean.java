/*
 * Holds one message in the 1v1 private Q&A chat: its text, an optional attached file, the sender
 * side, avatar and user id. It also carries flags for special rows: urge, gift package, waiting,
 * emoji, rule header and closing animation. getItemType collapses all of this into one type code,
 * taken from ANSTYPE or from the attached file, which list adapters use to pick a row. The string
 * getters return an empty string instead of null.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.yy.leopard.business.game.entity.AnsFile;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 1v1聊天bean
 **/
public class BlindDateBean implements MultiItemEntity {
    /**
     * When this is null and no special flag is set, the message is plain text; otherwise the
     * file's own type decides the row.
     */
    private AnsFile mAnsFile;
    private String mediaDesc;
    private String content;
    private boolean isPlay;
    private String userId;
    private String avatar;
    /**
     * 是否是发起消息人
     * true 右边 false 左边
     */
    private boolean isSendBySelf;

    /**
     * getTimes returns a new empty list when this is null. That list is not stored, so adding to
     * it changes nothing here.
     */
    private List<Integer> times;
    /**
     * Has a setter but no getter; it is read only by getItemType.
     */
    private boolean isEmoji;//表情动图
    private int delayTime;
    private boolean isUrge;
    private boolean isGiftPackage;
    private boolean isHeadRule;
    private boolean isLastAnim;
    private boolean isWait;//是否等待回复

    public boolean isGiftPackage() {
        return isGiftPackage;
    }

    public void setGiftPackage(boolean giftPackage) {
        isGiftPackage = giftPackage;
    }

    public boolean isUrge() {
        return isUrge;
    }

    public void setUrge(boolean urge) {
        isUrge = urge;
    }

    public boolean isHeadRule() {
        return isHeadRule;
    }

    public void setHeadRule(boolean headRule) {
        isHeadRule = headRule;
    }

    public boolean isLastAnim() {
        return isLastAnim;
    }

    public void setLastAnim(boolean lastAnim) {
        isLastAnim = lastAnim;
    }

    public boolean isWait() {
        return isWait;
    }

    public void setWait(boolean wait) {
        isWait = wait;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setEmoji(boolean emoji) {
        isEmoji = emoji;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Integer> getTimes() {
        return times == null ? new ArrayList<>() : times;
    }

    public void setTimes(List<Integer> times) {
        this.times = times;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AnsFile getAnsFile() {
        return mAnsFile;
    }

    public void setAnsFile(AnsFile ansFile) {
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
        // Flags are checked in a fixed order and the first one set wins. A message marked both
        // urge and wait reports URGE (5), and any flag outranks an attached file.
        if (isUrge) {//是否是催促消息
            return ANSTYPE.URGE;
        } else if (isGiftPackage) {//是否是礼包动画
            return ANSTYPE.GIFT_PACKAGE;
        } else if (isWait) {//是否等待回复
            return ANSTYPE.WAIT;
        } else if (isEmoji) {//动画表情
            return ANSTYPE.EMOJI;
        } else if (isHeadRule) {//规则提示
            return ANSTYPE.HEAD_RULE;
        } else if (isLastAnim) {//最后一条是否是动画
            return ANSTYPE.LAST_ANIM;
        } else if (mAnsFile == null) {
            return ANSTYPE.TEXT;
        } else {
            // With no flag set and a file present, the code comes from the file itself, so
            // adapters see whatever type it reports.
            return mAnsFile.getType();
        }
    }

    /**
     * The codes 0 to 7 run in sequence, and the two private Q&A codes are set well apart from
     * them, so every constant here is distinct.
     */
    public interface ANSTYPE {
        int TEXT = 0;
        int IMAGE = 1;
        int AUDIO = 2;
        int VIDEO = 3;
        int EMOJI = 4;
        int URGE = 5;
        int GIFT_PACKAGE = 6;
        int WAIT = 7;
        int HEAD_RULE = 5667;//私拍文字规则提示
        int LAST_ANIM = 7030;//私拍最后一条动画
    }
}
