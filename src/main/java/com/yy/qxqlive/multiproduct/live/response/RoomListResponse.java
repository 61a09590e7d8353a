/*
 * Holds a list of live rooms, each with its id, an online count and the users shown for it, plus
 * an int isLiveAuthority. The three levels nest as response, room bean, user bean; the beans are
 * Serializable, so a room or a user can be put whole into a Bundle or Intent, while the response
 * itself is not Serializable.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class RoomListResponse extends BaseResponse {
    /**
     * An int as the server sends it; no value is checked or mapped here.
     */
    private int isLiveAuthority;
    /**
     * Null if the reply has none, so callers check before iterating.
     */
    private List<RoomInfoListBean> roomInfoList;

    public int getIsLiveAuthority() {
        return isLiveAuthority;
    }

    public void setIsLiveAuthority(int isLiveAuthority) {
        this.isLiveAuthority = isLiveAuthority;
    }

    public List<RoomInfoListBean> getRoomInfoList() {
        return roomInfoList;
    }

    public void setRoomInfoList(List<RoomInfoListBean> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }


    public static class RoomInfoListBean implements Serializable {
        private String roomId;
        /**
         * Kept apart from roomUserList: nothing here ties this count to the list's size, so the
         * two can differ.
         */
        private int roomOnlineNumber;
        /**
         * Users of this one room; nested a level deeper so each room bean carries its own list.
         */
        private List<RoomUserListBean> roomUserList;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getRoomOnlineNumber() {
            return roomOnlineNumber;
        }

        public void setRoomOnlineNumber(int roomOnlineNumber) {
            this.roomOnlineNumber = roomOnlineNumber;
        }

        public List<RoomUserListBean> getRoomUserList() {
            return roomUserList;
        }

        public void setRoomUserList(List<RoomUserListBean> roomUserList) {
            this.roomUserList = roomUserList;
        }


        /**
         * A user entry in a room; userId is a String, matching PushPopUserResponse rather than
         * OrderResponse's long ids.
         */
        public static class RoomUserListBean implements Serializable {
            private String userId;
            private String nickName;
            private String userIcon;
            private int age;
            private String location;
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

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public int getUserRole() {
                return userRole;
            }

            public void setUserRole(int userRole) {
                this.userRole = userRole;
            }

        }
    }
}
