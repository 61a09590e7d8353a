/*
 * Response body with a task title, its description and the question texts as plain strings.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The questions a woman is asked to answer for a task, with a title and description.
 */
public class GetQaTaskListResponse extends BaseResponse {
    private String title;
    private String describe;
    /**
     * One string per question, in the order received; null until set, so check before iterating.
     */
    private List<String> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
