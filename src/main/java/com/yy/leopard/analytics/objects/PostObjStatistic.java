/*
 * A plain holder of one counted statistic; all three fields are text, stay null until set, and
 * nothing checks their values.
 */
package com.yy.leopard.analytics.objects;

/** A counted statistic: its target, when, and extra info. */
public class PostObjStatistic {
    private String target;
    private String time;
    private String info;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }


}
