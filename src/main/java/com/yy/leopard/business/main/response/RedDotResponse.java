/*
 * List of RedDot entries, each a tag and a count. The getter stores and returns an empty list when
 * none came, so a search by tag simply finds nothing.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.business.main.bean.RedDot;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Red dots of the tabs (or of one tag's menu items).
 */
public class RedDotResponse extends BaseResponse {
    private List<RedDot> tagList;

    public List<RedDot> getTagList() {
        if (tagList == null) {
            tagList = new ArrayList<>();
        }
        return tagList;
    }

    public void setTagList(List<RedDot> tagList) {
        this.tagList = tagList;
    }
}
