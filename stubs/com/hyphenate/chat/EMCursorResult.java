// Stand-in for the Hyphenate (Easemob) IM SDK's EMCursorResult, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import java.util.List;

/** A page of results and where the next page starts. */
public class EMCursorResult<T> {
    private List<T> data;
    private String cursor;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
