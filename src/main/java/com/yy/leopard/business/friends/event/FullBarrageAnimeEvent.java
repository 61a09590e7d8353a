/*
 * Event carrying one text, barrageText, through plain accessors.
 */
package com.yy.leopard.business.friends.event;

public class FullBarrageAnimeEvent {
    private String barrageText;

    public String getBarrageText() {
        return barrageText;
    }

    public void setBarrageText(String barrageText) {
        this.barrageText = barrageText;
    }
}
