/*
 * Holder of three string fields with getters and setters; all start null and are returned exactly
 * as stored, and nothing here splits k or checks u.
 */
package com.yy.leopard.config.bean;

/** A custom expression: m its name, k the comma-separated words it answers to, u its file. */
public class GifResouceBean {
    private String k;
    private String m;
    private String u;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }


}
