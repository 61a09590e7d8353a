/*
 * Plain holder whose name and parameter map start null and are set separately; the map is kept by
 * reference, so the caller's later edits show through.
 */
package com.yy.qxqlive.pay;

import java.util.Map;

/**
 * An analytics event reported by a live H5 page: its name and, optionally, its parameters.
 */
public class UmsEvent {

    private String eventName;
    private Map<String,String> params;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }
}
