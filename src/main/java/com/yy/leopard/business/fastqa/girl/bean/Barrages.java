/*
 * Plain data holder for one barrage item: its text, the users shown with it, and a type number
 * that the barrage widget reads through DataSource.getType.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.widget.barrage.model.DataSource;
import java.util.List;

/**
 * One barrage line shown while a quick date is being set up: what the women want, and who (one or two users).
 */
public class Barrages implements DataSource {
    private String content;
    /**
     * Held as given: the getter returns this same list, so a caller's changes to it show up here.
     */
    private List<SimpleUserInfo> users;
    /**
     * getType returns this value unchanged; getType is the only DataSource method overridden here.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SimpleUserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<SimpleUserInfo> users) {
        this.users = users;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
