package ui;

import android.content.Context;
import android.os.Looper;

import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;

/** Screen helpers of the pay pages: the app context, status bar height, work on the main thread and toasts. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static Context getContext() {
        return UIUtils.getContext();
    }

    public static Context getApplicationContext() {
        return UIUtils.getContext().getApplicationContext();
    }

    public static int getStatusBarHeight(Context context) {
        return UIUtils.getStatusBarHeight(context);
    }

    /** Runs r at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            UIUtils.post(r);
        }
    }

    public static void showToast(String msg) {
        ToolsUtil.showToast(msg);
    }

    public static void showMessage(String msg) {
        ToolsUtil.showToast(msg);
    }

    public static void showErrorToast(String msg) {
        ToolsUtil.showToast(msg);
    }
}
