/*
 * Keeps separate stage lists for login and registration, plus a master switch, all inside the
 * common reply.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /transformer/info: whether new senders are limited after login or registration, and
 * the limit stages (each: until {@code time} seconds have passed, at most {@code num} senders).
 */
public class TransformerInfoResponse extends BaseResponse {
    /** 0 turns the limit off. */
    private int open;
    private List<StageRelationCount> loginInfo;
    private List<StageRelationCount> registerInfo;

    /**
     * A reply that omits the switch reads 0, so the limit is off unless the server sends it.
     */
    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public List<StageRelationCount> getLoginInfo() {
        // A missing list yields a new empty list on each call, so loops need no null check, though
        // items added to it are lost.
        return loginInfo == null ? new ArrayList<>() : loginInfo;
    }

    public void setLoginInfo(List<StageRelationCount> loginInfo) {
        this.loginInfo = loginInfo;
    }

    public List<StageRelationCount> getRegisterInfo() {
        return registerInfo == null ? new ArrayList<>() : registerInfo;
    }

    public void setRegisterInfo(List<StageRelationCount> registerInfo) {
        this.registerInfo = registerInfo;
    }

    public static class StageRelationCount {
        /** Seconds after login or registration that the stage lasts. */
        private long time;
        /**
         * The most senders allowed in the stage. For example, time 600 and num 3 allow three
         * senders within the first ten minutes.
         */
        private int num;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
