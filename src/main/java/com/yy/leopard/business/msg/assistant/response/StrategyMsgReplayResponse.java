/*
 * Carries a strategy reply bundle: a list of Chat entities, two reward counts, an expiry time, two
 * text fields and the reply options. The options nest two levels deep: each MsgReplay pairs an int
 * id with a list of ReplayContent, and each ReplayContent holds one content string. To reach a
 * reply text a caller walks getContents(), then getList(), then getContent().
 */
package com.yy.leopard.business.msg.assistant.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class StrategyMsgReplayResponse extends BaseResponse {
    /**
     * The lists stay null until set; nothing here supplies empty defaults, so callers must
     * null-check before iterating.
     */
    private List<Chat> chatsList;
    private int coinReward;
    private List<MsgReplay> contents;
    private String desc;
    /**
     * Stored as a long with no unit conversion; it reads 0 when never set.
     */
    private long expireTime;
    private int superReward;
    private String tips;

    public List<Chat> getChatsList() {
        return chatsList;
    }

    public void setChatsList(List<Chat> chatsList) {
        this.chatsList = chatsList;
    }

    public int getCoinReward() {
        return coinReward;
    }

    public void setCoinReward(int coinReward) {
        this.coinReward = coinReward;
    }

    public List<MsgReplay> getContents() {
        return contents;
    }

    public void setContents(List<MsgReplay> contents) {
        this.contents = contents;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getSuperReward() {
        return superReward;
    }

    public void setSuperReward(int superReward) {
        this.superReward = superReward;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public static class MsgReplay {
        private int id;
        /**
         * The public field and its accessors point at the same list, so writing through either
         * changes what the other returns.
         */
        public List<ReplayContent> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ReplayContent> getList() {
            return list;
        }

        public void setList(List<ReplayContent> list) {
            this.list = list;
        }
    }

    public static class ReplayContent {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
