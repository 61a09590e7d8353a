/*
 * A server reply carrying an expiry time and a list of recommended users. Each user is a
 * UserInfoBean that Android can flatten into a Parcel to pass between screens. The outer reply is
 * not Parcelable itself; only its beans are. Nothing here checks the values the parser puts in.
 */
package com.yy.leopard.business.friends.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FriendsMemberChosenResponse extends BaseResponse {
    private long expireTime;
    public List<UserInfoBean> recommendUsers;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<UserInfoBean> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<UserInfoBean> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    /**
     * Parcelable, so a single user or a list of users can go into an Intent or Bundle. CREATOR
     * rebuilds a user from the Parcel through the protected constructor.
     */
    public static class UserInfoBean implements Parcelable {
        private String nickName;
        private String userIcon;
        private long userId;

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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
        public UserInfoBean() {
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them: nickName, userIcon, then
         * userId. Adding or reordering a field means changing both methods together, or the values
         * shift into the wrong fields.
         */
        protected UserInfoBean(Parcel in) {
            nickName = in.readString();
            userIcon = in.readString();
            userId = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickName);
            dest.writeString(userIcon);
            dest.writeLong(userId);
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no content flags are reported.
            return 0;
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };
    }
}
