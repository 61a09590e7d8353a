/*
 * Holds an icon and a text line for one barrage bullet. The getters return "" for null, and
 * getType always reports 0 as the DataSource type.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.widget.barrage.model.DataSource;

public class TaskBullet implements DataSource {
    private String icon;
    private String desc;

    public String getDesc() {
        if(desc==null){
            return "";
        }
        return desc;
    }

    public String getIcon() {
        if(icon==null){
            return "";
        }
        return icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int getType() {
        return 0;
    }

}
