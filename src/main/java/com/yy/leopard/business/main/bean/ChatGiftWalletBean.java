/*
 * Data holder for a wallet message whose string getters turn null into empty strings. equals and
 * hashCode use only maleUserId, so in a HashSet, or a list searched with indexOf or remove, a
 * newer bean for the same man finds the older one; type, expiry and content play no part in that
 * match.
 */
package com.yy.leopard.business.main.bean;

/**
 * A gift wallet that a man left in a woman's chat: it lasts until expireTime (ms); a message of
 * type 1 adds or replaces it, one of type 2 removes it. A man has one wallet, so two beans with the
 * same maleUserId are the same wallet.
 */
public class ChatGiftWalletBean {
    private int type; // 1 新增 2 删除
    private String maleUserId;
    private String nickName;
    private String userIcon;
    private long expireTime;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMaleUserId() {
        return maleUserId == null ? "" : maleUserId;
    }

    public void setMaleUserId(String maleUserId) {
        this.maleUserId = maleUserId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        // Compares through getMaleUserId, so two beans with no id both read as empty and count as
        // equal.
        return o instanceof ChatGiftWalletBean && getMaleUserId().equals(((ChatGiftWalletBean) o).getMaleUserId());
    }

    @Override
    public int hashCode() {
        // Hashes the same value equals compares, keeping the two consistent in hash-based
        // collections.
        return getMaleUserId().hashCode();
    }
}
