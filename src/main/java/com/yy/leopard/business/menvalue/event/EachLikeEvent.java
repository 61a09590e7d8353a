/*
 * Carries one MemberChosen. Unlike the other events it has a setter, so a subscriber can replace
 * the member it was built with.
 */
package com.yy.leopard.business.menvalue.event;

import com.yy.leopard.business.menvalue.bean.MemberChosen;

/**
 * Posted when a mutual-like message arrives: the first member of it.
 */
public class EachLikeEvent {

    private MemberChosen member;

    public EachLikeEvent(MemberChosen member) {
        this.member = member;
    }

    public MemberChosen getMember() {
        return member;
    }

    public void setMember(MemberChosen member) {
        this.member = member;
    }
}
