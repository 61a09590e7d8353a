/*
 * Carries a list of LuckyPacketBean items plus a user's nick name, icon, a text and two int
 * totals. Its getters turn a null string into an empty string and a null list into an empty list,
 * so callers can render the values without null checks.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class LuckyPacketListResponse extends BaseResponse {
    private List<LuckyPacketBean> list;
    private String nickName;
    private String text;
    private int totalCount;
    private int totalSum;
    private String userIcon;

    /**
     * When list is null this returns a new ArrayList that is not stored, so items added to it are
     * lost; call setList to attach a list that keeps its contents.
     */
    public List<LuckyPacketBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalSum() {
        return totalSum;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setList(List<LuckyPacketBean> list) {
        this.list = list;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
