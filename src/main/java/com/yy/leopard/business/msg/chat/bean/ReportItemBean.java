/*
 * One report option: its text and an int selection status, both required at construction and
 * changeable later through the setters.
 */
package com.yy.leopard.business.msg.chat.bean;

public class ReportItemBean {
    private String content;
    private int selectStatus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    /**
     * The only constructor, so every item must be given both values; there is no no-argument form.
     */
    public ReportItemBean(String content, int selectStatus) {
        this.content = content;
        this.selectStatus = selectStatus;
    }
}
