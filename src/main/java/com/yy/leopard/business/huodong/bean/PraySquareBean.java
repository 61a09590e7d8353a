/*
 * Data holder for one lantern on the square: a level plus both partners' nicknames and icons, set
 * from the server reply and read back unchanged, with no null defaults.
 */
package com.yy.leopard.business.huodong.bean;

/**
 * A lantern flown by a couple; level (1 to 5) chooses its panel.
 */
public class PraySquareBean {
    /**
     * Not range-checked here; a value outside 1 to 5, or 0 when the reply leaves it out, reaches
     * whoever picks the panel as it is.
     */
    private int level;
    /**
     * Each partner has fixed fields of their own, so male and female are never swapped by list
     * order.
     */
    private String maleNickName;
    private String maleUserIcon;
    private String femaleNickName;
    private String femaleUserIcon;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMaleNickName() {
        return maleNickName;
    }

    public void setMaleNickName(String maleNickName) {
        this.maleNickName = maleNickName;
    }

    public String getMaleUserIcon() {
        return maleUserIcon;
    }

    public void setMaleUserIcon(String maleUserIcon) {
        this.maleUserIcon = maleUserIcon;
    }

    public String getFemaleNickName() {
        return femaleNickName;
    }

    public void setFemaleNickName(String femaleNickName) {
        this.femaleNickName = femaleNickName;
    }

    public String getFemaleUserIcon() {
        return femaleUserIcon;
    }

    public void setFemaleUserIcon(String femaleUserIcon) {
        this.femaleUserIcon = femaleUserIcon;
    }
}
