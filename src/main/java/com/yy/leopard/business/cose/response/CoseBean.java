/*
 * Models one discover card and is used three ways: filled from replies through its setters, shown
 * in a multi-type list through getItemType, and carried between screens as a Parcelable. The
 * Parcel constructor and writeToParcel handle every field in the same fixed order, ending with the
 * live room and the two media beans. A field added to only one of them, or moved in one, shifts
 * every later value. Some string getters turn null into an empty string, while the rest return
 * what is stored.
 */
package com.yy.leopard.business.cose.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;

/**
 * A user of the discover list (view type 1). type 2 is a user in a live room, 3 one with a
 * recorded video; bubbleType chooses the bubble over the card (1 location, 2 purpose).
 * Parcelable because the recommendation screen gets its users in an Intent.
 */
public class CoseBean implements MultiItemEntity, Serializable, Parcelable {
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
    /**
     * Distance is kept as the text the reply sends; nothing here parses it.
     */
    private String distance;
    private String location;
    private int vip;
    private int idCard;
    private int realPerson;
    private int isSuperExposure;
    private int isChatUp;
    private int isLove;
    private int exposure;
    /**
     * Kind of card, as in the class comment for 2 and 3. It is separate from getItemType, which
     * gives 1 for every card.
     */
    private int type;
    private int bubbleType;
    private String bubbleText;
    private int bubbleTextType;
    /**
     * Null for users who are not in a live room. writeParcelable then writes a null marker, and
     * readParcelable gives null back.
     */
    private CoseLiveDataView coseLiveDataView;
    /**
     * Both media fields must be Parcelable, or writeToParcel could not write them.
     */
    private MultiMediaBean videoUgcView;
    private MultiMediaBean voiceSignatureUgcView;


    /**
     * Leaves every field null or 0 until its setter is called.
     */
    public CoseBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, three ints, six strings,
     * nine ints, a string, an int and three Parcelables. For example, sex is the fourth value
     * read; reading it as a string would take the wrong bytes and shift everything after it.
     */
    protected CoseBean(Parcel in) {
        userId = in.readString();
        nickName = in.readString();
        userIcon = in.readString();
        sex = in.readInt();
        age = in.readInt();
        height = in.readInt();
        income = in.readString();
        profession = in.readString();
        signature = in.readString();
        onlineTime = in.readString();
        distance = in.readString();
        location = in.readString();
        vip = in.readInt();
        idCard = in.readInt();
        realPerson = in.readInt();
        isSuperExposure = in.readInt();
        isChatUp = in.readInt();
        isLove = in.readInt();
        exposure = in.readInt();
        type = in.readInt();
        bubbleType = in.readInt();
        bubbleText = in.readString();
        bubbleTextType = in.readInt();
        // The nested class loaders are passed so readParcelable can find each nested type's
        // CREATOR.
        coseLiveDataView = in.readParcelable(CoseLiveDataView.class.getClassLoader());
        videoUgcView = in.readParcelable(MultiMediaBean.class.getClassLoader());
        voiceSignatureUgcView = in.readParcelable(MultiMediaBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(userIcon);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(height);
        dest.writeString(income);
        dest.writeString(profession);
        dest.writeString(signature);
        dest.writeString(onlineTime);
        dest.writeString(distance);
        dest.writeString(location);
        dest.writeInt(vip);
        dest.writeInt(idCard);
        dest.writeInt(realPerson);
        dest.writeInt(isSuperExposure);
        dest.writeInt(isChatUp);
        dest.writeInt(isLove);
        dest.writeInt(exposure);
        dest.writeInt(type);
        dest.writeInt(bubbleType);
        dest.writeString(bubbleText);
        dest.writeInt(bubbleTextType);
        dest.writeParcelable(coseLiveDataView, flags);
        dest.writeParcelable(videoUgcView, flags);
        dest.writeParcelable(voiceSignatureUgcView, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this field; the receiving side of an Intent uses it to rebuild the bean.
     */
    public static final Creator<CoseBean> CREATOR = new Creator<CoseBean>() {
        @Override
        public CoseBean createFromParcel(Parcel in) {
            return new CoseBean(in);
        }

        @Override
        public CoseBean[] newArray(int size) {
            return new CoseBean[size];
        }
    };

    @Override
    public int getItemType() {
        // Always 1, so every CoseBean takes the user-card layout of a multi-type list, whatever
        // its type field holds.
        return 1;
    }

    /** The live room of a user who is broadcasting. */
    public static class CoseLiveDataView implements Serializable, Parcelable {
        private int isLive;
        private int isHot;
        private int roomNum;

        public CoseLiveDataView() {
        }

        /**
         * The three ints are read and written in the same order, isLive, isHot, roomNum, on both
         * sides.
         */
        protected CoseLiveDataView(Parcel in) {
            isLive = in.readInt();
            isHot = in.readInt();
            roomNum = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isLive);
            dest.writeInt(isHot);
            dest.writeInt(roomNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in CoseBean looks up this CREATOR to rebuild the live room.
         */
        public static final Creator<CoseLiveDataView> CREATOR = new Creator<CoseLiveDataView>() {
            @Override
            public CoseLiveDataView createFromParcel(Parcel in) {
                return new CoseLiveDataView(in);
            }

            @Override
            public CoseLiveDataView[] newArray(int size) {
                return new CoseLiveDataView[size];
            }
        };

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
        // Null income comes back as an empty string, so it can go into text without a null check.
        // profession and signature below return null as stored.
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
        // Null becomes an empty string here too, unlike distance and location, which return null
        // as stored.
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
        // Null bubble text is returned as an empty string, so a card can set it on a view without
        // a null check.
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
