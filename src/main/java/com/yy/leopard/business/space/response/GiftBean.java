/*
 * Holds one gift row as four strings: the sender's icon and nickname, and the gift's name and
 * icon. It reaches the barrage widget through DataSource. The getters return the stored strings as
 * they are, so any field that was never set is null and a view must handle that.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.widget.barrage.model.DataSource;

/** A gift someone sent to the space's owner, shown in the barrage. */
public class GiftBean implements DataSource {
    private String userIcon;
    private String nickName;
    private String giftName;
    private String giftIcon;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    /** Every gift barrage uses one style. */
    @Override
    public int getType() {
        return 0;
    }
}
