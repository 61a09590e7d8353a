/*
 * A reply holding a list of SimpleUserInfo users, a userCount and a nextTime value. users is
 * public and also has a getter and setter, so outside code can change it either way. userCount is
 * stored on its own and is not derived from users.size().
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class HeartUserListResponse extends BaseResponse {
    private long nextTime;
    private int userCount;
    public List<SimpleUserInfo> users;

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public List<SimpleUserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<SimpleUserInfo> users) {
        this.users = users;
    }
}
