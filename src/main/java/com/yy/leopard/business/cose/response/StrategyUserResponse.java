/*
 * One page of avatar strings for the strategy strip, plus the paging offset and the remaining
 * exposure time. The accessors pass values through unchanged, so userList is null when absent and
 * the two ints read 0.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * A page of the strategy strip's avatars: start is the offset of the next page, second how long the
 * exposure still runs.
 */
public class StrategyUserResponse extends BaseResponse {
    private List<String> userList;
    private int start;
    private int second;

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
