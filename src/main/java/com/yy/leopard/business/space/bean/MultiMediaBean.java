/*
 * Describes one photo or video item: its storage address, first-frame path, dimensions, size and
 * timing. It can be passed between Android components as a Parcelable, written by Java
 * serialization, and shown in a multi-type adapter, where its own type field serves as the view
 * type. writeToParcel and the Parcel constructor write and read the fields in the same fixed
 * order, which is what lets the rebuilt copy match the original. The IExpandable methods report a
 * collapsed, level-0 item with no sub items.
 */
package com.yy.leopard.business.space.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevo.engine.core.adapter.entity.IExpandable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiMediaBean implements Parcelable, Serializable, MultiItemEntity, IExpandable {
    private String fileUrl;//云圖文件存儲地址
    private String firstImagePath;//视频第一帧imgPath地址
    private String mongoId;//云圖MongoId
    private int height;//视频高度
    /**
     * May be null. getOtherFramePaths then returns a new, unstored empty list, while a parcel
     * round trip keeps the field null.
     */
    private List<String> otherFramePaths;
    private long time;//视频时长
    private int type;//1照片2视频
    private int width;//视频宽度
    private int size;//视频大小大小

    private long renmeVoVideoId;//视频id

    public String getFileUrl() {
        if(fileUrl==null){
            return "";
        }
        return fileUrl;
    }

    public String getFirstImagePath() {
        if(firstImagePath==null){
            return "";
        }
        return firstImagePath;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int getItemType() {
        // The view type is the media type itself, so a type 1 item and a type 2 item use different
        // layouts, and any other stored value becomes a view type of its own.
        return getType();
    }

    public String getMongoId() {
        if(mongoId==null){
            return "";
        }
        return mongoId;
    }

    public List<String> getOtherFramePaths() {
        if(otherFramePaths==null){
        return new ArrayList<>();
        }
        return otherFramePaths;
    }

    public int getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public long getRenmeVoVideoId() {
        return renmeVoVideoId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setOtherFramePaths(List<String> otherFramePaths) {
        this.otherFramePaths = otherFramePaths;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setRenmeVoVideoId(long renmeVoVideoId) {
        this.renmeVoVideoId = renmeVoVideoId;
    }

    public MultiMediaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null paths come back as null after unparceling; the getters
        // then turn them into "".
        dest.writeString(this.fileUrl);
        dest.writeString(this.firstImagePath);
        dest.writeString(this.mongoId);
        dest.writeInt(this.height);
        dest.writeStringList(this.otherFramePaths);
        dest.writeLong(this.time);
        dest.writeInt(this.type);
        dest.writeInt(this.width);
        dest.writeInt(this.size);
        dest.writeLong(this.renmeVoVideoId);
    }

    public MultiMediaBean(Parcel in) {
        this.fileUrl = in.readString();
        this.firstImagePath = in.readString();
        this.mongoId = in.readString();
        this.height = in.readInt();
        this.otherFramePaths = in.createStringArrayList();
        this.time = in.readLong();
        this.type = in.readInt();
        this.width = in.readInt();
        this.size = in.readInt();
        this.renmeVoVideoId = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<MultiMediaBean> CREATOR = new Parcelable.Creator<MultiMediaBean>() {
        @Override
        public MultiMediaBean createFromParcel(Parcel source) {return new MultiMediaBean(source); }

        @Override
        public MultiMediaBean[] newArray(int size) {return new MultiMediaBean[size]; }
    };

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }

    @Override
    public List getSubItems() {
        return null;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
