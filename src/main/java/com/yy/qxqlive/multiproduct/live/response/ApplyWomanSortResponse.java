/*
 * Same shape as the apply list reply, but its nested ApplyBroadcastListBean is a separate type.
 * Items from one reply cannot be passed where the other's bean is expected. The list stays null
 * until it is set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class ApplyWomanSortResponse extends BaseResponse {
    private List<ApplyBroadcastListBean> applyBroadcastList;

    public List<ApplyBroadcastListBean> getApplyBroadcastList() {
        return applyBroadcastList;
    }

    public void setApplyBroadcastList(List<ApplyBroadcastListBean> applyBroadcastList) {
        this.applyBroadcastList = applyBroadcastList;
    }


    /**
     * Serializable with no declared serialVersionUID, so Java computes one from the fields and
     * methods. Any change to them makes beans serialized in the previous shape fail to
     * deserialize.
     */
    public static class ApplyBroadcastListBean implements Serializable {
        private String userId;
        private String nickName;
        private String userIcon;
        private int age;
        private int sex;
        private int status;
        /**
         * Held as a String, so nothing here parses or checks it as a date; comparing or sorting by
         * it is left to the reader, and it is null when unset.
         */
        private String applyTime;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

    }
}
