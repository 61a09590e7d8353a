/*
 * A reply listing the prizes of a draw as AwardItemListBean entries. Both the reply and its
 * entries are Serializable, so the whole result can go into an Intent or Bundle. No
 * serialVersionUID is declared, so the id Java computes changes whenever fields change, and older
 * serialized copies stop reading back.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

public class LuckDrawResponse extends BaseResponse implements Serializable {
    /**
     * Public and also exposed through the getter and setter; every route reaches the same list.
     */
    public List<AwardItemListBean> luckDrawResult;

    public List<AwardItemListBean> getLuckDrawResult() {
        return luckDrawResult;
    }

    public void setLuckDrawResult(List<AwardItemListBean> luckDrawResult) {
        this.luckDrawResult = luckDrawResult;
    }

    /** One prize won in a draw, with how many of it. */
    public static class AwardItemListBean implements Serializable {
        private String awardName;
        private String awardIcon;
        private int awardCount;

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getAwardIcon() {
            return awardIcon;
        }

        public void setAwardIcon(String awardIcon) {
            this.awardIcon = awardIcon;
        }

        public int getAwardCount() {
            return awardCount;
        }

        public void setAwardCount(int awardCount) {
            this.awardCount = awardCount;
        }
    }
}
