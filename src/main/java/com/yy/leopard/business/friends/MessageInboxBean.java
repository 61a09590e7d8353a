/*
 * Holds one row of the friend mailbox table, stored by Room and also passed between Android
 * components as a Parcelable. Most fields are plain get/set pairs; string getters turn null into
 * "" while the stored field stays null, and rewardId is parsed on demand into a content part and a
 * time part. Equality and hashing use userId alone, so any collection of these beans treats each
 * userId as one entry. writeToParcel and the Parcel constructor must list the fields in the same
 * order, and getItemType reports one fixed view type to the multi-item list adapter.
 */
package com.yy.leopard.business.friends;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.yy.leopard.db.TableName;

import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 好友信箱Bean
 */

@TableName("table_message_inbox")
@Entity(tableName = "table_message_inbox")//表名
public class MessageInboxBean implements MultiItemEntity, Parcelable {
    /**
     * Room treats a value of 0 as unset and assigns the next auto-increment id on insert, so new
     * beans should leave this at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;//数据库自增ID
    /**
     * Marked non-null for the Room column, and equals calls userId.equals directly, so it must be
     * set before beans are compared.
     */
    @NonNull
    private String userId;//用户ID
    private String nickName;//用户昵称
    private String receiveIcon;//用户头像
    private String receiveId;//谁给我发的消息
    private String fromUserId;//发送信息的人
    private int ureadCount;//未读消息
    private String content;//消息内容
    private long sendTime;//最后发消息时间
    /**
     * Starts at 1 for beans built in code; Room, the Parcel constructor or setIsShow can replace
     * it.
     */
    private int isShow = 1;//是否被其他人屏蔽
    private int vipLevel;//会员等级
    private int alipaySign;//是否需要支付宝签约，0:不需要 1:需要
    private int conversationType;//会话类型
    private String conversationFrom;//会话来源
    private String typeId;//用于确认是否需要更新的id
    private String ext;//备注消息
    private int isSecret;//是否是密友，0:不是密友，1：是密友
    private int isShadowShow;//是否隐身，0:关闭隐身，1：开启隐身
    private long lastReadedTime;//上次阅读时间
    private long expireTime;//过期时间
    private int isReply;//男性是否回复
    private int isCreate;//0: 收信 1: 发信
    private int subtitle;
    private int onLineStatus;//是否在线
    private int sendStatus;//发送状态
    private int relationLevel;//与在聊对象，亲密度
    private String relationTag;//与当前聊天的对象关系
    private int dataInviteStatus;//约会邀请状态
    private int drama1V1Complete;//是否支付首次1v1剧集，0为未支付，1为已支付
    private int specialMsgStatus; //是否为特殊消息   0-普通消息，1-系统通知消息
    private int redPacketsStatus; //是否有红包未领取 0=无   1=有
    private int friendGrade;//好友等级
    /**
     * Starts at -1 (the empty state) unless the four-argument constructor, a setter, Room or a
     * parcel supplies a value.
     */
    private int sex = -1;//男女 0：女 1：男 -1：空状态
    private int newMailBox;//是否是新信箱  0:否 1：是
    private int isRedWoman;//是否是 VIP+，0:否 1：是
    private int chatFreeMode;//是否是密友自由模式，0:可输入,1：禁言
    /**
     * Expected as "content,time"; for "abc,120" getRewardIdContent gives "abc" and getRewardIdTime
     * gives 120.
     */
    private String rewardId;//奖励内容与时间，以逗号分隔
    private long otherLastReadedTime;//对方最后阅读时间


    public int getAlipaySign() {
        return alipaySign;
    }

    public int getChatFreeMode() {
        return chatFreeMode;
    }

    /**
     * String getters in this class return "" for a null field so callers can use the result
     * without a null check; the field itself is not changed.
     */
    public String getContent() {
        return (content == null ? "" : content);
    }

    public String getConversationFrom() {
        return (conversationFrom == null ? "" : conversationFrom);
    }

