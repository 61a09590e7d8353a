/*
 * Holds a reply whose liveAppointmentsInfoList has one bean per user, with profile fields, a group
 * status and an order number. Each bean can travel between Android components as a Parcelable, and
 * does so by writing itself as one Serializable object, so both interfaces share a single field
 * set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class OrderResponse extends BaseResponse {
    /**
     * Null when the reply has no list; the getter hands out this list itself, so changes made
     * through it change the response.
     */
    private List<LiveAppointmentsInfoListBean> liveAppointmentsInfoList;

    public List<LiveAppointmentsInfoListBean> getLiveAppointmentsInfoList() {
        return liveAppointmentsInfoList;
    }

    public void setLiveAppointmentsInfoList(List<LiveAppointmentsInfoListBean> liveAppointmentsInfoList) {
        this.liveAppointmentsInfoList = liveAppointmentsInfoList;
    }


    /**
     * All fields are primitives or Strings, which keeps the Serializable route used by
     * writeToParcel working; a field added later must be Serializable too, or writeSerializable
     * throws.
     */
    public static class LiveAppointmentsInfoListBean implements Parcelable, Serializable {
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;
        private String location;
        private int groupStatus;
        private int order;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        /** Parcelled whole through its Serializable form. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this);
        }

        @Override
        public int describeContents() {
            // Only serialized bytes are written, with no file descriptors, so no content flags are
            // set.
            return 0;
        }

        public static final Creator<LiveAppointmentsInfoListBean> CREATOR = new Creator<LiveAppointmentsInfoListBean>() {
            @Override
            public LiveAppointmentsInfoListBean createFromParcel(Parcel in) {
                // Reads back the object written by writeToParcel; the cast holds because only this
                // type is written there, and the result is a new instance, not the sender's.
                return (LiveAppointmentsInfoListBean) in.readSerializable();
            }

            @Override
            public LiveAppointmentsInfoListBean[] newArray(int size) {
                return new LiveAppointmentsInfoListBean[size];
            }
        };
    }
}
