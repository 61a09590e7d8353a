/*
 * Models a private-chat message both as a row of table_message and as a Parcelable, and adds
 * derived views: who sent it, its type's configuration, and its ext parsed from JSON. The stored
 * fields go into the parcel in one fixed order that the Parcel constructor must mirror. The
 * transient fields hold caches and playback state; they are not parcelled and are rebuilt on
 * demand. getMessageType and getExtObject fill their caches on first call, and getExtObject parses
 * again whenever ext has changed since the last parse.
 */
package com.yy.leopard.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.TableName;
import com.yy.leopard.socketio.bean.MessageExt;

/**
 * A private-chat message kept on the device (table_message), sent or received. clientMsgId is
 * the local row key; msgId the server's id. The type's extra data is JSON in ext.
 */
@TableName("table_message")
public class MessageBean implements Cloneable, Parcelable {
    /** local row key, assigned on insert */
    private long clientMsgId;
    /**
     * The server's id, separate from the local clientMsgId.
     */
    private String msgId;
    private String sendId;
    private String receiveId;
    private String from;
    private String typeId;
    private String content;
    private String ext;
    private String nickName;
    private String avatar;
    private int sex;
    private String pic;
    private long sendTime;
    /** 0 sent, 1 sending, 2 failed */
    private int sendState;
    private int msgStatus;
    /** 0: stored but not shown in the conversation list */
    private int isShow = 1;
    private int otherReadState;
    private int receiveGift;
    private int drama1V1Complete;
    /**
     * Set for messages built on this device; isSendFromSelf takes it as proof of self-sending even
     * when sendId is absent.
     */
    private boolean isCreateByMyself;

    public long getClientMsgId() {
        return clientMsgId;
    }

    public void setClientMsgId(long clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getOtherReadState() {
        return otherReadState;
    }

    public void setOtherReadState(int otherReadState) {
        this.otherReadState = otherReadState;
    }

    public int getReceiveGift() {
        return receiveGift;
    }

    public void setReceiveGift(int receiveGift) {
        this.receiveGift = receiveGift;
    }

    public int getDrama1V1Complete() {
        return drama1V1Complete;
    }

    public void setDrama1V1Complete(int drama1V1Complete) {
        this.drama1V1Complete = drama1V1Complete;
    }

    public boolean getIsCreateByMyself() {
        return isCreateByMyself;
    }

    public void setIsCreateByMyself(boolean isCreateByMyself) {
        this.isCreateByMyself = isCreateByMyself;
    }

    // not stored
    private transient ConfigMessage_MessageType messageType;
    /**
     * Starts as STOPED on every new instance, including one rebuilt from a parcel, because
     * playback state is not parcelled.
     */
    private transient AudioPlayStatus audioPlayStatus = AudioPlayStatus.STOPED;
    private transient boolean needUpdateMessageBox;
    /**
     * Cache for getExtObject(). extObjectSource keeps the ext string it was parsed from, so a
     * changed ext is noticed by plain string comparison.
     */
    private transient MessageExt extObject;
    private transient String extObjectSource;

    public MessageBean() {
    }

    protected MessageBean(Parcel in) {
        // Reads the parcel in writeToParcel's exact order, and any nonzero byte for
        // isCreateByMyself counts as true. Transient fields are not read, so messageType and
        // extObject stay null until first use.
        clientMsgId = in.readLong();
        msgId = in.readString();
        sendId = in.readString();
        receiveId = in.readString();
        from = in.readString();
        typeId = in.readString();
        content = in.readString();
        ext = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        pic = in.readString();
        sendTime = in.readLong();
        sendState = in.readInt();
        msgStatus = in.readInt();
        isShow = in.readInt();
        otherReadState = in.readInt();
        receiveGift = in.readInt();
        drama1V1Complete = in.readInt();
        isCreateByMyself = in.readByte() != 0;
    }

    /**
     * The platform finds this static CREATOR by name to rebuild MessageBeans, and arrays of them,
     * from parcels.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout; a new field must go in at the same spot in the
        // Parcel constructor.
        dest.writeLong(clientMsgId);
        dest.writeString(msgId);
        dest.writeString(sendId);
        dest.writeString(receiveId);
        dest.writeString(from);
        dest.writeString(typeId);
        dest.writeString(content);
        dest.writeString(ext);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(pic);
        dest.writeLong(sendTime);
        dest.writeInt(sendState);
        dest.writeInt(msgStatus);
        dest.writeInt(isShow);
        dest.writeInt(otherReadState);
        dest.writeInt(receiveGift);
        dest.writeInt(drama1V1Complete);
        // The flag goes out as one byte, 1 or 0, which the Parcel constructor turns back into a
        // boolean.
        dest.writeByte((byte) (isCreateByMyself ? 1 : 0));
    }

    public boolean isSendFromSelf() {
        // True when the bean was built locally, or when sendId equals the current uid as a string.
        // A null sendId never matches, so a received message without sendId counts as from the
        // other side.
        return isCreateByMyself || (sendId != null && sendId.equals(UserUtil.getUidString()));
    }

    /** The configuration of this message's type (view style, notice, header). */
    @JSONField(serialize = false)
    public ConfigMessage_MessageType getMessageType() {
        // Looks the config up once by typeId and keeps it. A later setTypeId does not clear the
        // cache; only setMessageType replaces it.
        if (messageType == null) {
            messageType = ConfigMessageUtil.MessageType(typeId);
        }
        return messageType;
    }

    public void setMessageType(ConfigMessage_MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * serialize = false, as on the other derived getters, keeps fastjson output to the stored
     * fields, so serializing a bean never triggers getMessageType's lookup or getExtObject's
     * parse.
     */
    @JSONField(serialize = false)
    public AudioPlayStatus getAudioPlayStatus() {
        return audioPlayStatus;
    }

    public void setAudioPlayStatus(AudioPlayStatus audioPlayStatus) {
        this.audioPlayStatus = audioPlayStatus;
    }

    @JSONField(serialize = false)
    public boolean isNeedUpdateMessageBox() {
        return needUpdateMessageBox;
    }

    public void setNeedUpdateMessageBox(boolean needUpdateMessageBox) {
        this.needUpdateMessageBox = needUpdateMessageBox;
    }

    /** ext as the common media extra (url, time, thumbnail); parsed again when ext changed. */
    @JSONField(serialize = false)
    public MessageExt getExtObject() {
        // Parses when there is no cache yet, or when ext differs from the string last parsed. For
        // example, after ext A was parsed, setExt(B) makes the next call parse B. A null ext
        // leaves extObjectSource null, so each call parses again and returns a new empty
        // MessageExt.
        if (extObject == null || extObjectSource == null || !extObjectSource.equals(ext)) {
            extObject = getExtObject(MessageExt.class);
            if (extObject == null) {
                // Falls back to an empty MessageExt, so this method never returns null.
                extObject = new MessageExt();
            }
            extObjectSource = ext;
        }
        return extObject;
    }

    /** ext parsed as type; null when ext is empty or not of that shape. */
    public <T> T getExtObject(Class<T> type) {
        // A null or empty ext returns null at once, without calling the parser.
        if (ext == null || ext.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(ext, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the copy shares the cached messageType and
        // extObject references with the original.
        return super.clone();
    }

    @NonNull
    @Override
    public String toString() {
        return "MessageBean{clientMsgId=" + clientMsgId + ", msgId=" + msgId + ", sendId=" + sendId
                + ", receiveId=" + receiveId + ", typeId=" + typeId + ", content=" + content
                + ", sendTime=" + sendTime + ", isShow=" + isShow + "}";
    }
}
