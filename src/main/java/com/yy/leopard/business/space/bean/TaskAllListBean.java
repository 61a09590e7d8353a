/*
 * Response for the task list. taskInfoView holds one TaskInfoViewBean per group, each wrapping its
 * own list of TaskListBean, while taskAdList is a separate flat list of the same item type. A
 * group carries no name of its own, so it is tied to its name only by sharing an index with
 * groupNameList.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** All tasks by group; groupNameList gives the order of the groups. */
public class TaskAllListBean extends BaseResponse {
    private List<TaskInfoViewBean> taskInfoView;
    /**
     * Same item type as the grouped tasks, but kept outside any group and outside the index
     * pairing with groupNameList.
     */
    private List<TaskListBean> taskAdList;
    private List<String> groupNameList;

    public List<TaskInfoViewBean> getTaskInfoView() {
        return taskInfoView;
    }

    public void setTaskInfoView(List<TaskInfoViewBean> taskInfoView) {
        this.taskInfoView = taskInfoView;
    }

    public List<TaskListBean> getTaskAdList() {
        return taskAdList;
    }

    public void setTaskAdList(List<TaskListBean> taskAdList) {
        this.taskAdList = taskAdList;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public static class TaskInfoViewBean {
        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }
    }
}
