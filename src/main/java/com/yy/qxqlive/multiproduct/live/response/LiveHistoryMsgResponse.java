/*
 * Models a list of earlier room messages as LiveMsgListBean rows. Each row joins the sender's id,
 * name and icon with the message content, an integer type, a long time value and a VIP level, all
 * stored exactly as set. Rows are Serializable so they can be handed between screens, and the
 * outer list is null until set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveHistoryMsgResponse extends BaseResponse {
    private List<LiveMsgListBean> liveMsgList;

    public List<LiveMsgListBean> getLiveMsgList() {
        return liveMsgList;
    }

    public void setLiveMsgList(List<LiveMsgListBean> liveMsgList) {
        this.liveMsgList = liveMsgList;
    }


    public static class LiveMsgListBean implements Serializable {
        private String userId;
        private String nickName;
        private String userIcon;
        private String content;
        /**
         * Type is a raw int; this class maps no values to meanings, so callers decide how each
         * code is shown.
         */
        private int type;
        private long createTime;
        /**
         * Defaults to 0 when the reply omits it, so a level of 0 cannot be told apart from a
         * missing one.
         */
        private int vipLevel;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

    }
}
