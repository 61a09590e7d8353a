/*
 * Response mapping user ids to medal lists, where each medal is a Gift object from the gift
 * package.
 */
package com.yy.leopard.business.space.bean;

import com.example.gift.bean.Gift;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class WeekStarMedalResponse extends BaseResponse {
    private List<WeekStartMedalBean> list;

    public List<WeekStartMedalBean> getList() {
        return list;
    }

    public void setList(List<WeekStartMedalBean> list) {
        this.list = list;
    }

    /**
     * One entry per user. Nothing here prevents two entries with the same userId, and medalList
     * may be null for an entry.
     */
    public static class WeekStartMedalBean {
        private long userId;
        private List<Gift> medalList;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public List<Gift> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<Gift> medalList) {
            this.medalList = medalList;
        }
    }
}
