/*
 * Holds log tag strings shared across classes; the private constructor keeps it from being
 * instantiated.
 */
package com.yy.leopard.app;

/** Log tags shared by several classes. */
public class LogTags {

    private LogTags() {
    }

    /** Lifecycle of every screen (BaseActivity). */
    public static final String ACTIVITY_LIFE = "ActivityLife";
}
