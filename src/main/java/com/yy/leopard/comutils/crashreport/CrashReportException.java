/*
 * Unchecked exception with a static helper that builds a tagged message, writes it to the log
 * file, then hands a new instance of this class to the crash proxy.
 */
package com.yy.leopard.comutils.crashreport;

import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.crash.CrashReportProxy;

/** A fault reported to the crash service with the build it happened in. */
public class CrashReportException extends RuntimeException {

    public CrashReportException(String message) {
        super(message);
    }

    /** Reports "publicText >> build [publishTime] text" and keeps it in the log file. */
    public static void report(String publishTime, String publicText, String text) {
        // For example, ("b7", "pay", "timeout") gives "pay >> build [b7] timeout".
        String msg = publicText + " >> build [" + publishTime + "] " + text;
        LogUtil.saveLog("CrashReport", msg);
        CrashReportProxy.reportException(new CrashReportException(msg));
    }
}
