/*
 * Response listing the open live rooms. Each ListBean pairs a roomId with its roomUser list, and
 * each RoomUserBean holds one user's profile and an int userRole. The list is not defaulted, so
 * getList returns null when the response has none. The inner beans are Serializable so a room and
 * its users can be passed in Intent extras.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/** Reply of the open live rooms list: each room with the users in it (host and guests by role). */
public class LiveListBean extends BaseResponse {
    /**
     * Unlike the other list responses, the getter has no empty-list fallback, so callers must
     * check for null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializing a ListBean also serializes its roomUser list, which must itself be a
     * serializable List such as ArrayList.
     */
    public static class ListBean implements Serializable {
        private String roomId;
        private List<RoomUserBean> roomUser;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public List<RoomUserBean> getRoomUser() {
            return roomUser;
        }

        public void setRoomUser(List<RoomUserBean> roomUser) {
            this.roomUser = roomUser;
        }

        public static class RoomUserBean implements Serializable {
            /**
             * Kept as a String here, whereas other beans hold user ids as longs.
             */
            private String userId;
            private String nickName;
            private String userIcon;
            /**
             * Stays 0 when the response omits it.
             */
            private int age;
            private String location;
            /**
             * A bare int; this class defines no constants for the host and guest values.
             */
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
