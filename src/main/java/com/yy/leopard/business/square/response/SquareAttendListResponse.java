package com.yy.leopard.business.square.response;

import com.renmevo.engine.core.adapter.entity.IExpandable;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Page of followed-user posts; hasNext, lastDataTime and firstReqTime are carried for the next
 * page request, and isClear is a flag returned with it.
 */
public class SquareAttendListResponse extends BaseResponse{
    private long firstReqTime;
    private int hasNext;
    private String lastDataTime;
    private int isClear;
    private DynamicListBean data;
    private List<DynamicListBean> dynamicList;
    private DynamicListBean.DynamicInfoViewBean dynamicInfoView;

    public DynamicListBean getData() {
        return data;
    }

    public DynamicListBean.DynamicInfoViewBean getDynamicInfoView() {
        return dynamicInfoView;
    }

    public List<DynamicListBean> getDynamicList() {
        // A missing list yields a fresh empty list, so callers can iterate without a null check,
        // but changes to that empty list are not kept.
        return dynamicList == null ? new ArrayList<>() : dynamicList;
    }

    public long getFirstReqTime() {
        return firstReqTime;
    }

    public int getHasNext() {
        return hasNext;
    }

    public int getIsClear() {
        return isClear;
    }

    public String getLastDataTime() {
        return lastDataTime;
    }

    public void setData(DynamicListBean data) {
        this.data = data;
    }

    public void setDynamicInfoView(DynamicListBean.DynamicInfoViewBean dynamicInfoView) {
        this.dynamicInfoView = dynamicInfoView;
    }

