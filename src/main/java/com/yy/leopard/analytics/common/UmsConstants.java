/*
 * Holds the fixed settings of the analytics uploader: whether it logs, how many events it batches
 * before sending, and the upload address, which is built from the client log host.
 */
package com.yy.leopard.analytics.common;

import com.yy.leopard.BuildConfig;
import com.yy.leopard.bizutils.ToolsUtil;

/** Settings of the analytics. */
public class UmsConstants {
    /** Logs what the analytics does (debug builds). */
    public static final boolean DEBUG = BuildConfig.DEBUG;
    /** The path of the log upload on the log host. */
    public static final String UPLOAD_PATH = "/client/log";
    /** Events kept before the log is sent. */
    public static final int FLUSH_COUNT = 30;

    private UmsConstants() {
    }

    /**
     * The analytics name of the app is the build's application id.
     */
    public static String getUmsAppName() {
        return BuildConfig.APPLICATION_ID;
    }

    /** Where logs are sent: the log host (configured, else the build's). */
    public static String getUmsUploadUrl() {
        return ToolsUtil.getClientLogHost() + UPLOAD_PATH;
    }
}
