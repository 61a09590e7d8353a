package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of short videos: each item pairs a host's recording (mainVideo) with the guest's
 * (otherVideo), which play side by side. pageNum is the page to ask for next.
 */
public class LiveMaterialBean extends BaseResponse {
    private int pageNum;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;
        /** 1 when the current user follows this one. */
        private int followStatus;
        private MultiMediaBean mainVideo;
        private MultiMediaBean otherVideo;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public int getAge() {
            return age;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public MultiMediaBean getMainVideo() {
            if (mainVideo == null) {
                mainVideo = new MultiMediaBean();
            }
            return mainVideo;
        }

        public MultiMediaBean getOtherVideo() {
            if (otherVideo == null) {
                otherVideo = new MultiMediaBean();
            }
            return otherVideo;
        }
    }
}
