/*
 * Immutable event object whose task id is set once in the constructor and can only be read.
 */
package com.yy.leopard.business.fastqa.girl.event;

/**
 * Posted when the task taskId has been completed.
 */
public class CompleteTaskEvent {
    private final String taskId;

    public CompleteTaskEvent(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
