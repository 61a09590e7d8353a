/*
 * Holds one card task: its business type, status, level, title, gift infos and ids. The constants
 * give named values for the business type and the task status, and the getters turn null lists and
 * strings into empty ones so callers need no null checks.
 */
package com.yy.leopard.business.space.bean;

import java.util.ArrayList;

/**
 * 卡片任务
 *
 */

public class CardTaskInfo {
    /**
     * Named values for businessType, one for create tasks and one for question tasks, kept as
     * public constants so callers compare against names rather than raw numbers.
     */
    public static final int CARD_TASK_TYPE_CREATE = 25;
    public static final int CARD_TASK_TYPE_QA = 21;
    private int businessType;
    private ArrayList<GetGradeBean> giftInfos;
    private int level;
    private String monmgoId;
    private int secondCreate;
    private int taskId;
    private int taskStatus;
    private String title;


    public int getBusinessType() {
        return this.businessType;
    }

    public ArrayList<GetGradeBean> getGiftInfos() {
        // The empty list is created fresh on each call and not assigned to the field, so adding
        // gifts to it does not change the task.
        if (this.giftInfos == null) return new ArrayList();
        return this.giftInfos;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMonmgoId() {
        if (this.monmgoId == null) return "";
        return this.monmgoId;
    }

    public int getSecondCreate() {
        return this.secondCreate;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public String getTitle() {
        if (this.title == null) return "";
        return this.title;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setGiftInfos(ArrayList<GetGradeBean> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMonmgoId(String monmgoId) {
        this.monmgoId = monmgoId;
    }

    public void setSecondCreate(int secondCreate) {
        this.secondCreate = secondCreate;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named values for taskStatus. Fields declared in an interface are implicitly public static
     * final, so these act as constants. Negative values mark verification and rejection, and 0 to
     * 3 cover the to-do, reward, complete and overdue states.
     */
    public interface TaskStatus {
        int COMPLETE = 2;
        int GET_GRADE = 1;
        int OVERDUE = 3;
        int REJECT = -2;
        int TO_DO = 0;
        int VERIFY = -1;
    }
}
