/*
 * Holds one page of cards to score, on top of BaseResponse: the user list, one separate
 * gradeUserInfoView card, paging time, remaining count and pop-up texts. Getters return the stored
 * objects themselves and setters store without copying. Nothing here checks that the numbers or
 * lists agree with one another.
 */
package com.yy.leopard.business.msg.favor.response;

import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FavorCardListResponse extends BaseResponse {
    /**
     * Text held as received; null when absent.
     */
    private String firstAccessContent;
    /**
     * A single card kept apart from userList, of the same FavorCardLikeBean type.
     */
    private FavorCardLikeBean gradeUserInfoView;
    /**
     * An int flag; 0 when absent.
     */
    private int isHasIcon;
    /**
     * A raw long with no unit fixed here; callers that page by it pass it back as received.
     */
    private long lastDataTime;
    private String popWindowNoButton;
    private String popWindowYesButton;
    /**
     * A list of Integer objects, so it may hold null entries and needs unboxing when read as ints.
     */
    private List<Integer> popupNum;
    /**
     * remainTimes and spaceNumber are plain ints with no bounds checks.
     */
    private int remainTimes;
    private int spaceNumber;
    private String temptationOfMindImg;
    /**
     * May be null or empty; a caller iterating it must check both.
     */
    private List<FavorCardLikeBean> userList;

    public String getFirstAccessContent() {
        return firstAccessContent;
    }

    public void setFirstAccessContent(String firstAccessContent) {
        this.firstAccessContent = firstAccessContent;
    }

    public FavorCardLikeBean getGradeUserInfoView() {
        return gradeUserInfoView;
    }

    public void setGradeUserInfoView(FavorCardLikeBean gradeUserInfoView) {
        this.gradeUserInfoView = gradeUserInfoView;
    }

    public int getIsHasIcon() {
        return isHasIcon;
    }

    public void setIsHasIcon(int isHasIcon) {
        this.isHasIcon = isHasIcon;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public String getPopWindowNoButton() {
        return popWindowNoButton;
    }

    public void setPopWindowNoButton(String popWindowNoButton) {
        this.popWindowNoButton = popWindowNoButton;
    }

    public String getPopWindowYesButton() {
        return popWindowYesButton;
    }

    public void setPopWindowYesButton(String popWindowYesButton) {
        this.popWindowYesButton = popWindowYesButton;
    }

    public List<Integer> getPopupNum() {
        // Returns the stored list itself, so the caller's edits change this response.
        return popupNum;
    }

    public void setPopupNum(List<Integer> popupNum) {
        this.popupNum = popupNum;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }

    public int getSpaceNumber() {
        return spaceNumber;
    }

    public void setSpaceNumber(int spaceNumber) {
        this.spaceNumber = spaceNumber;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public List<FavorCardLikeBean> getUserList() {
        // Returns the live list, which may be null.
        return userList;
    }

    public void setUserList(List<FavorCardLikeBean> userList) {
        this.userList = userList;
    }
}
