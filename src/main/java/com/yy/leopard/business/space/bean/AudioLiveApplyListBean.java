/*
 * Response body for a list of apply entries. Each entry holds a user id, a nickname, a user icon,
 * a level icon and an index type. The getters replace a null list or null strings with empty
 * values, so UI code can read them without null checks.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *语音申请上麦列表
 */
public class AudioLiveApplyListBean extends BaseResponse implements Serializable {


    private List<ListBean> list;

    /**
     * A null list yields a new empty list on each call that is never stored, so anything added to
     * it is lost and the field stays null.
     */
    public List<ListBean> getList() {
        if (list==null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One apply entry. Its string getters return "" for a missing value, and its numeric fields
     * read 0 until they are set.
     */
    public static class ListBean {

        private int indexType;
        private String levelIcon;
        private String nickName;
        private String userIcon;
        private long userId;

        public int getIndexType() {
            return indexType;
        }

        public String getLevelIcon() {
            return levelIcon == null ? "" : levelIcon;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getUserIcon() {
            return userIcon == null ? "" : userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public void setIndexType(int indexType) {
            this.indexType = indexType;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
