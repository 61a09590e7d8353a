/*
 * Describes a friendship level ladder: the current level and relation value, a title, and one
 * LevelItemsBean per level carrying its perks and the value needed to reach the next level. Level
 * items implement MultiItemEntity, so a multi-type adapter can show them directly and picks each
 * row's layout from getItemType.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FriendShipLevelListResponse extends BaseResponse {

    //当前等级
    private int                   currLevel;
    //好友关系值
    private String                friendShipNum;
    //对应等级的信息列表
    private List<LevelItemsBean> levelItems;
    private String                levelTitle;

    public int getCurrLevel() {
        return currLevel;
    }

    /**
     * Null reads as an empty string; this value is text while needFriendShip is an int, so
     * comparing the two needs parsing first.
     */
    public String getFriendShipNum() {
        return null == friendShipNum ? "" : friendShipNum;
    }

    /**
     * Returns a fresh empty list when none was set; that list is not stored, so edits to it do not
     * reach this response.
     */
    public List<LevelItemsBean> getLevelItems() {
        return null == levelItems ? new ArrayList<>() : levelItems;
    }

    public String getLevelTitle() {
        return null == levelTitle ? "" : levelTitle;
    }

    public void setCurrLevel(int currLevel) {
        this.currLevel = currLevel;
    }

    public void setFriendShipNum(String friendShipNum) {
        this.friendShipNum = friendShipNum;
    }

    public void setLevelItems(List<LevelItemsBean> levelItems) {
        this.levelItems = levelItems;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    /**
     * Unlike entities that derive their item type from their content, this class returns the
     * stored itemType field. That field stays 0 until setItemType is called, so rows whose type
     * was never set all share the type-0 layout.
     */
    public static class LevelItemsBean implements MultiItemEntity {
        //对应等级的权益列表
        private List<String> equity;
        //高一级的升级条件值
        private int          needFriendShip;
        private int          level;
        private String       levelTitle;
        //item的类型
        private int          itemType;

        public List<String> getEquity() {
            return null == equity ? new ArrayList<>() : equity;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelTitle() {
            return null == levelTitle ? "" : levelTitle;
        }

        public int getNeedFriendShip() {
            return needFriendShip;
        }

        public void setEquity(List<String> equity) {
            this.equity = equity;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public void setNeedFriendShip(int needFriendShip) {
            this.needFriendShip = needFriendShip;
        }
    }
}
