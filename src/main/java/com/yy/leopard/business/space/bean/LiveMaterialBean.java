/*
 * One page of live materials. getList lazily creates and stores an empty list when none came in,
 * so the returned list can be appended to and keeps its items. pageNum is handed back in the next
 * request to get the following page. Each ListBean holds a user's id, name, icon and age, a follow
 * flag, and two MultiMediaBean videos.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/** One page of live materials: short clips of a live room (the anchor's video and the guest's video). */
public class LiveMaterialBean extends BaseResponse {
    /** The page this answer holds; the next request sends it back to get the following page. */
    private int pageNum;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        // Unlike the other list beans, the new list is stored, so repeated calls return the same
        // instance and items added to it stay.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One material: whose it is, its two videos and whether the viewer follows that user. */
    public static class ListBean {
        /**
         * A long here, while the live-room users keep ids as Strings.
         */
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;
        /** 1 when the viewer follows the user. */
        private int followStatus;
        /**
         * Both videos are null when the response omits them, so callers check each before playing.
         */
        private MultiMediaBean mainVideo;
        private MultiMediaBean otherVideo;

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

        /**
         * Returns 0 when the response omitted the field, which reads as the viewer not following.
         */
        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public MultiMediaBean getMainVideo() {
            return mainVideo;
        }

        public void setMainVideo(MultiMediaBean mainVideo) {
            this.mainVideo = mainVideo;
        }

        public MultiMediaBean getOtherVideo() {
            return otherVideo;
        }

        public void setOtherVideo(MultiMediaBean otherVideo) {
            this.otherVideo = otherVideo;
        }
    }
}
