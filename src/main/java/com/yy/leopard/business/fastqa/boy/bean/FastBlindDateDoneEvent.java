/*
 * Event whose uid is a public field. The constructor sets it, but it is not final, so code holding
 * the event can change it.
 */
package com.yy.leopard.business.fastqa.boy.bean;

/**
 * Posted when a quick date with the user uid has ended.
 */
public class FastBlindDateDoneEvent {
    public String uid;

    public FastBlindDateDoneEvent(String uid) {
        this.uid = uid;
    }
}
