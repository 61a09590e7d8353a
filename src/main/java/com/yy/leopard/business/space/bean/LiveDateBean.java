/*
 * Holds one page of a live-room listing: paging fields plus a list of RoomListBean rows, each of
 * which may carry room details in CoseLiveDataViewBean and a MultiMediaBean video. RoomListBean
 * implements MultiItemEntity, so a multi-type adapter asks each row for getItemType and gets one
 * of the two constants declared on the outer class. String and list getters return "" or a new
 * empty list instead of null, so callers can use them without null checks. The two nested object
 * getters do not do this and may return null.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveDateBean extends BaseResponse {
    /**
     * These are the only two values RoomListBean.getItemType returns, so together they are the
     * full set of view types for the room list.
     */
    public final static int LIVE_DATE_LIST_TYPE_LIVE = 1;
    public final static int LIVE_DATE_LIST_TYPE_TIP = 2;
    private int hasNext;
    private int isLiveTime;
    private int pageNum;
    private String repeatFlag;
    private List<RoomListBean> roomList;

    public int getHasNext() {
        return hasNext;
    }

    public int getIsLiveTime() {
        return isLiveTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getRepeatFlag() {
        // Among the top-level fields, only repeatFlag is null-normalized in both its getter and
        // its setter, so it never reads back as null.
        if (repeatFlag == null) {
            return "";
        }
        return repeatFlag;
    }

    public List<RoomListBean> getRoomList() {
        // The empty list made here is not kept in the field, so adding to it leaves the bean
        // unchanged; call setRoomList to attach a list.
        if (roomList == null) {
            return new ArrayList<>();
        }
        return roomList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setIsLiveTime(int isLiveTime) {
        this.isLiveTime = isLiveTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRepeatFlag(String repeatFlag) {
        if (repeatFlag == null) {
            repeatFlag = "";
        }
        this.repeatFlag = repeatFlag;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * One entry of the room list. Its string and list getters fall back to empty values, while
     * getCoseLiveDataView and getVideoUgcView return whatever was set, possibly null.
     */
    public static class RoomListBean implements MultiItemEntity {
        private String age;
        private CoseLiveDataViewBean coseLiveDataView;
        private List<String> headContentList;
        private int identity;
        private String nickName;
        private int sex;
        private int type;
        private String userIcon;
        private long userId;
        private MultiMediaBean videoUgcView;

        public String getAge() {
            if (age == null) {
                return "";
            }
            return age;
        }

        public CoseLiveDataViewBean getCoseLiveDataView() {
            return coseLiveDataView;
        }

        public List<String> getHeadContentList() {
            // As with getRoomList, the fallback list is new on each call and is not stored.
            if (headContentList == null) {
                return new ArrayList<>();
            }
            return headContentList;
        }

        public int getIdentity() {
            return identity;
        }

        @Override
        public int getItemType() {
            // Only type 4 maps to LIVE_DATE_LIST_TYPE_TIP. For example, type 4 gives 2, and type
            // 1, 0 or any other value gives 1, so unexpected types still render as live rows.
            if (type == 4) {
                return LIVE_DATE_LIST_TYPE_TIP;
            } else {
                return LIVE_DATE_LIST_TYPE_LIVE;
            }
        }

        public String getNickName() {
            if (nickName == null) {
                return "";
            }
            return nickName;
        }

        public int getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public String getUserIcon() {
            if (userIcon == null) {
                return "";
            }
            return userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public MultiMediaBean getVideoUgcView() {
            return videoUgcView;
        }

        public void setAge(String age) {
            // The setters for age, nickName and userIcon turn null into "", so these fields never
            // hold null once set; headContentList is stored as given.
            if (age == null) {
                age = "";
            }
            this.age = age;
        }

        public void setCoseLiveDataView(CoseLiveDataViewBean coseLiveDataView) {
            this.coseLiveDataView = coseLiveDataView;
        }

        public void setHeadContentList(List<String> headContentList) {
            this.headContentList = headContentList;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setNickName(String nickName) {
            if (nickName == null) {
                nickName = "";
            }
            this.nickName = nickName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserIcon(String userIcon) {
            if (userIcon == null) {
                userIcon = "";
            }
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setVideoUgcView(MultiMediaBean videoUgcView) {
            this.videoUgcView = videoUgcView;
        }

        /**
         * Room details for a row. All four fields are strings, including isHot and isLive, so
         * checks against them must compare strings. Every getter and setter here maps null to "".
         */
        public static class CoseLiveDataViewBean {
            private String isHot;
            private String isLive;
            private String roomId;
            private String roomNum;

            public String getIsHot() {
                if (isHot == null) {
                    return "";
                }
                return isHot;
            }

            public String getIsLive() {
                if (isLive == null) {
                    return "";
                }
                return isLive;
            }

            public String getRoomId() {
                if (roomId == null) {
                    return "";
                }
                return roomId;
            }

            public String getRoomNum() {
                if (roomNum == null) {
                    return "";
                }
                return roomNum;
            }

            public void setIsHot(String isHot) {
                if (isHot == null) {
                    isHot = "";
                }
                this.isHot = isHot;
            }

            public void setIsLive(String isLive) {
                if (isLive == null) {
                    isLive = "";
                }
                this.isLive = isLive;
            }

            public void setRoomId(String roomId) {
                if (roomId == null) {
                    roomId = "";
                }
                this.roomId = roomId;
            }

            public void setRoomNum(String roomNum) {
                if (roomNum == null) {
                    roomNum = "";
                }
                this.roomNum = roomNum;
            }
        }
    }

}
