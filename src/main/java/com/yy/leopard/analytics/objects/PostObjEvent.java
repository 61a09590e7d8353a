/*
 * A plain data holder for one logged analytics event. Each field is set through its setter and
 * read back through its getter with no checks, so any field stays null until it is set.
 */
package com.yy.leopard.analytics.objects;

import java.util.Map;

/**
 * One analytics event as it is logged: what (target), when (time, ms as text), by which build
 * (releasecode) and its parameters. One event is one JSON line of a log file.
 */
public class PostObjEvent {
    private String target;
    private String time;
    private String releasecode;
    private String page;
    /**
     * The setter keeps the map passed in, not a copy, so later changes the caller makes to that
     * map show up in the event.
     */
    private Map<String, Object> params;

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

    public String getReleasecode() {
        return releasecode;
    }

    public void setReleasecode(String releasecode) {
        this.releasecode = releasecode;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }


}
