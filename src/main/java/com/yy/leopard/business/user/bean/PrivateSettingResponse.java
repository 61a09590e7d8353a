/*
 * Holds the privacy reply as a list of code and status pairs inside the shared response envelope.
 */
package com.yy.leopard.business.user.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's privacy switches: one entry per setting code with its on (1) or off state.
 */
public class PrivateSettingResponse extends BaseResponse {
    private List<PrivateSettingBean> list;

    /**
     * A missing list yields a new empty list on each call, so callers can loop without a null
     * check, but items added to that list are not kept.
     */
    public List<PrivateSettingBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<PrivateSettingBean> list) {
        this.list = list;
    }

    public static class PrivateSettingBean {
        private int code;
        private int status;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
