// Stand-in for the Hyphenate (Easemob) IM SDK's EMCursorResult, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import java.util.List;

/** A page of results. */
public class EMCursorResult<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
