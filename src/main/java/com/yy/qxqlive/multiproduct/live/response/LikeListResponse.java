/*
 * Models a reply that lists users as ListBean rows. The outer object only holds the list, while
 * each row carries identity, display and profile values of one user. Rows implement Serializable,
 * so they can be put into an Intent or Bundle as is, while the outer class declares no such
 * interface itself.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LikeListResponse extends BaseResponse {
    /**
     * Null when never set, so callers need a null check before iterating; the getter returns this
     * same list, so edits to it show through.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    public static class ListBean implements Serializable {
        /**
         * User ids are text here, while LiveRoomFansResponse keeps them as long, so ids from the
         * two rows can't be compared without converting.
         */
        private String userId;
        private String nickName;
        private String userIcon;
        private int age;
        private int sex;
        private long createTime;
        private String levelImageUrl;
        private int userRole;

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getLevelImageUrl() {
            return levelImageUrl;
        }

        public void setLevelImageUrl(String levelImageUrl) {
            this.levelImageUrl = levelImageUrl;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

    }
}
