/*
 * Holds a banner picture, the signInDes int, a list of SignInDayList rows, and the diamondNum and
 * day counts. The rows arrive as one list in the order received, and nothing here sorts them or
 * checks them against day. All ints read 0 and the list and banner read null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Sign-in page: the day rows, how many days in a row the user signed, and the men's diamond gift. */
public class SignInViewResponse extends BaseResponse implements Serializable {
    private String bannerPic;
    private int signInDes;
    private List<SignInDayList> signInDayList;
    private int diamondNum;
    private int day;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public int getSignInDes() {
        return signInDes;
    }

    public void setSignInDes(int signInDes) {
        this.signInDes = signInDes;
    }

    public List<SignInDayList> getSignInDayList() {
        return signInDayList;
    }

    public void setSignInDayList(List<SignInDayList> signInDayList) {
        this.signInDayList = signInDayList;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
