/*
 * Sizes and places a dialog's window by editing its layout attributes and writing them back; the
 * context only supplies the screen width.
 */
package com.yy.util.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings for dialogs.
 */
public class DialogUtils {

    /** Stretches the dialog's window across the screen and docks it at the bottom. */
    public static void setFullWidthScreen(Dialog dialog, Context context) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the full screen width in pixels; the height follows the content.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
