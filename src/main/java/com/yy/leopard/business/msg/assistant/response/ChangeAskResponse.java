/*
 * Carries a list of ask entries, each an AskInfoListBean with an id, a title and its own list of
 * ask strings; the response holds the list and each entry holds its strings, with no validation or
 * copying.
 */
package com.yy.leopard.business.msg.assistant.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class ChangeAskResponse extends BaseResponse {
    /**
     * Public as well as exposed by the accessors, so code may read or replace it directly; it
     * stays null until set.
     */
    public List<AskInfoListBean> askInfoList;

    public List<AskInfoListBean> getAskInfoList() {
        return askInfoList;
    }

    public void setAskInfoList(List<AskInfoListBean> askInfoList) {
        this.askInfoList = askInfoList;
    }

    public static class AskInfoListBean {
        public List<String> ask;
        private String askId;
        private String title;

        public List<String> getAsk() {
            return ask;
        }

        public void setAsk(List<String> ask) {
            this.ask = ask;
        }

        public String getAskId() {
            return askId;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
