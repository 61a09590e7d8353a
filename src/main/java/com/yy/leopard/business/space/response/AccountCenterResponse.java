/*
 * Holds an access count and a list of icon strings on top of BaseResponse; the count is 0 and the
 * list null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;

public class AccountCenterResponse extends BaseResponse {
    private int latestAccessNum;
    /**
     * Declared as ArrayList rather than List, so the setter needs that concrete type.
     */
    private ArrayList<String> listIcon;

    public int getLatestAccessNum() {
        return latestAccessNum;
    }

    public void setLatestAccessNum(int latestAccessNum) {
        this.latestAccessNum = latestAccessNum;
    }

    public ArrayList<String> getListIcon() {
        return listIcon;
    }

    public void setListIcon(ArrayList<String> listIcon) {
        this.listIcon = listIcon;
    }
}
