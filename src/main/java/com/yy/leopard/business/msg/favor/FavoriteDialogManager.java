/*
 * Shows like, favour and private-chat notices through one eager singleton. showDialog puts the
 * first-use guide dialog over the current top activity, and only when that is a FragmentActivity
 * that isn't finishing. Every other method is a toast through ToolsUtil, so none of them depends
 * on the top activity.
 */
package com.yy.leopard.business.msg.favor;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;

/**
 * Notices about likes, favour and private chats, shown over whichever screen is on top.
 */
public class FavoriteDialogManager {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final FavoriteDialogManager INSTANCE = new FavoriteDialogManager();

    private FavoriteDialogManager() {
    }

    public static FavoriteDialogManager getInstance() {
        return INSTANCE;
    }

    /** The one-time guide that explains liking and favour ratings. */
    public void showDialog() {
        // The top activity may be null or some other type, and instanceof covers both.
        Activity top = LeopardApp.getInstance().getTopActivity();
        // Showing on a finishing activity is skipped, so that call simply does nothing.
        if (top instanceof FragmentActivity && !top.isFinishing()) {
            new FavorFirstGuideDialog().show(((FragmentActivity) top).getSupportFragmentManager());
        }
    }

    /** The favour a chat earned. */
    public void show(String num) {
        // The favour count is inserted as text into the string resource and uses the application
        // context, not an activity.
        ToolsUtil.showToast(LeopardApp.getInstance().getString(R.string.favor_chat_reward, num));
    }

    /**
     * Both overloads pass straight to ToolsUtil.showToast.
     */
    public void showToast(int resId) {
        ToolsUtil.showToast(resId);
    }

    public void showToast(String msg) {
        ToolsUtil.showToast(msg);
    }

    public void showGiftSent(String giftImg) {
        ToolsUtil.showToast(R.string.favor_gift_sent_chat_opened);
    }

    public void showPrivateChatOpened() {
        ToolsUtil.showToast(R.string.favor_private_chat_opened);
    }
}
