/*
 * Pairs a task name with the users recommended for it, as ExpandSimpleUserinfo entries; both are
 * null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.user.bean.ExpandSimpleUserinfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GetRecommendTaskResponse extends BaseResponse {
    private String taskName;
    /**
     * Callers check users for null before iterating it.
     */
    private List<ExpandSimpleUserinfo> users;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<ExpandSimpleUserinfo> getUsers() {
        return users;
    }

    public void setUsers(List<ExpandSimpleUserinfo> users) {
        this.users = users;
    }
}
