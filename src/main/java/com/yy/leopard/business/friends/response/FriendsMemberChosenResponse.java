package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FriendsMemberChosenResponse extends BaseResponse {
    private long expireTime;
    public List<UserInfoBean> recommendUsers;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<UserInfoBean> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<UserInfoBean> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public static class UserInfoBean {
    }
}
