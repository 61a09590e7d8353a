/*
 * Holds a report result as an int status and a message; getReportMsg yields an empty string
 * instead of null, so callers can show the message directly.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ReportStatusResponse extends BaseResponse {
    private String reportMsg;
    private int reportStatus;

    public String getReportMsg() {
        return reportMsg == null ? "" : reportMsg;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportMsg(String reportMsg) {
        this.reportMsg = reportMsg;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }
}
