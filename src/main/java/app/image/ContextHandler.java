/*
 * Handler that holds its context only weakly, so a pending message cannot keep an activity alive;
 * contextRef.get() may return null.
 */
package app.image;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class ContextHandler extends Handler{

        public WeakReference<Context> contextRef=null;

        public ContextHandler(Context activity) {
            contextRef = new WeakReference<>(activity);
        }
}
