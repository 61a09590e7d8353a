/*
 * Wraps the list of RoleplayProgressBean items. When none was set, getProgressList returns a new
 * empty list that is not kept, so loops need no null check but items added to that list are lost.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RoleplayProgressResponse extends BaseResponse {
  private List<RoleplayProgressBean> progressList;

  public List<RoleplayProgressBean> getProgressList() {
    return progressList == null ? new ArrayList<>() : progressList;
  }

  public void setProgressList(List<RoleplayProgressBean> progressList) {
    this.progressList = progressList;
  }
}
