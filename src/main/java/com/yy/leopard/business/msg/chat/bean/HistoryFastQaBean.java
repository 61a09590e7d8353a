/*
 * Extends BaseResponse but adds no fields of its own. It only declares the static nested ListBean,
 * which holds a description, an int status and a title. No field in this class holds ListBean
 * instances.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class HistoryFastQaBean extends BaseResponse {

    public static class ListBean {
        private String desc;
        private int status;
        private String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
