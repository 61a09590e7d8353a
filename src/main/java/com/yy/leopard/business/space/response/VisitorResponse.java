/*
 * Holds two Visitor lists, accessUserList and recommendUserList, together with a total userCount,
 * a shadeStatus and a describe text. Both lists start as empty ArrayLists, so the getters return a
 * usable list unless a setter is handed null.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.entities.Visitor;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/** Visitors of the user's space; shadeStatus > 0 covers the visitors past that many rows. */
public class VisitorResponse extends BaseResponse {
    private List<Visitor> accessUserList = new ArrayList<>();
    private List<Visitor> recommendUserList = new ArrayList<>();
    private int userCount;
    /**
     * For example, shadeStatus 3 with five visitors leaves rows one to three plain and covers rows
     * four and five. A value of 0 covers no rows.
     */
    private int shadeStatus;
    private String describe;

    public List<Visitor> getAccessUserList() {
        return accessUserList;
    }

    public void setAccessUserList(List<Visitor> accessUserList) {
        this.accessUserList = accessUserList;
    }

    public List<Visitor> getRecommendUserList() {
        return recommendUserList;
    }

    public void setRecommendUserList(List<Visitor> recommendUserList) {
        this.recommendUserList = recommendUserList;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getShadeStatus() {
        return shadeStatus;
    }

    public void setShadeStatus(int shadeStatus) {
        this.shadeStatus = shadeStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
