/*
 * Holds one chat or room message for list adapters, which read the row type from getItemType. It
 * can be passed between Android components as a Parcelable. Most String getters turn null into "",
 * but getMsgId can return null. Write and read order in the Parcel code must match field for
 * field. ext1, level, userRole and mExpand are not written, so they come back as defaults after a
 * parcel round trip.
 */
package com.yy.qxqlive.multiproduct.rtm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 使用场景
 * 1. 普通消息
 * 2. 房间消息
 **/
public class MessageBean implements MultiItemEntity, Parcelable {

    public static final int MSG_TYPE_SEND_CHANNEL = 1;
    public static final int MSG_TYPE_SEND_PEER = 2;
    //消息id
    private String msgId;
    //消息类型
    private int msgType;

    /**
     * View type for the adapter, returned by both getType and getItemType; separate from msgType.
     */
    private int type;
    //房间Id
    private String roomId;
    //房间状态
    private int roomStatus;
    //消息发送id
    private String fromUser;
    //消息发送头像
    private String icon;
    //消息发送用户名称
    private String userName;

    private int userLevel;

    private int level;
    //发送时间
    private long sendTime;
    //消息文本详情
    private String msgContent;
    //扩展字段
    private String ext;

    private String ext1;

    /**
     * Only held in memory; it is not parceled, so it resets to false after unparceling.
     */
    private boolean mExpand;

    private int sex;

    private int readStatus;

    private int age;

    private int agoraId;

    private int userRole;

    public MessageBean() {
    }

    public int getAge() {
        return age;
    }

    public int getAgoraId() {
        return agoraId;
    }

    public boolean getExpand() {
        return mExpand;
    }

    public String getExt() {
        // Null becomes "", so callers can concatenate or compare without null checks. The same
        // holds for ext1, fromUser, icon, msgContent, roomId and userName.
        return ext == null ? "" : ext;
    }

    public String getExt1() {
        return ext1 == null ? "" : ext1;
    }

    public String getFromUser() {
        return fromUser == null ? "" : fromUser;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    /**
     * Unlike the other String getters, this one returns null as stored.
     */
    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }


    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }


    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

/******************************************Parcel******************************************/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen fields are written in this exact order. The Parcel constructor reads them back
        // by position, so any field added or moved here must be changed there at the same point.
        dest.writeInt(this.msgType);
        dest.writeString(this.roomId);
        dest.writeInt(this.roomStatus);
        dest.writeString(this.fromUser);
        dest.writeString(this.icon);
        dest.writeString(this.userName);
        dest.writeInt(this.userLevel);
        dest.writeLong(this.sendTime);
        dest.writeString(this.msgContent);
        dest.writeString(this.ext);
        dest.writeInt(this.sex);
        dest.writeInt(this.readStatus);
        dest.writeInt(this.age);
        dest.writeInt(this.agoraId);
        dest.writeString(this.msgId);
        dest.writeInt(this.type);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. For example, reading roomStatus
     * before roomId would shift every later value.
     */
    public MessageBean(Parcel in) {
        this.msgType = in.readInt();
        this.roomId = in.readString();
        this.roomStatus = in.readInt();
        this.fromUser = in.readString();
        this.icon = in.readString();
        this.userName = in.readString();
        this.userLevel = in.readInt();
        this.sendTime = in.readLong();
        this.msgContent = in.readString();
        this.ext = in.readString();
        this.sex = in.readInt();
        this.readStatus = in.readInt();
        this.age = in.readInt();
        this.agoraId = in.readInt();
        this.msgId = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android's Parcelable machinery uses this to rebuild single objects through the Parcel
     * constructor and to size arrays.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
