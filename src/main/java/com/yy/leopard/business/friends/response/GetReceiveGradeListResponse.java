/*
 * A reply holding a list of User entities with an int hasNext and a long lastDataTime; the class
 * only stores them. hasNext is an int rather than a boolean, and both numbers read 0 when never
 * set.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.entities.User;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GetReceiveGradeListResponse extends BaseResponse {
    private int hasNext;
    private long lastDataTime;
    private List<User> userList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
