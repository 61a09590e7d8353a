/*
 * Exposes one ReportStatusResponse through public final fields instead of getters; since both
 * fields get the same reference, a change made through one shows through the other.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;

/** The user reported someone: the report's state, for the screens that show it. */
public class ReportStatsEvent {
    /** The state, under the two names the screens read it by. */
    public final ReportStatusResponse response;
    public final ReportStatusResponse reportBean;

    public ReportStatsEvent(ReportStatusResponse response) {
        this.response = response;
        this.reportBean = response;
    }
}
