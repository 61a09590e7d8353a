/*
 * One page of families, paged by a cursor. The getters turn a null list into a new empty list and
 * a null hasNext into "0". A response missing either field therefore reads as an empty, final
 * page.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/** A page of families; hasNext "1" means lastFlag and lastTime ask for the next page. */
public class FamilyListBean extends BaseResponse {
    private List<FamilyInfoBean> list = new ArrayList<>();
    /**
     * Starts as "0" so an unset value already means no next page; the getter also maps a later
     * setHasNext(null) back to "0".
     */
    private String hasNext = "0";
    private String lastFlag;
    private String lastTime;
    /** 1 when the viewer is a super admin, who may look into any family's chat. */
    private int superAdmin;

    public List<FamilyInfoBean> getList() {
        // The empty list made for null is new on each call and not stored, so items added to it
        // are lost.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<FamilyInfoBean> list) {
        this.list = list;
    }

    public String getHasNext() {
        return hasNext == null ? "0" : hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public String getLastFlag() {
        return lastFlag;
    }

    public void setLastFlag(String lastFlag) {
        this.lastFlag = lastFlag;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(int superAdmin) {
        this.superAdmin = superAdmin;
    }
}
