/*
 * Holds request parameters for chaining; unlike headers, a null value is kept under its key, and
 * only a null key is ignored.
 */
package com.yy.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters by name, in the order they were put.
 */
public class HttpParams {

    private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public HttpParams put(String key, Object value) {
        if (key != null) {
            params.put(key, value);
        }
        return this;
    }

    /** Copies the other set's entries in; a set put into itself stays as it is. */
    public HttpParams put(HttpParams other) {
        if (other != null && other != this) {
            params.putAll(other.params);
        }
        return this;
    }

    /**
     * Returns the live map, so changes made through it show up in this set.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public boolean isEmpty() {
        return params.isEmpty();
    }
}
