/*
 * Extends BaseResponse with three ints: a delay, a count and a switch. They are read through plain
 * getters, and showVipIntercept reads the switch.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ManVipInterceptConfigBean extends BaseResponse {
    /**
     * delayInterceptTime and interceptCount have no unit or bound here, and both default to 0.
     */
    private int delayInterceptTime;
    private int interceptCount;
    private int interceptSwitch;

    public int getDelayInterceptTime() {
        return delayInterceptTime;
    }

    public void setDelayInterceptTime(int delayInterceptTime) {
        this.delayInterceptTime = delayInterceptTime;
    }

    public int getInterceptCount() {
        return interceptCount;
    }

    public void setInterceptCount(int interceptCount) {
        this.interceptCount = interceptCount;
    }

    public int getInterceptSwitch() {
        return interceptSwitch;
    }

    public void setInterceptSwitch(int interceptSwitch) {
        this.interceptSwitch = interceptSwitch;
    }

    /**
     * Whether men without VIP get the chat intercepts (switch 1).
     */
    public boolean showVipIntercept() {
        // Only exactly 1 makes this true. Values such as 0 (the unset default), 2 or -1 all return
        // false, so a missing switch reads as off.
        return interceptSwitch == 1;
    }
}
