/*
 * A response that adds one list of report texts to what BaseResponse holds; the list is kept by
 * reference and is null until set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class ReportContentResponse extends BaseResponse {
    private List<String> reportContent;

    public List<String> getReportContent() {
        return reportContent;
    }

    public void setReportContent(List<String> reportContent) {
        this.reportContent = reportContent;
    }
}
