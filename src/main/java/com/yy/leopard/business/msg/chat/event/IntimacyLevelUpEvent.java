/*
 * Carries an intimacy level, a description and a user id; the string getters return an empty
 * string instead of null.
 */
package com.yy.leopard.business.msg.chat.event;

public class IntimacyLevelUpEvent {
    public String userId;
    public int level;
    public String desc;

    /**
     * Argument order is level, desc, userId, which differs from the field order.
     */
    public IntimacyLevelUpEvent(int level, String desc,String userId) {
        this.level = level;
        this.desc = desc;
        this.userId=userId;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public int getLevel() {
        return level;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
