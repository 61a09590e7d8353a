/*
 * A reply pairing a list of MoveDetailViewBean entries with a userHeartNum count. The count is a
 * separate value, not the list size, and nothing here keeps the two in step.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.business.friends.MoveDetailViewBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class HeartRateListResponse extends BaseResponse {
    private List<MoveDetailViewBean> moveDetailViewList;
    private int userHeartNum;

    public List<MoveDetailViewBean> getMoveDetailViewList() {
        return moveDetailViewList;
    }

    public void setMoveDetailViewList(List<MoveDetailViewBean> moveDetailViewList) {
        this.moveDetailViewList = moveDetailViewList;
    }

    public int getUserHeartNum() {
        return userHeartNum;
    }

    public void setUserHeartNum(int userHeartNum) {
        this.userHeartNum = userHeartNum;
    }
}
