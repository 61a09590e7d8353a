/*
 * Holds header names and values in insertion order for chaining. A null name or value is ignored,
 * and another set's entries overwrite same-named ones. getHeaders hands out the live map itself.
 */
package com.yy.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers by name.
 */
public class HttpHeaders {

    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public HttpHeaders put(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public HttpHeaders put(HttpHeaders other) {
        if (other != null && other != this) {
            headers.putAll(other.headers);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
