/*
 * Gives the application context through UIUtils and runs work on the main thread, immediately if
 * the caller is already on it.
 */
package ui;

import android.content.Context;
import android.os.Looper;

import com.yy.leopard.bizutils.UIUtils;

/** Screen helpers of the pay pages: the application context and work on the main thread. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static Context getApplicationContext() {
        return UIUtils.getContext().getApplicationContext();
    }

    /** Runs r at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable r) {
        // Comparing loopers identifies the main thread; running inline there keeps the task
        // synchronous with the caller, while other threads hand it to UIUtils.post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            UIUtils.post(r);
        }
    }
}
