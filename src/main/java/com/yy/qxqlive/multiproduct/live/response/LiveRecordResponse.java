/*
 * Models a record reply: an integer companyFlag plus a list of per-date rows. Each DataListBean
 * row keeps its date and time spans as Strings and its integral figures and status as ints, all
 * exactly as stored. No totals are computed here: sumNum is only stored and is not derived from
 * the three integral fields.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveRecordResponse extends BaseResponse {
    /**
     * Int value for the whole reply, not per row; 0 when never set.
     */
    private int companyFlag;
    private List<DataListBean> dataList;

    public int getCompanyFlag() {
        return companyFlag;
    }

    public void setCompanyFlag(int companyFlag) {
        this.companyFlag = companyFlag;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }


    public static class DataListBean implements Serializable {
        /**
         * Date is kept as text, so ordering or parsing it is left to callers.
         */
        private String date;
        private int friendsIntegral;
        private int worktimeIntegral;
        private int otherIntegral;
        /**
         * liveTime and billingTime are Strings, so the row does no time arithmetic; any sum of
         * them must parse the text first.
         */
        private String liveTime;
        private String billingTime;
        private int sumNum;
        /**
         * Raw int status; the row attaches no meaning to its values.
         */
        private int integralStatus;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getFriendsIntegral() {
            return friendsIntegral;
        }

        public void setFriendsIntegral(int friendsIntegral) {
            this.friendsIntegral = friendsIntegral;
        }

        public int getWorktimeIntegral() {
            return worktimeIntegral;
        }

        public void setWorktimeIntegral(int worktimeIntegral) {
            this.worktimeIntegral = worktimeIntegral;
        }

        public int getOtherIntegral() {
            return otherIntegral;
        }

        public void setOtherIntegral(int otherIntegral) {
            this.otherIntegral = otherIntegral;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public void setBillingTime(String billingTime) {
            this.billingTime = billingTime;
        }

        public int getSumNum() {
            return sumNum;
        }

        public void setSumNum(int sumNum) {
            this.sumNum = sumNum;
        }

        public int getIntegralStatus() {
            return integralStatus;
        }

        public void setIntegralStatus(int integralStatus) {
            this.integralStatus = integralStatus;
        }

    }
}
