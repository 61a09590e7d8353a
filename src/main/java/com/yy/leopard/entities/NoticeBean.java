/*
 * Holds one notice in three roles: a Room row in table_notice, a Parcelable for passing between
 * Android components, and a single-type item for a multi-type list adapter. Room fills it through
 * the no-argument constructor and the setters. The Parcel constructor and writeToParcel must keep
 * the same field order for a round trip to work. Extra data is kept as JSON text in ext and parsed
 * only when getExtra asks for a key.
 */
package com.yy.leopard.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息实体
 *
 */
@Entity(tableName = "table_notice")
public class NoticeBean implements Parcelable, MultiItemEntity {

    /**
     * The only item type this bean reports; getItemType returns it for every instance.
     */
    public static final int NORMAL = 1;

    private String id;
    private String title;
    //--------------是否有内容
    private int hasContent;
    //--------------通知分组
    private int group;
    //--------------跳转所需的页面
    private String noticeLink;
    //--------------每条通知的内容页面
    private String contentLink;
    //--------------通知内容
    private String content;
    private String contentType;
    private String contentUrl;
    private String sendId;
    private int isRead;
    private String sendTime;
    private String lifeTime;
    private String sendUserIcon;
    private String sendUserNickName;
    private String toUserId;
    /**
     * Room assigns this key on insert while it is 0, the int default. It is separate from the
     * string msgId and is not written to the parcel, so a copy rebuilt from a Parcel has 0 here.
     */
    @PrimaryKey(autoGenerate = true)
    private int _msgId;

    private String msgId;

    private String ext;

    @Ignore
    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getContentLink() {
        return contentLink;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }


    public String getExt() {
        return ext;
    }

    /**
     * Parses ext afresh on every call and returns the raw value for the key, e.g. ext {"url":"a"}
     * with key "url" gives the string "a". Null comes back when ext is null, when ext is not valid
     * JSON, or when the key is absent, because JSONObject throws in the last two cases and the
     * catch prints any exception and returns null.
     */
    public Object getExtra(String key) {
        try {
            if (ext != null) {
                JSONObject jsonObject = new JSONObject(ext);
                return jsonObject.get(key);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public int getGroup() {
        return group;
    }

    public int getHasContent() {
        return hasContent;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getLifeTime() {
        return lifeTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNoticeLink() {
        return noticeLink;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUserIcon() {
        return sendUserIcon;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public String getTitle() {
        return title;
    }

    public String getToUserId() {
        return toUserId;
    }

    public int get_msgId() {
        return _msgId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setHasContent(int hasContent) {
        this.hasContent = hasContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLifeTime(String lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNoticeLink(String noticeLink) {
        this.noticeLink = noticeLink;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUserIcon(String sendUserIcon) {
        this.sendUserIcon = sendUserIcon;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void set_msgId(int _msgId) {
        this._msgId = _msgId;
    }

    @Ignore
    @Override
    public String toString() {
        return "NoticeBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", hasContent=" + hasContent +
                ", group=" + group +
                ", noticeLink='" + noticeLink + '\'' +
                ", contentLink='" + contentLink + '\'' +
                ", content='" + content + '\'' +
                ", contentType='" + contentType + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", sendId='" + sendId + '\'' +
                ", isRead=" + isRead +
                ", sendTime='" + sendTime + '\'' +
                ", lifeTime='" + lifeTime + '\'' +
                ", sendUserIcon='" + sendUserIcon + '\'' +
                ", sendUserNickName='" + sendUserNickName + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", _msgId=" + _msgId +
                ", msgId='" + msgId + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one;
     * adding, removing or reordering a field here must be mirrored there, or later values land in
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.hasContent);
        dest.writeInt(this.group);
        dest.writeString(this.noticeLink);
        dest.writeString(this.contentLink);
        dest.writeString(this.content);
        dest.writeString(this.contentType);
        dest.writeString(this.contentUrl);
        dest.writeString(this.sendId);
        dest.writeInt(this.isRead);
        dest.writeString(this.sendTime);
        dest.writeString(this.lifeTime);
        dest.writeString(this.sendUserIcon);
        dest.writeString(this.sendUserNickName);
        dest.writeString(this.toUserId);
        dest.writeString(this.msgId);
        dest.writeString(this.ext);
    }

    public NoticeBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; _msgId is not read and stays 0.
     */
    public NoticeBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.hasContent = in.readInt();
        this.group = in.readInt();
        this.noticeLink = in.readString();
        this.contentLink = in.readString();
        this.content = in.readString();
        this.contentType = in.readString();
        this.contentUrl = in.readString();
        this.sendId = in.readString();
        this.isRead = in.readInt();
        this.sendTime = in.readString();
        this.lifeTime = in.readString();
        this.sendUserIcon = in.readString();
        this.sendUserNickName = in.readString();
        this.toUserId = in.readString();
        this.msgId = in.readString();
        this.ext = in.readString();
    }

    @Ignore
    public NoticeBean(String id, String title, int hasContent, int group, String noticeLink, String contentLink,
                      String content, String contentType, String contentUrl, String sendId, int isRead,
                      String sendTime, String lifeTime, String sendUserIcon, String sendUserNickName,
                      String toUserId, String msgId, String ext) {
        this.id = id;
        this.title = title;
        this.hasContent = hasContent;
        this.group = group;
        this.noticeLink = noticeLink;
        this.contentLink = contentLink;
        this.content = content;
        this.contentType = contentType;
        this.contentUrl = contentUrl;
        this.sendId = sendId;
        this.isRead = isRead;
        this.sendTime = sendTime;
        this.lifeTime = lifeTime;
        this.sendUserIcon = sendUserIcon;
        this.sendUserNickName = sendUserNickName;
        this.toUserId = toUserId;
        this.msgId = msgId;
        this.ext = ext;
    }

    /**
     * Builds a notice that carries only ext, so getExtra works while every other field stays null
     * or 0.
     */
    @Ignore
    public NoticeBean(String ext) {
        this.ext = ext;
    }

    /**
     * Always NORMAL, so every notice maps to the same view type in a multi-type list.
     */
    @Override
    public int getItemType() {
        return NORMAL;
    }
}
