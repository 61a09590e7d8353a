/*
 * Models a fan list: FansListBean rows plus an integer totalCount. totalCount is a separate field,
 * so it may differ from fansList.size(), for example a total of 120 with 20 rows in the list;
 * nothing here ties the two.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveRoomFansResponse extends BaseResponse {
    private List<FansListBean> fansList;
    /**
     * Reads 0 when unset, even if the list holds rows.
     */
    private int totalCount;

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public void setFansList(List<FansListBean> fansList) {
        this.fansList = fansList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    public static class FansListBean implements Serializable {
        /**
         * A long id, where LikeListResponse rows keep user ids as Strings; comparing the two needs
         * a conversion.
         */
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;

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

    }
}