    public int getConversationType() {
        return conversationType;
    }

    public int getDataInviteStatus() {
        return dataInviteStatus;
    }

    public int getDrama1V1Complete() {
        return drama1V1Complete;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getExt() {
        return (ext == null ? "" : ext);
    }

    public int getFriendGrade() {
        return friendGrade;
    }

    public String getFromUserId() {
        return (fromUserId == null) ? "" : fromUserId;
    }

    public int getIsCreate() {
        return isCreate;
    }

    public int getIsRedWoman() {
        return isRedWoman;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getIsSecret() {
        return isSecret;
    }

    public int getIsShadowShow() {
        return isShadowShow;
    }

    public int getIsShow() {
        return isShow;
    }

    public long getLastReadedTime() {
        return lastReadedTime;
    }

    public int getNewMailBox() {
        return newMailBox;
    }

    public String getNickName() {
        return (nickName == null ? "" : nickName);
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public long getOtherLastReadedTime() {
        return otherLastReadedTime;
    }

    public String getReceiveIcon() {
        return (receiveIcon == null ? "" : receiveIcon);
    }

    public String getReceiveId() {
        return (receiveId == null ? "" : receiveId);
    }

    public int getRedPacketsStatus() {
        return redPacketsStatus;
    }

    public int getRelationLevel() {
        return relationLevel;
    }

    public String getRelationTag() {
        return (relationTag == null ? "" : relationTag);
    }

    public String getRewardId() {
        return (rewardId == null ? "" : rewardId);
    }
    /**
     * Splits the raw field on commas and takes the first piece: "abc,120" gives "abc", and "abc"
     * with no comma gives "abc". A null rewardId throws inside the try, which is caught, printed
     * and answered with "".
     */
    public String getRewardIdContent() {
        try {
            return rewardId.split(",")[0];
        }catch (Exception e){
            e.printStackTrace();
        }
        return  "";
    }
    /**
     * Parses the second comma-separated piece as a long: "abc,120" gives 120. A missing second
     * piece ("abc"), a non-numeric piece ("abc,x") or a null field each throw, are caught and
     * printed, and the result is 0.
     */
    public long getRewardIdTime() {
        try {
            return Long.parseLong(rewardId.split(",")[1]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  0L;
    }

    public int getSendStatus() { return sendStatus; }

    public long getSendTime() {
        return sendTime;
    }

    public int getSex() {
        return sex;
    }

    public int getSpecialMsgStatus() {
        return specialMsgStatus;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public String getTypeId() {
        return (typeId == null ? "" : typeId);
    }

    public int getUreadCount() {
        return ureadCount;
    }

    public String getUserId() {
        return (userId == null ? "" : userId);
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public long get_id() {
        return _id;
    }

    public void setAlipaySign(int alipaySign) {
        this.alipaySign = alipaySign;
    }

    public void setChatFreeMode(int chatFreeMode) {
        this.chatFreeMode = chatFreeMode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationFrom(String conversationFrom) {
        this.conversationFrom = conversationFrom;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setDataInviteStatus(int dataInviteStatus) {
        this.dataInviteStatus = dataInviteStatus;
    }

    public void setDrama1V1Complete(int drama1V1Complete) {
        this.drama1V1Complete = drama1V1Complete;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFriendGrade(int friendGrade) {
        this.friendGrade = friendGrade;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
    }

    public void setIsRedWoman(int isRedWoman) {
        this.isRedWoman = isRedWoman;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setIsSecret(int isSecret) {
        this.isSecret = isSecret;
    }

    public void setIsShadowShow(int isShadowShow) {
        this.isShadowShow = isShadowShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLastReadedTime(long lastReadedTime) {
        this.lastReadedTime = lastReadedTime;
    }

    public void setNewMailBox(int newMailBox) {
        this.newMailBox = newMailBox;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public void setOtherLastReadedTime(long otherLastReadedTime) {
        this.otherLastReadedTime = otherLastReadedTime;
    }

    public void setReceiveIcon(String receiveIcon) {
        this.receiveIcon = receiveIcon;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRedPacketsStatus(int redPacketsStatus) {
        this.redPacketsStatus = redPacketsStatus;
    }

    public void setRelationLevel(int relationLevel) {
        this.relationLevel = relationLevel;
    }

    public void setRelationTag(String relationTag) {
        this.relationTag = relationTag;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpecialMsgStatus(int specialMsgStatus) {
        this.specialMsgStatus = specialMsgStatus;
    }

    public void setSubtitle(int subtitle) {
        this.subtitle = subtitle;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUreadCount(int ureadCount) {
        this.ureadCount = ureadCount;
    }

    /**
     * The parameter is spelled userID but it is stored in userId, the field that equals and
     * hashCode use.
     */
    public void setUserId(String userID) {
        this.userId = userID;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void set_id(long _id) {
        this._id = _id;
    }


    public MessageInboxBean() {

    }

    /**
     * Two beans are equal when their userId values match, even if _id, content or counts differ.
     * This lets a Set or a list lookup find the conversation for a user with a bean built only
     * from a userId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageInboxBean that = (MessageInboxBean) o;
        // Throws a NullPointerException if this bean's userId is null; a null userId on the other
        // bean just returns false.
        return userId.equals(that.userId);
    }

    @Override
    public int hashCode() {
        // Hashes only userId, which keeps it consistent with equals; Objects.hash also accepts a
        // null userId.
        return Objects.hash(userId);
    }

    /**
     * A minimal bean holding identity and display data only; every other field keeps its default,
     * so sex stays -1 and isShow stays 1.
     */
    @Ignore
    public MessageInboxBean(@NonNull String userId, String nickName, String receiveIcon) {
        this.userId = userId;
        this.nickName = nickName;
        this.receiveIcon = receiveIcon;
    }

    /**
     * Same as the three-argument constructor, but it also sets sex and so replaces the -1 default.
     */
    @Ignore
    public MessageInboxBean(@NonNull String userId, String nickName, String receiveIcon,int sex) {
        this.userId = userId;
        this.nickName = nickName;
        this.receiveIcon = receiveIcon;
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Lists a subset of the fields for logging; drama1V1Complete, redPacketsStatus,
        // friendGrade, isRedWoman, chatFreeMode, rewardId and otherLastReadedTime are not printed.
        return "MessageInboxBean{" +
                "_id=" + _id +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", receiveIcon='" + receiveIcon + '\'' +
                ", receiveId='" + receiveId + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", ureadCount=" + ureadCount +
                ", content='" + content + '\'' +
                ", sendTime=" + sendTime +
                ", isShow=" + isShow +
                ", vipLevel=" + vipLevel +
                ", alipaySign=" + alipaySign +
                ", conversationType=" + conversationType +
                ", conversationFrom='" + conversationFrom + '\'' +
                ", typeId='" + typeId + '\'' +
                ", ext='" + ext + '\'' +
                ", isSecret=" + isSecret +
                ", isShadowShow=" + isShadowShow +
                ", lastReadedTime=" + lastReadedTime +
                ", expireTime=" + expireTime +
                ", isReply=" + isReply +
                ", isCreate=" + isCreate +
                ", subtitle=" + subtitle +
                ", onLineStatus=" + onLineStatus +
                ", sendStatue=" + sendStatus +
                ", relationLevel=" + relationLevel +
                ", relationTag=" + relationTag +
                ", dataInviteStatus=" + dataInviteStatus +
                ", specialMsgStatus=" + specialMsgStatus +
                ", sex=" + sex +
                ", newMailBox=" + newMailBox +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 38 fields one after another. Parcel reads by position only, so this order
        // must match the Parcel constructor exactly; a new field has to go into both methods at
        // the same place, or every value read after it shifts. Strings are written raw, so a null
        // field arrives as null and not as "".
        dest.writeLong(this._id);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.receiveIcon);
        dest.writeString(this.receiveId);
        dest.writeString(this.fromUserId);
        dest.writeInt(this.ureadCount);
        dest.writeString(this.content);
        dest.writeLong(this.sendTime);
        dest.writeInt(this.isShow);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.alipaySign);
        dest.writeInt(this.conversationType);
        dest.writeString(this.conversationFrom);
        dest.writeString(this.typeId);
        dest.writeString(this.ext);
        dest.writeInt(this.isSecret);
        dest.writeInt(this.isShadowShow);
        dest.writeLong(this.lastReadedTime);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.isReply);
        dest.writeInt(this.isCreate);
        dest.writeInt(this.subtitle);
        dest.writeInt(this.onLineStatus);
        dest.writeInt(this.sendStatus);
        dest.writeInt(this.relationLevel);
        dest.writeString(this.relationTag);
        dest.writeInt(this.dataInviteStatus);
        dest.writeInt(this.drama1V1Complete);
        dest.writeInt(this.specialMsgStatus);
        dest.writeInt(this.redPacketsStatus);
        dest.writeInt(this.friendGrade);
        dest.writeInt(this.sex);
        dest.writeInt(this.newMailBox);
        dest.writeInt(this.isRedWoman);
        dest.writeInt(this.chatFreeMode);
        dest.writeString(this.rewardId);
        dest.writeLong(this.otherLastReadedTime);
    }

    @Ignore
    public MessageInboxBean(Parcel in) {
        // Reads back in the same order writeToParcel used; ints, longs and strings must line up
        // type for type, or later fields get wrong values.
        this._id = in.readLong();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.receiveIcon = in.readString();
        this.receiveId = in.readString();
        this.fromUserId = in.readString();
        this.ureadCount = in.readInt();
        this.content = in.readString();
        this.sendTime = in.readLong();
        this.isShow = in.readInt();
        this.vipLevel = in.readInt();
        this.alipaySign = in.readInt();
        this.conversationType = in.readInt();
        this.conversationFrom = in.readString();
        this.typeId = in.readString();
        this.ext = in.readString();
        this.isSecret = in.readInt();
        this.isShadowShow = in.readInt();
        this.lastReadedTime = in.readLong();
        this.expireTime = in.readLong();
        this.isReply = in.readInt();
        this.isCreate = in.readInt();
        this.subtitle = in.readInt();
        this.onLineStatus = in.readInt();
        this.sendStatus = in.readInt();
        this.relationLevel = in.readInt();
        this.relationTag = in.readString();
        this.dataInviteStatus = in.readInt();
        this.drama1V1Complete = in.readInt();
        this.specialMsgStatus = in.readInt();
        this.redPacketsStatus = in.readInt();
        this.friendGrade = in.readInt();
        this.sex = in.readInt();
        this.newMailBox = in.readInt();
        this.isRedWoman = in.readInt();
        this.chatFreeMode = in.readInt();
        this.rewardId = in.readString();
        this.otherLastReadedTime = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds beans from a Parcel;
     * createFromParcel goes through the Parcel constructor.
     */
    public static final Creator<MessageInboxBean> CREATOR = new Creator<MessageInboxBean>() {
        @Override
        public MessageInboxBean createFromParcel(Parcel source) {
            return new MessageInboxBean(source);
        }

        @Override
        public MessageInboxBean[] newArray(int size) {
            // Gives back an array of the requested size with every slot null, which the Parcel
            // code then fills.
            return new MessageInboxBean[size];
        }
    };

    /**
     * The only view type this bean reports to the multi-item adapter.
     */
    public static final int NORMAL = 0;


    @Override
    public int getItemType() {
        // Every inbox bean returns the same type, so the adapter uses one layout for all of them
        // no matter what the fields hold.
        return NORMAL;
    }
}
