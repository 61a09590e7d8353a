/*
 * Carries a list of topic entries, each a ListBean with a title, a task id and a config id. The
 * list stays null until set, so callers check it before iterating.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class DatingCharmBean extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** The task behind this topic; above 0 opens the task page. */
        private long taskId;
        /**
         * Kept as a String, separate from the numeric taskId; it stays null when unset.
         */
        private String configId;

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }
    }
}
