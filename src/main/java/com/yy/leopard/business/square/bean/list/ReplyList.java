/*
 * Parcelable bean of one comment and the reply to it, written and read field by field; user ids
 * are longs, and the reply time is kept only as a ready-made string.
 */
package com.yy.leopard.business.square.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author's latest reply shown under a dynamic in the square lists: the c fields are the
 * commenter's, the r fields the replier's. Parcelable because DynamicList writes its replies into
 * a Parcel.
 */
public class ReplyList implements Parcelable {
    private String cContent;
    private String cNickname;
    private int cSex;
    private long cUserId;
    private String rContent;
    /**
     * A preformatted time text rather than a timestamp, so it is parcelled as a string.
     */
    private String rCreateTimeView;
    private String rNickname;
    private int rSex;
    private long rUserId;
    /**
     * Only the replier carries a VIP level; the commenter side has none.
     */
    private int rVipLevel;

    public ReplyList() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the four c values, then the six r values.
     * Each read must match its write type for type, with readLong for the user ids, or every later
     * value is misread.
     */
    protected ReplyList(Parcel in) {
        cContent = in.readString();
        cNickname = in.readString();
        cSex = in.readInt();
        cUserId = in.readLong();
        rContent = in.readString();
        rCreateTimeView = in.readString();
        rNickname = in.readString();
        rSex = in.readInt();
        rUserId = in.readLong();
        rVipLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be written at the same point where the Parcel constructor reads
        // it; Parcel.writeString accepts null strings.
        dest.writeString(cContent);
        dest.writeString(cNickname);
        dest.writeInt(cSex);
        dest.writeLong(cUserId);
        dest.writeString(rContent);
        dest.writeString(rCreateTimeView);
        dest.writeString(rNickname);
        dest.writeInt(rSex);
        dest.writeLong(rUserId);
        dest.writeInt(rVipLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android requires to rebuild ReplyList objects, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<ReplyList> CREATOR = new Creator<ReplyList>() {
        @Override
        public ReplyList createFromParcel(Parcel in) {
            return new ReplyList(in);
        }

        @Override
        public ReplyList[] newArray(int size) {
            return new ReplyList[size];
        }
    };

    public String getcContent() {
        return cContent;
    }

    public void setcContent(String cContent) {
        this.cContent = cContent;
    }

    public String getcNickname() {
        return cNickname;
    }

    public void setcNickname(String cNickname) {
        this.cNickname = cNickname;
    }

    public int getcSex() {
        return cSex;
    }

    public void setcSex(int cSex) {
        this.cSex = cSex;
    }

    public long getcUserId() {
        return cUserId;
    }

    public void setcUserId(long cUserId) {
        this.cUserId = cUserId;
    }

    public String getrContent() {
        return rContent;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    public String getrCreateTimeView() {
        return rCreateTimeView;
    }

    public void setrCreateTimeView(String rCreateTimeView) {
        this.rCreateTimeView = rCreateTimeView;
    }

    public String getrNickname() {
        return rNickname;
    }

    public void setrNickname(String rNickname) {
        this.rNickname = rNickname;
    }

    public int getrSex() {
        return rSex;
    }

    public void setrSex(int rSex) {
        this.rSex = rSex;
    }

    public long getrUserId() {
        return rUserId;
    }

    public void setrUserId(long rUserId) {
        this.rUserId = rUserId;
    }

    public int getrVipLevel() {
        return rVipLevel;
    }

    public void setrVipLevel(int rVipLevel) {
        this.rVipLevel = rVipLevel;
    }
}
