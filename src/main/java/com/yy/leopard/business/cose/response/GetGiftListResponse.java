/*
 * Carries the gift notices as nested ListBean items, each a text plus two ints. getList returns an
 * empty list instead of null when the reply has none.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The newest gift notices.
 */
public class GetGiftListResponse extends BaseResponse {
    /**
     * Stays null when the reply has no list; only getList hides that.
     */
    private List<ListBean> list;

    /** One gift notice: its text, whether it plays the gift effect and how long it stays locked. */
    public static class ListBean {
        private String noticeContent;
        private int isShowEffect;
        /**
         * Kept as the int the reply sends; no unit or range is checked here.
         */
        private int waitTime;

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public int getIsShowEffect() {
            return isShowEffect;
        }

        public void setIsShowEffect(int isShowEffect) {
            this.isShowEffect = isShowEffect;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }
    }

    public List<ListBean> getList() {
        // When list is null, each call returns a new empty list, so items added to it are never
        // stored.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
