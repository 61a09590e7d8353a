package com.yy.leopard.business.cose.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;

/**
 * A user of the discover list (view type 1). type 2 is a user in a live room, 3 one with a
 * recorded video; bubbleType chooses the bubble over the card (1 location, 2 purpose).
 */
public class CoseBean implements MultiItemEntity, Serializable {
    private String userId;
    private String nickName;
    private String userIcon;
    private int sex;
    private int age;
    private int height;
    private String income;
    private String profession;
    private String signature;
    private String onlineTime;
    private String distance;
    private String location;
    private int vip;
    private int idCard;
    private int realPerson;
    private int isSuperExposure;
    private int isChatUp;
    private int isLove;
    private int exposure;
    private int type;
    private int bubbleType;
    private String bubbleText;
    private int bubbleTextType;
    private CoseLiveDataView coseLiveDataView;
    private MultiMediaBean videoUgcView;
    private MultiMediaBean voiceSignatureUgcView;

    @Override
    public int getItemType() {
        return 1;
    }

    /** The live room of a user who is broadcasting. */
    public static class CoseLiveDataView implements Serializable {
        private int isLive;
        private int isHot;
        private int roomNum;

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getIncome() {
        return income == null ? "" : income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOnlineTime() {
        return onlineTime == null ? "" : onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIdCard() {
        return idCard;
    }

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public int getIsSuperExposure() {
        return isSuperExposure;
    }

    public void setIsSuperExposure(int isSuperExposure) {
        this.isSuperExposure = isSuperExposure;
    }

    public int getIsChatUp() {
        return isChatUp;
    }

    public void setIsChatUp(int isChatUp) {
        this.isChatUp = isChatUp;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public int getExposure() {
        return exposure;
    }

    public void setExposure(int exposure) {
        this.exposure = exposure;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public String getBubbleText() {
        return bubbleText == null ? "" : bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public int getBubbleTextType() {
        return bubbleTextType;
    }

    public void setBubbleTextType(int bubbleTextType) {
        this.bubbleTextType = bubbleTextType;
    }

    public CoseLiveDataView getCoseLiveDataView() {
        return coseLiveDataView;
    }

    public void setCoseLiveDataView(CoseLiveDataView coseLiveDataView) {
        this.coseLiveDataView = coseLiveDataView;
    }

    public MultiMediaBean getVideoUgcView() {
        return videoUgcView;
    }

    public void setVideoUgcView(MultiMediaBean videoUgcView) {
        this.videoUgcView = videoUgcView;
    }

    public MultiMediaBean getVoiceSignatureUgcView() {
        return voiceSignatureUgcView;
    }

    public void setVoiceSignatureUgcView(MultiMediaBean voiceSignatureUgcView) {
        this.voiceSignatureUgcView = voiceSignatureUgcView;
    }
}
