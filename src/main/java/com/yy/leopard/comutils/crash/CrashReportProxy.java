/*
 * Wraps the Bugly CrashReport SDK. initCrashReport fills a UserStrategy with channel and version,
 * sets the scene tag and user id, then starts reporting with the app id that ToolsUtil.isDebug()
 * selects. The three typed report helpers build a message from the caller's text plus the publish
 * day, wrap it in their own exception type, and upload it through reportException.
 */
package com.yy.leopard.comutils.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.crashreport.HttpCallbackException;

import com.yy.leopard.bizutils.UIUtils;

public class CrashReportProxy {

    //替换自己的APPID
    public interface CrashProductConfig {
        String RELEASE_APP_ID = "YOUR_BUGLY_RELEASE_APP_ID";
        String DEBUG_APP_ID = "YOUR_BUGLY_DEBUG_APP_ID";
    }

    public static void initCrashReport(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // The channel is a fixed prefix followed by the build channel; the debug branch later
        // prepends "[D]" to it.
        String appChannel = "XXJ-HUOYAN_ZJXQ_03_" + ToolsUtil.getChannel(context);
        // Both branches set the same strategy fields; only the debug one prefixes channel and
        // version with "[D]" and uses DEBUG_APP_ID, so debug and release reports are sent under
        // separate app ids.
        if (!ToolsUtil.isDebug()) {//release版本
            strategy.setAppChannel(appChannel);
            strategy.setAppVersion(ToolsUtil.getPublishTimeInDay() + ToolsUtil.getMetaData("baseType", context));
            CrashReport.setUserSceneTag(UIUtils.getContext(), 1);
            CrashReport.setUserId(UserUtil.getUidString());
            // In this branch isDebug() is false, so the SDK starts in non-debug mode.
            CrashReport.initCrashReport(context, CrashProductConfig.RELEASE_APP_ID, ToolsUtil.isDebug(), strategy);
        } else {//debug版本
            appChannel = "[D]" + appChannel;
            strategy.setAppChannel(appChannel);
            String appVersion = "[D]" + ToolsUtil.getPublishTimeInDay() + ToolsUtil.getMetaData("baseType", context);
            strategy.setAppVersion(appVersion);
            CrashReport.setUserSceneTag(UIUtils.getContext(), 1);
            CrashReport.setUserId(UserUtil.getUidString());
            CrashReport.initCrashReport(context, CrashProductConfig.DEBUG_APP_ID, ToolsUtil.isDebug(), strategy);
        }

    }

    /**
     * 上报异常
     */
    public static void reportException(Exception e) {
        // Sends an exception the caller has already caught as a handled report instead of a crash.
        CrashReport.postCatchedException(e);
    }

    public static void reportChatException(String publicText, String text) {
        // With publicText "send", publish day D and text "timeout", the message is "send >>
        // 当前release版本:[D]timeout"; text follows the bracket with no separator.
        String msg = publicText + " >> 当前release版本:[" + ToolsUtil.getPublishTimeInDay() + "]" + text;
        reportException(new ChatException(msg));
    }

    public static void reportHttpCallbackException(String publicText, String text) {
        String msg = publicText + " >> 当前release版本:[" + ToolsUtil.getPublishTimeInDay() + "]" + text;
        reportException(new HttpCallbackException(msg));
    }

    public static void reportMessageInboxException(String publicText, String text) {
        String msg = publicText + " >> 当前release版本:[" + ToolsUtil.getPublishTimeInDay() + "]" + text;
        reportException(new MessageInboxException(msg));
    }

    /**
     * 更新用户id
     */
    public static void updateUserId(String id) {
        CrashReport.setUserId(UserUtil.getUidString());
    }
}
