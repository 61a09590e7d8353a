/*
 * One further page of replies to a show entry, with ReplyBean items and a flag saying whether more
 * follow. list is returned as parsed and may be null; a missing hasNext reads as 0, the last-page
 * value.
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * A further page of replies to a show entry; hasNext 0 when it is the last.
 */
public class MoreReplyResponse extends BaseResponse {
    private List<ReplyBean> list;
    private int hasNext;

    public List<ReplyBean> getList() {
        return list;
    }

    public void setList(List<ReplyBean> list) {
        this.list = list;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
