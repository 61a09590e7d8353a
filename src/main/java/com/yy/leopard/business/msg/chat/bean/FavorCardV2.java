/*
 * Holds a favor card: its FavorGradeBean grade, an isShowedAnim int flag and a tip string. grade
 * is null until set, and isShowedAnim reads 0.
 */
package com.yy.leopard.business.msg.chat.bean;

public class FavorCardV2 {
    private FavorGradeBean grade;
    private int isShowedAnim;
    private String tips;

    public FavorGradeBean getGrade() {
        return grade;
    }

    public void setGrade(FavorGradeBean grade) {
        this.grade = grade;
    }

    public int getIsShowedAnim() {
        return isShowedAnim;
    }

    public void setIsShowedAnim(int isShowedAnim) {
        this.isShowedAnim = isShowedAnim;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
