/*
 * Routes a notice to a web page or an app screen. webUrl picks the address, and only when it finds
 * none does screenIntent try the link as an activity class name.
 */
package com.yy.leopard.business.msg.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.entities.NoticeBean;

/**
 * Opens what a notice points at: its content page or its link when they are web addresses,
 * otherwise a screen of the app named by the link (a class name). Links that match nothing are
 * ignored.
 */
public class NoticeIntentHandler {

    public static void openActByNotice(Context context, NoticeBean notice) {
        if (context == null || notice == null) {
            return;
        }
        String url = webUrl(notice);
        if (url != null) {
            // A web address opens only from an Activity context; from any other context the notice
            // does nothing.
            if (context instanceof Activity) {
                CommonWebViewActivity.openActivity((Activity) context, notice.getTitle(), url);
            }
            return;
        }
        Intent intent = screenIntent(context, notice.getNoticeLink());
        if (intent != null) {
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context needs the new task flag, or
                // Android refuses the start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The web address to show: the content page first, then the link; null when neither is one.
     */
    static String webUrl(NoticeBean notice) {
        if (isWeb(notice.getContentLink())) {
            return notice.getContentLink();
        }
        if (isWeb(notice.getNoticeLink())) {
            return notice.getNoticeLink();
        }
        return null;
    }

    static boolean isWeb(String link) {
        return !TextUtils.isEmpty(link) && (link.startsWith("http://") || link.startsWith("https://"));
    }

    /**
     * An intent for the app screen whose class the link names, or null.
     */
    static Intent screenIntent(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        // A link starting with a dot is relative to the app's package, e.g. ".ui.MainActivity" in
        // package com.example.app becomes com.example.app.ui.MainActivity.
        String className = link.startsWith(".") ? context.getPackageName() + link : link;
        Intent intent = new Intent();
        intent.setClassName(context, className);
        // resolveActivity returns null when no installed activity matches the class, so an unknown
        // link produces no intent.
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
