/*
 * Model of one family, shared by the family lists, the search and the space header. It implements
 * Serializable, and every field is a primitive or a String, so the whole object can be written
 * into an Intent extra or a Bundle without extra code. The data falls into four groups: the
 * family's look (name, icon, desc, level and frame icons), its standing (num, rankTotal and three
 * prestige totals), its live state (audioRoomStatus, hotMsg) and what the viewer may do
 * (canEnterChatRoom, canJoin with noJoinMsg). All members are plain getters and setters with no
 * checks.
 */
package com.yy.leopard.business.space.bean;

import java.io.Serializable;

/** One family as the family lists, the search and the space header show it. */
public class FamilyInfoBean implements Serializable {
    /**
     * The only identifier in the bean, so the family is told apart by its chat-room id.
     */
    private String chatRoomId;
    private String name;
    private String icon;
    private String desc;
    private int num;
    private String levelIcon;
    private int rankTotal;
    private String groupFrameIcon;
    /**
     * The prestige figures are longs, so totals larger than the int range still fit.
     */
    private long prestigeDay;
    private long prestigeWeek;
    private long prestigeTotal;
    /** Non-zero while the family's voice room is open. */
    private int audioRoomStatus;
    /** Non-zero while the family's chat is busy. */
    private int hotMsg;
    /**
     * A boolean, unlike the int flags around it, so it is read through isCanEnterChatRoom.
     */
    private boolean canEnterChatRoom;
    /** 1 when the user may apply to join; otherwise noJoinMsg says why not. */
    private int canJoin;
    /**
     * Null when the response omits it; meaningful only when canJoin is not 1.
     */
    private String noJoinMsg;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getRankTotal() {
        return rankTotal;
    }

    public void setRankTotal(int rankTotal) {
        this.rankTotal = rankTotal;
    }

    public String getGroupFrameIcon() {
        return groupFrameIcon;
    }

    public void setGroupFrameIcon(String groupFrameIcon) {
        this.groupFrameIcon = groupFrameIcon;
    }

    public long getPrestigeDay() {
        return prestigeDay;
    }

    public void setPrestigeDay(long prestigeDay) {
        this.prestigeDay = prestigeDay;
    }

    public long getPrestigeWeek() {
        return prestigeWeek;
    }

    public void setPrestigeWeek(long prestigeWeek) {
        this.prestigeWeek = prestigeWeek;
    }

    public long getPrestigeTotal() {
        return prestigeTotal;
    }

    public void setPrestigeTotal(long prestigeTotal) {
        this.prestigeTotal = prestigeTotal;
    }

    public int getAudioRoomStatus() {
        return audioRoomStatus;
    }

    public void setAudioRoomStatus(int audioRoomStatus) {
        this.audioRoomStatus = audioRoomStatus;
    }

    public int getHotMsg() {
        return hotMsg;
    }

    public void setHotMsg(int hotMsg) {
        this.hotMsg = hotMsg;
    }

    public boolean isCanEnterChatRoom() {
        return canEnterChatRoom;
    }

    public void setCanEnterChatRoom(boolean canEnterChatRoom) {
        this.canEnterChatRoom = canEnterChatRoom;
    }

    public int getCanJoin() {
        return canJoin;
    }

    public void setCanJoin(int canJoin) {
        this.canJoin = canJoin;
    }

    public String getNoJoinMsg() {
        return noJoinMsg;
    }

    public void setNoJoinMsg(String noJoinMsg) {
        this.noJoinMsg = noJoinMsg;
    }
}
