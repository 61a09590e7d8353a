/*
 * Wraps a Handler: handleMessage forwards each message to the wrapped target, while
 * dispatchMessage catches and discards any Exception thrown during dispatch.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

/**
 * 包装原 Handler，吞掉分发消息时抛出的异常
 */
public class SafeHandler extends Handler {

    private Handler target;

    public SafeHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            // 忽略 Toast 显示时出现的异常
        }
    }

    @Override
    public void handleMessage(Message message) {
        target.handleMessage(message);
    }
}
