/*
 * Holds one page of a friend list returned by the server: a list of FriendListBean rows plus the
 * paging values hasNext, lastTime and pageNum, which are stored and returned unchanged. Every list
 * and string getter turns a null field into an empty value, so callers can iterate and display
 * without null checks. The numeric fields read as 0 when never set.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class EachFriendListResponse extends BaseResponse {

    private List<FriendListBean> friendList;
    private int                  hasNext;
    private long                 lastTime;
    private int                  pageNum;

    /**
     * When no list was set, each call builds a new empty ArrayList that is not kept, so items
     * added to the returned list are lost; call setFriendList to attach a list that persists.
     */
    public List<FriendListBean> getFriendList() {
        return null == friendList ? new ArrayList<>() : friendList;
    }

    public int getHasNext() {
        return hasNext;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setFriendList(List<FriendListBean> friendList) {
        this.friendList = friendList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * One friend row: its text getters return an empty string for a missing value, and its numeric
     * fields read as 0 if absent.
     */
    public static class FriendListBean {

        private int    age;
        private String constellation;
        /**
         * Distance is held as text rather than a number, so it is shown as given and nothing here
         * computes it.
         */
        private String distance;
        private String nickName;
        private int    sex;
        private String userIcon;
        private long   userId;
        private int    vipLevel;

        public int getAge() {
            return age;
        }

        public String getConstellation() {
            return null == constellation ? "" : constellation;
        }

        public String getDistance() {
            return null == distance ? "" : distance;
        }

        public String getNickName() {
            return null == nickName ? "" : nickName;
        }

        public int getSex() {
            return sex;
        }

        public String getUserIcon() {
            return null == userIcon ? "" : userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
