/*
 * Holds a reply's guard data as plain fields on top of BaseResponse; each getter returns what was
 * set, with 0 or null for fields never set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

/** Score still missing to become someone's guard, with the current guard. */
public class DifferGuardScoreResponse extends BaseResponse {
    /**
     * differScore and guardLevel are plain ints with no range check here.
     */
    private int differScore;
    private int guardLevel;
    private String guardUserIcon;
    /**
     * guardUserId is a long, and the getter returns 0 when the reply set none.
     */
    private long guardUserId;
    private String guardUserNickName;
    private String icon;
    private String name;

    public int getDifferScore() {
        return differScore;
    }

    public void setDifferScore(int differScore) {
        this.differScore = differScore;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public String getGuardUserIcon() {
        return guardUserIcon;
    }

    public void setGuardUserIcon(String guardUserIcon) {
        this.guardUserIcon = guardUserIcon;
    }

    public long getGuardUserId() {
        return guardUserId;
    }

    public void setGuardUserId(long guardUserId) {
        this.guardUserId = guardUserId;
    }

    public String getGuardUserNickName() {
        return guardUserNickName;
    }

    public void setGuardUserNickName(String guardUserNickName) {
        this.guardUserNickName = guardUserNickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
