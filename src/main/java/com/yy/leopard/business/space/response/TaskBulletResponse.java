/*
 * Wraps a list of TaskBullet entries on top of BaseResponse.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.TaskBullet;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TaskBulletResponse extends BaseResponse {

    private List<TaskBullet> bulletList;

    /**
     * Returns a new empty list when none was set, so callers can iterate without a null check;
     * items added to that returned list are not kept.
     */
    public List<TaskBullet> getBulletList() {
        return bulletList == null ? new ArrayList<TaskBullet>() : bulletList;
    }

    public void setBulletList(List<TaskBullet> bulletList) {
        this.bulletList = bulletList;
    }
}