    public void setDynamicList(List<DynamicListBean> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setFirstReqTime(long firstReqTime) {
        this.firstReqTime = firstReqTime;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setIsClear(int isClear) {
        this.isClear = isClear;
    }

    public void setLastDataTime(String lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    /**
     * One post row. It extends BaseResponse so it can also be returned alone through getData, and
     * it implements the adapter entity interfaces only as a fixed, flat row.
     */
    public static class DynamicListBean extends BaseResponse implements MultiItemEntity, IExpandable {


        private int hotStatus;
        private int likeStatus;
        private int themeStatus;
        private int voteStatus;
        private int userLevel;
        private String activityTo;
        private String rightConer;
        private int rightJump;

        private List<ReplyListBean> replyList;
        private DynamicInfoViewBean dynamicInfoView;

        public String getActivityTo() {
            // Null strings are turned into "" on read, so views can set this text without a null
            // check; the stored field may still be null.
            return activityTo == null ? "" : activityTo;
        }

        public DynamicInfoViewBean getDynamicInfoView() {
            return dynamicInfoView;
        }

        public int getHotStatus() {
            return hotStatus;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public List<ReplyListBean> getReplyList() {
            // A missing reply list reads as a fresh empty list; to change replies, set a list
            // rather than adding to the returned one.
            return replyList == null ? new ArrayList<>() : replyList;
        }

        public String getRightConer() {
            return rightConer == null ? "" : rightConer;
        }

        public int getRightJump() {
            return rightJump;
        }

        public int getThemeStatus() {
            return themeStatus;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getVoteStatus() {
            return voteStatus;
        }

        public void setActivityTo(String activityTo) {
            this.activityTo = activityTo;
        }

        public void setDynamicInfoView(DynamicInfoViewBean dynamicInfoView) {
            this.dynamicInfoView = dynamicInfoView;
        }

        public void setHotStatus(int hotStatus) {
            this.hotStatus = hotStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        public void setRightConer(String rightConer) {
            this.rightConer = rightConer;
        }

        public void setRightJump(int rightJump) {
            this.rightJump = rightJump;
        }

        public void setThemeStatus(int themeStatus) {
            this.themeStatus = themeStatus;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setVoteStatus(int voteStatus) {
            this.voteStatus = voteStatus;
        }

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
        public int getItemType() {
            // Every row reports item type 1 and level 0, so all posts share one layout.
            return 1;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        /**
         * One reply under a post. Fields prefixed c and r come in two parallel sets with the same
         * kinds of data (content, nickname, sex, icon, id, VIP level), and only the r set carries
         * a creation time.
         */
        public static class ReplyListBean {
            private String cContent;
            private String cNickname;
            private int cSex;
            private String cUserIconUrl;
            private long cUserId;
            private int cVipLevel;
            private String rContent;
            private long rCreateTime;
            private String rCreateTimeView;
            private String rNickname;
            private int rSex;
            private long rUserId;
            private int rVipLevel;

            public String getcContent() {
                return cContent;
            }

            public String getcNickname() {
                return cNickname;
            }

            public int getcSex() {
                return cSex;
            }

            public String getcUserIconUrl() {
                return cUserIconUrl;
            }

            public long getcUserId() {
                return cUserId;
            }

            public int getcVipLevel() {
                return cVipLevel;
            }

            public String getrContent() {
                return rContent;
            }

            public long getrCreateTime() {
                return rCreateTime;
            }

            public String getrCreateTimeView() {
                return rCreateTimeView;
            }

            public String getrNickname() {
                return rNickname;
            }

            public int getrSex() {
                return rSex;
            }

            public long getrUserId() {
                return rUserId;
            }

            public int getrVipLevel() {
                return rVipLevel;
            }

            public void setcContent(String cContent) {
                this.cContent = cContent;
            }

            public void setcNickname(String cNickname) {
                this.cNickname = cNickname;
            }

            public void setcSex(int cSex) {
                this.cSex = cSex;
            }

            public void setcUserIconUrl(String cUserIconUrl) {
                this.cUserIconUrl = cUserIconUrl;
            }

            public void setcUserId(long cUserId) {
                this.cUserId = cUserId;
            }

            public void setcVipLevel(int cVipLevel) {
                this.cVipLevel = cVipLevel;
            }

            public void setrContent(String rContent) {
                this.rContent = rContent;
            }

            public void setrCreateTime(long rCreateTime) {
                this.rCreateTime = rCreateTime;
            }

            public void setrCreateTimeView(String rCreateTimeView) {
                this.rCreateTimeView = rCreateTimeView;
            }

            public void setrNickname(String rNickname) {
                this.rNickname = rNickname;
            }

            public void setrSex(int rSex) {
                this.rSex = rSex;
            }

            public void setrUserId(long rUserId) {
                this.rUserId = rUserId;
            }

            public void setrVipLevel(int rVipLevel) {
                this.rVipLevel = rVipLevel;
            }
        }

        /**
         * Body of a post: text, media, author, counters and topic links, plus hasShowAllText,
         * which is only kept on the client to remember the expanded state of the text.
         */
        public static class DynamicInfoViewBean {


            private String location;
            private String distance;
            private String content;

            private int activityId;
            private String createTime;
            private String createTimeView;

            private int dyType;
            private List<MultiMediaBean> dynamicFileList;
            private long endTime;
            private int fileType;
            private int followStatus;
            private String id;
            private int likeNum;
            private int official;
            private int readNum;
            private long beginTime;
            private SimpleUserInfo simpleUserInfo;
            private String themeId;
            private int themeStatus;
            private int topType;
            private String topicId;
            private String topicName;
            private long userId;
            private int voteNum;
            private int voteStatus;

            private int commentsNum;
            /**
             * Starts at -1 rather than 0, so a response that leaves this field out can be told
             * apart from one that sends 0.
             */
            private int isLove=-1;

            /**
             * Defaults to false, so every post that is loaded again starts with its text
             * collapsed.
             */
            private boolean hasShowAllText;

            public String getLocation() {
                // Location and distance read as "" when unset, and their setters also store "" for
                // null, so these two fields stay non-null once set.
                return location == null ? "" : location;
            }

            public String getDistance() {
                return distance == null ? "" : distance;
            }

            public String getContent() {
                return content;
            }

            public int getActivityId() {
                return activityId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateTimeView() {
                return createTimeView;
            }

            public int getDyType() {
                return dyType;
            }

            public List<MultiMediaBean> getDynamicFileList() {
                // This one may return null, unlike the list getters above, so callers must check
                // it before iterating.
                return dynamicFileList;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getFileType() {
                return fileType;
            }

            public int getFollowStatus() {
                return followStatus;
            }

            public String getId() {
                return id;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getOfficial() {
                return official;
            }

            public int getReadNum() {
                return readNum;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public SimpleUserInfo getSimpleUserInfo() {
                return simpleUserInfo;
            }

            public String getThemeId() {
                return themeId;
            }

            public int getThemeStatus() {
                return themeStatus;
            }

            public int getTopType() {
                return topType;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public long getUserId() {
                return userId;
            }

            public int getVoteNum() {
                return voteNum;
            }

            public int getVoteStatus() {
                return voteStatus;
            }

            public void setLocation(String location) {
                // Null is stored as "", so a null written here can never be read back.
                this.location = location == null ? "" : location;
            }

            public void setDistance(String distance) {
                this.distance = distance == null ? "" : distance;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeView(String createTimeView) {
                this.createTimeView = createTimeView;
            }

            public void setDyType(int dyType) {
                this.dyType = dyType;
            }

            public void setDynamicFileList(List<MultiMediaBean> dynamicFileList) {
                this.dynamicFileList = dynamicFileList;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setOfficial(int official) {
                this.official = official;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
                this.simpleUserInfo = simpleUserInfo;
            }

            public void setThemeId(String themeId) {
                this.themeId = themeId;
            }

            public void setThemeStatus(int themeStatus) {
                this.themeStatus = themeStatus;
            }

            public void setTopType(int topType) {
                this.topType = topType;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setVoteNum(int voteNum) {
                this.voteNum = voteNum;
            }

            public void setVoteStatus(int voteStatus) {
                this.voteStatus = voteStatus;
            }

            public int getCommentsNum() {
                return commentsNum;
            }

            public void setCommentsNum(int commentsNum) {
                this.commentsNum = commentsNum;
            }

            public int getIsLove() {
                return isLove;
            }

            public void setIsLove(int isLove) {
                this.isLove = isLove;
            }

            public boolean isHasShowAllText() {
                return hasShowAllText;
            }

            public void setHasShowAllText(boolean hasShowAllText) {
                this.hasShowAllText = hasShowAllText;
            }
        }
    }

}
