/*
 * Response bean for one page of friends, holding a text for an empty list, a flag for more pages,
 * and the rows, each a FriendShipView with plain accessors.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FriendListResponse extends BaseResponse {
    /**
     * Text to show when the list is empty, kept as sent.
     */
    private String emptyTips;
    /**
     * An int flag rather than a boolean; this class does not check its values.
     */
    private int hasNext;
    /**
     * Rows of this page; the last row's lastUpdateTime is where the next page begins.
     */
    private List<FriendShipView> shipViewList;

    public String getEmptyTips() {
        return emptyTips;
    }

    public void setEmptyTips(String emptyTips) {
        this.emptyTips = emptyTips;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<FriendShipView> getShipViewList() {
        return shipViewList;
    }

    public void setShipViewList(List<FriendShipView> shipViewList) {
        this.shipViewList = shipViewList;
    }

    /**
     * One friend row holding age, icon, nickname, sex, id and vip level, plus the time used for
     * paging.
     */
    public static class FriendShipView {
        private int age;
        private String iconUrl;
        private String nickName;
        /**
         * An int code that the bean gives no meaning.
         */
        private int sex;
        /**
         * Kept as a string, while FamilyAudit and RefreshRelationshipEvent hold user ids as long.
         */
        private String userId;
        /**
         * An int level; no range is kept here.
         */
        private int vipLevel;
        /** When the friendship last changed; the next page starts after the last row's value. */
        private long lastUpdateTime;

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
