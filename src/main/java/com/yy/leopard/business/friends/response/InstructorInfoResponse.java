/*
 * A reply holding one user's SimpleUserInfo alongside the counts fansNum, giftNum and integralNum,
 * a level, registerDays and a list of label strings. It only stores values: unset ints read 0, and
 * labelList and simpleUserInfo stay null until set, so callers must check them. The setters and
 * getters pass the same list and user object in and out without copying.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class InstructorInfoResponse extends BaseResponse {
    private int fansNum;
    private int giftNum;
    private int integralNum;
    private List<String> labelList;
    private int level;
    private int registerDays;
    private SimpleUserInfo simpleUserInfo;

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRegisterDays() {
        return registerDays;
    }

    public void setRegisterDays(int registerDays) {
        this.registerDays = registerDays;
    }

    public SimpleUserInfo getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }
}
