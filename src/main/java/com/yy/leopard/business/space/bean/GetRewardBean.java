/*
 * Result of claiming a task reward: popupView for the reward popup and userTaskInfo with the
 * user's task data. Either can be null when the response omits it, so callers check each one
 * before using it.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.space.response.RewardGuideBean;
import com.yy.leopard.http.model.BaseResponse;

/** Result of claiming a task reward. */
public class GetRewardBean extends BaseResponse {
    private RewardGuideBean popupView;
    private TaskListBean userTaskInfo;

    public RewardGuideBean getPopupView() {
        return popupView;
    }

    public void setPopupView(RewardGuideBean popupView) {
        this.popupView = popupView;
    }

    public TaskListBean getUserTaskInfo() {
        return userTaskInfo;
    }

    public void setUserTaskInfo(TaskListBean userTaskInfo) {
        this.userTaskInfo = userTaskInfo;
    }
}
