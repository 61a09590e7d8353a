/*
 * A Serializable holder of a content text, two int codes and six task fields, with plain getters
 * and setters that store and return values unchanged. Every field is a String or an int, so the
 * whole object serializes with no custom code.
 */
package com.yy.leopard.business.msg.notice.bean;

import java.io.Serializable;

public class NotiExtObj implements Serializable {
    private String content;
    /**
     * isNoviceTask and source are int codes that read 0 until set; this class neither checks nor
     * interprets their values.
     */
    private int isNoviceTask;
    private int source;
    private String taskId;
    /**
     * The red packet count, reward unit and value are kept as text, so a caller that needs a
     * number must parse it; an unset String is returned as null, with no empty-string default.
     */
    private String taskRedPacketCount;
    private String taskRewardUnit;
    private String taskTitle;
    private String taskValue;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsNoviceTask() {
        return isNoviceTask;
    }

    public void setIsNoviceTask(int isNoviceTask) {
        this.isNoviceTask = isNoviceTask;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskRedPacketCount() {
        return taskRedPacketCount;
    }

    public void setTaskRedPacketCount(String taskRedPacketCount) {
        this.taskRedPacketCount = taskRedPacketCount;
    }

    public String getTaskRewardUnit() {
        return taskRewardUnit;
    }

    public void setTaskRewardUnit(String taskRewardUnit) {
        this.taskRewardUnit = taskRewardUnit;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskValue() {
        return taskValue;
    }

    public void setTaskValue(String taskValue) {
        this.taskValue = taskValue;
    }
}
