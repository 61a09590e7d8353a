/*
 * Runnable that keeps its context only through a weak reference, so queuing it does not stop that
 * context from being collected.
 */
package app.image;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextRunnable implements Runnable {
    public WeakReference<Context> contextRef;
    public ContextRunnable(Context activity) {
        contextRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        Context context=contextRef.get();
    }
}
