/*
 * A plain holder of one web-page event, an id and a string-to-string map; both stay null until
 * set, and the map is kept as passed, not copied.
 */
package com.yy.leopard.analytics.objects;

import java.util.Map;

/** An event a web page reports through the JS bridge: its id and parameters. */
public class WebEvent {
    private String eventId;
    private Map<String, String> params;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }


}
