/*
 * Response for one page of videos. It carries control fields (action, scrollId, expireTime,
 * pageNum) and a list of VideoBean items. Each VideoBean describes one video post: the author's
 * id, name, icon and age, the text, a distance string, a cover image path, the MultiMediaBean with
 * the media itself, and two int state flags. Nothing in this class acts on action or expireTime;
 * any handling of them happens in whoever reads the page.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** A page of the video centre; action 1 asks for a re-request and 2 for clearing the seen ids. */
public class VideoListBean extends BaseResponse {
    private int action;
    /**
     * Held as an opaque String; this class neither builds nor checks it.
     */
    private String scrollId;
    /**
     * An int with no unit stated here; it reads 0 when absent.
     */
    private int expireTime;
    private int pageNum;
    /**
     * Null when the server omits it, so a reader must check before iterating. An empty page and a
     * missing list are different states.
     */
    private List<VideoBean> list;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public static class VideoBean {
        /**
         * The post id is a String while userId is a long, so the two live in different spaces and
         * are never interchangeable.
         */
        private String id;
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;
        private String content;
        /**
         * Distance arrives already formatted as text, so there is no number here to sort or
         * compute with.
         */
        private String distance;
        private String firstImagePath;
        private MultiMediaBean video;
        /**
         * followStatus and isLove are ints, not booleans, and both default to 0 when absent.
         */
        private int followStatus;
        private int isLove;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public MultiMediaBean getVideo() {
            return video;
        }

        public void setVideo(MultiMediaBean video) {
            this.video = video;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public int getIsLove() {
            return isLove;
        }

        public void setIsLove(int isLove) {
            this.isLove = isLove;
        }
    }
}
