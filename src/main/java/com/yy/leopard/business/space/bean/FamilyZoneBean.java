/*
 * Response describing one family: identity strings, a chat room id, level and prestige progress,
 * ranks, the viewer's relation to it and a nested founder record. The string getters substitute ""
 * for null and the int fields read 0 until set, so a partly filled response still renders. The
 * founder getter is the exception and can return null, so callers must check it before reading the
 * founder's fields. The setters store values as given, with no checks.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;

/**
 * 家族
 *
 */
public class FamilyZoneBean extends BaseResponse implements Serializable {
    /**
     * Read as a plain int with no range enforced here; it is 0 when the response leaves it out.
     */
    private int activity;
    /**
     * 是否可加入
     */
    private int canJoin;
    /**
     * 群聊id
     */
    private String chatRoomId;
    /**
     * 家族描述
     */
    private String desc;
    /**
     * 家族号
     */
    private String familyNum;
    /**
     * 家族数字号
     */
    private String familyShowId;
    /**
     * 创始人信息
     */

    private FounderUserBean founderUser;
    /**
     * 群聊框
     */
    private String groupFrameIcon;
    /**
     * 家族头像
     */
    private String icon;
    /**
     * 是否是我的家族
     */
    private String isMyFamily;
    /**
     * 家族等级
     */
    private int level;
    /**
     * 家族等级图标
     */
    private String levelIcon;
    /**
     * 我的家族角色
     */
    private int myRole;
    /**
     * 家族名称
     */
    private String name;
    /**
     * 家族下个等级
     */
    private int nextLevel;
    /**
     * 下一级所需威望
     */
    private int nextPrestige;
    /**
     * 未加入家族时的消息
     */
    private String noJoinMsg;
    /**
     * 家族当前威望
     */
    private int prestige;
    /**
     * Unlike prestige, this is held as a String, so it passes through as text and no arithmetic is
     * done on it in this class.
     */
    private String  prestigeDay;
    /**
     * 家族综合排行榜
     */
    private int rankTotal;
    /**
     * 家族周排行榜名次
     */
    private int rankWeek;


    public int getActivity() {
        return activity;
    }

    public int getCanJoin() {
        return canJoin;
    }

    /**
     * As with the other string getters here, null becomes "", so callers cannot tell a missing
     * value from an empty one.
     */
    public String getChatRoomId() {
        return chatRoomId == null ? "" : chatRoomId;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getFamilyNum() {
        return familyNum == null ? "" : familyNum;
    }

    public String getFamilyShowId() {
        return familyShowId == null ? "" : familyShowId;
    }

    /**
     * This getter alone returns its field unchanged, so it gives null when the response has no
     * founder.
     */
    public FounderUserBean getFounderUser() {
        return founderUser;
    }

    public String getGroupFrameIcon() {
        return groupFrameIcon == null ? "" : groupFrameIcon;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * This flag is a String, not a boolean, so callers compare text values, and a missing value
     * reads as "".
     */
    public String getIsMyFamily() {
        return isMyFamily == null ? "" : isMyFamily;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon == null ? "" : levelIcon;
    }

    public int getMyRole() {
        return myRole;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * The level and prestige fields are kept independently, and nothing here checks that nextLevel
     * is above level or nextPrestige above prestige.
     */
    public int getNextLevel() {
        return nextLevel;
    }

    public int getNextPrestige() {
        return nextPrestige;
    }

    public String getNoJoinMsg() {
        return noJoinMsg == null ? "" : noJoinMsg;
    }

    public int getPrestige() {
        return prestige;
    }

    public String getPrestigeDay() {
        return prestigeDay == null ? "" : prestigeDay;
    }

    /**
     * A rank of 0 means the field was never set, because int fields default to 0 and no value is
     * checked here.
     */
    public int getRankTotal() {
        return rankTotal;
    }

    public int getRankWeek() {
        return rankWeek;
    }

    /**
     * The setters store values unchecked; a null string set here still reads back as "" through
     * its getter.
     */
    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setCanJoin(int canJoin) {
        this.canJoin = canJoin;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFamilyNum(String familyNum) {
        this.familyNum = familyNum;
    }

    public void setFamilyShowId(String familyShowId) {
        this.familyShowId = familyShowId;
    }

    /**
     * Passing null clears the founder, and getFounderUser then returns null.
     */
    public void setFounderUser(FounderUserBean founderUser) {
        this.founderUser = founderUser;
    }

    public void setGroupFrameIcon(String groupFrameIcon) {
        this.groupFrameIcon = groupFrameIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsMyFamily(String isMyFamily) {
        this.isMyFamily = isMyFamily;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextPrestige(int nextPrestige) {
        this.nextPrestige = nextPrestige;
    }

    public void setNoJoinMsg(String noJoinMsg) {
        this.noJoinMsg = noJoinMsg;
    }

    public void setPrestige(int prestige) {
        this.prestige = prestige;
    }

    public void setPrestigeDay(String prestigeDay) {
        this.prestigeDay = prestigeDay;
    }

    public void setRankTotal(int rankTotal) {
        this.rankTotal = rankTotal;
    }

    public void setRankWeek(int rankWeek) {
        this.rankWeek = rankWeek;
    }

    /**
     * Founder profile nested inside the family response. Its string getters return "" for null,
     * and its numeric fields read 0 until set.
     */
    public static class FounderUserBean {
        /**
         * Age is held as a String, so it is shown as text and no numeric check is made on it.
         */
        private String age;
        private int forbidStatus;
        private int meiLiVal;
        private String nickName;
        private String role;
        private int sex;
        private int tuHaoVal;
        private String userIcon;
        /**
         * The user id is a long, while the sex and value fields are ints.
         */
        private long userId;

        public String getAge() {
            return age == null ? "" : age;
        }

        public int getForbidStatus() {
            return forbidStatus;
        }

        public int getMeiLiVal() {
            return meiLiVal;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getRole() {
            return role == null ? "" : role;
        }

        public int getSex() {
            return sex;
        }

        public int getTuHaoVal() {
            return tuHaoVal;
        }

        public String getUserIcon() {
            return userIcon == null ? "" : userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setForbidStatus(int forbidStatus) {
            this.forbidStatus = forbidStatus;
        }

        public void setMeiLiVal(int meiLiVal) {
            this.meiLiVal = meiLiVal;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTuHaoVal(int tuHaoVal) {
            this.tuHaoVal = tuHaoVal;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
