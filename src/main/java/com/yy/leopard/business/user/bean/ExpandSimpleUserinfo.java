/*
 * Adds to the public user card a server-sent new-user flag and a client-only choose state that
 * list screens flip when the user is picked.
 */
package com.yy.leopard.business.user.bean;

/**
 * A recommended user: the public card plus a "new" flag from the server and a local pick state.
 */
public class ExpandSimpleUserinfo extends SimpleUserInfo {
    /** 1 marks a newly joined user. */
    private int isNew;
    private boolean choose;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
