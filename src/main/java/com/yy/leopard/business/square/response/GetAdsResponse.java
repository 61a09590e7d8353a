/*
 * Carries an ad list and a banner stay time from a server response, plus a set of string codes
 * numbered "1" to "18" that callers use for comparison.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetAdsResponse extends BaseResponse  {
    /**
     * The codes are Strings, so a comparison must use equals with a String value; an int such as 1
     * never matches.
     */
    public static final String TAB_ME = "1";
    public static final String ACTIVE = "2";
    public static final String MSG = "3";
    public static final String COSE = "4";
    public static final String SPACE = "5";
    public static final String TAB_ME_VIP = "6";
    public static final String CHAT_PRIVATE = "7";
    public static final String CHAT_ROOM = "8";
    public static final String FAMIY_LIST = "9";
    public static final String FAMIY_CHAT = "10";
    public static final String ACTIVITY_ASSISTANT = "11";//小秘书消息
    public static final String ACTIVITY_TAB_ME = "12";//tab我广告
    public static final String TAB_ME_MAN = "13";//tab我男人广告
    public static final String MSG_WOMAN = "14";//消息广告
    public static final String FAMIY_LIST_TAB = "15";

    public static final String ACTIVITY_HOME="16";
    public static final String ACTIVITY_SPACE = "17";
    public static final String ACTIVITY_MSG = "18";  //消息列表广告

    private List<AdBean> adList;

    /**
     * Left at 0 when the response gives no value.
     */
    private int bannerStayTime;

    /**
     * A missing list yields a new empty ArrayList on each call, so items added to the returned
     * list are not stored in this response.
     */
    public List<AdBean> getAdList() {
        return adList == null ? new ArrayList<>() : adList;
    }

    public int getBannerStayTime() {
        return bannerStayTime;
    }

    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    public void setBannerStayTime(int bannerStayTime) {
        this.bannerStayTime = bannerStayTime;
    }


}
