/*
 * Response listing a user's certifications: a prompt text plus one AuthDetailViewListBean per
 * certification, each with its type, status, title, icon path and two page values. The outer class
 * only holds the list. Finding one certification means walking the list and matching on type, then
 * reading that entry's status.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Certification list of a user; status "1" means certified, type 2 is the real-person one. */
public class MyCertificationListBean extends BaseResponse {
    private String promptTxt;
    /**
     * Null until set; nothing here creates an empty list, so a reader has to check before
     * iterating.
     */
    private List<AuthDetailViewListBean> authDetailViewList;

    public String getPromptTxt() {
        return promptTxt;
    }

    public void setPromptTxt(String promptTxt) {
        this.promptTxt = promptTxt;
    }

    public List<AuthDetailViewListBean> getAuthDetailViewList() {
        return authDetailViewList;
    }

    public void setAuthDetailViewList(List<AuthDetailViewListBean> authDetailViewList) {
        this.authDetailViewList = authDetailViewList;
    }

    public static class AuthDetailViewListBean {
        private int type;
        /**
         * Status is a String, not an int, so a check for the certified state must compare it with
         * equals("1"). An == test against a literal is not reliable for strings built at runtime.
         */
        private String status;
        private String title;
        private String iconPath;
        private String zonePageValue;
        private String setPageValue;

        /**
         * An int, unlike status, so it is compared numerically.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getZonePageValue() {
            return zonePageValue;
        }

        public void setZonePageValue(String zonePageValue) {
            this.zonePageValue = zonePageValue;
        }

        public String getSetPageValue() {
            return setPageValue;
        }

        public void setSetPageValue(String setPageValue) {
            this.setPageValue = setPageValue;
        }
    }
}
