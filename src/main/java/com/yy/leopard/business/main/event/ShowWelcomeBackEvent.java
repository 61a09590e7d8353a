/*
 * A message object holding one WelcomeVip value, passed to the constructor and exposed through a
 * public field, a getter and a setter.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.business.main.bean.WelcomeVip;

public class ShowWelcomeBackEvent {
    public WelcomeVip welcomeVip;

    public ShowWelcomeBackEvent(WelcomeVip welcomeVip) {
        this.welcomeVip = welcomeVip;
    }

    public WelcomeVip getWelcomeVip() {
        return welcomeVip;
    }

    public void setWelcomeVip(WelcomeVip welcomeVip) {
        this.welcomeVip = welcomeVip;
    }
}
