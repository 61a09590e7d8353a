/*
 * Models a task entry and, through the list field, a tree of nested task entries, so the same
 * class serves as the response object and as each row in a multi-type task list. getItemType
 * returns the stored itemType field rather than deriving it, so whoever builds or parses the rows
 * decides which layout each one uses. String getters return "" and getList returns a new empty
 * list when the field is null, while setters store values unchanged. The nested list holds the
 * same Serializable type, so child rows are serialized along with their parent.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskListBean extends BaseResponse implements Serializable, MultiItemEntity {
    private int businessType;
    private int complete;
    private String content;
    private String cost;
    private String desc;
    private String groupName;
    private int isGrade;
    private int itemType;//0.杀手每日任务，进度任务     1.每日任务、签到、安全认证，成长任务     2.分组名字
    /**
     * Children use this same class, so a group row can carry its tasks here and each child may in
     * turn carry its own list.
     */
    private List<TaskListBean> list;
    private int parentTaskType;//0.杀手每日任务，排序用的     1.每日任务、签到、安全认证     2.成长任务
    private String productIcon;
    private String productName;
    private int productType;
    private int receiveType;  //0.不能领取，1.可领取，2已经领取 3.是否到领取时间，1普通任务2最新跟进任务
    private int redPacketCount;
    private String taskIcon;
    /**
     * taskId is numeric, while userTaskRecordId is a string; they are separate identifiers and
     * nothing here converts one into the other.
     */
    private long taskId;
    private String taskStatusDesc;//任务朕台 例如 领取现金 500~10000
    private int taskStatus;
    private int taskPeriod;//任务性质 0没有  1普通任务 2付费专属,3新年红包 4最新跟进任务
    private int isShowContinuousTag;//0不显示1显示，任务性质，业务端根据信的code展现不同的ui
    private String title;
    private int total;
    private String userTaskRecordId;

    public int getBusinessType() {
        return businessType;
    }

    public int getComplete() {
        return complete;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public String getCost() {
        if (cost == null) {
            return "";
        }
        return cost;
    }

    public String getDesc() {
        if (desc == null) {
            return "";
        }
        return desc;
    }

    public String getGroupName() {
        if (groupName == null) {
            return "";
        }
        return groupName;
    }

    public int getIsGrade() {
        return isGrade;
    }

    public int getIsShowContinuousTag() {
        return isShowContinuousTag;
    }

    @Override
    public int getItemType() {
        // Unlike beans that compute their view type, this returns the raw field. A row whose
        // itemType was never set reads 0, the first kind of row listed in the field comment.
        return itemType;
    }

    public List<TaskListBean> getList() {
        // The fallback list is not stored, so adding children to it has no effect; use setList
        // instead.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public int getParentTaskType() {
        return parentTaskType;
    }

    public String getProductIcon() {
        if (productIcon == null) {
            return "";
        }
        return productIcon;
    }

    public String getProductName() {
        if (productName == null) {
            return "";
        }
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public String getTaskIcon() {
        if (taskIcon == null) {
            return "";
        }
        return taskIcon;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getTaskPeriod() {
        return taskPeriod;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusDesc() {
        if (taskStatusDesc == null) {
            return "";
        }
        return taskStatusDesc;
    }

    public String getTitle() {
        if (title == null) {
           return  "";

        }
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getUserTaskRecordId() {
        // Like the other string getters, a missing record id reads as "", so a caller testing for
        // absence should check isEmpty rather than null.
        if (userTaskRecordId == null) {
            return  "";
        }
        return userTaskRecordId;

    }



    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsGrade(int isGrade) {
        this.isGrade = isGrade;
    }

    public void setIsShowContinuousTag(int isShowContinuousTag) {
        this.isShowContinuousTag = isShowContinuousTag;
    }

    /**
     * Set this before the row reaches the adapter, because getItemType has no other source for the
     * view type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through getList.
     */
    public void setList(List<TaskListBean> list) {
        this.list = list;
    }

    public void setParentTaskType(int parentTaskType) {
        this.parentTaskType = parentTaskType;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskPeriod(int taskPeriod) {
        this.taskPeriod = taskPeriod;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusDesc(String taskStatusDesc) {
        this.taskStatusDesc = taskStatusDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserTaskRecordId(String userTaskRecordId) {
        this.userTaskRecordId = userTaskRecordId;
    }
}
