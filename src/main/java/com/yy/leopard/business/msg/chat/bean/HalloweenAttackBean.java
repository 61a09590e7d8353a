/*
 * Barrage data item holding an attack type and an HTML string.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.widget.barrage.model.DataSource;

public class HalloweenAttackBean implements DataSource {

    private int attackType;
    private String html;

    public int getAttackType() {
        return attackType;
    }

    public String getHtml() {
        return html==null?"":html;
    }

    public void setAttackType(int attackType) {
        this.attackType = attackType;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public int getType() {
        return 0;
    }
}
