/*
 * Holds an int type, a taskId kept as a String, and title and content strings. An unset type reads
 * as 0, not -1, so a missing value never selects the toast-only case.
 */
package com.yy.leopard.business.space.response;

/** Guide shown after a reward; type -1 means a toast only. */
public class RewardGuideBean {
    private int type;
    private String taskId;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
