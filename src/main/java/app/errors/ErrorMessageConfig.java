/*
 * Maps exceptions to message resource IDs and holds settings that go with them: an enabled flag, a
 * tag, a fallback ID, an exception type and an optional EventBus. getMessageResId asks the
 * ExceptionMessageMap first and falls back to the default resource ID. The fields are public and
 * mutable, so callers can set them directly or through the setters.
 */
package app.errors;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class ErrorMessageConfig {
    public final Resources resources;
    public boolean enabled = true;
    public String tag;

    public final int messageBaseId;
    public int fallbackResId;

    public final int defaultMessageResId;
    /**
     * Created empty in the constructor and filled only through addMapping.
     */
    public final ExceptionMessageMap messageMap;
    public Class<?> exceptionType;
    public EventBus eventBus;

    public ErrorMessageConfig(Resources resources, int messageBaseId, int defaultMessageResId) {
        this.resources = resources;
        this.messageBaseId = messageBaseId;
        this.defaultMessageResId = defaultMessageResId;
        this.messageMap = new ExceptionMessageMap();
    }

    /**
     * Returns this so calls can be chained, as in addMapping(A.class, r1).addMapping(B.class, r2);
     * mapping the same class twice keeps the later ID.
     */
    public ErrorMessageConfig addMapping(Class<? extends Throwable> exceptionClass, int messageResId) {
        messageMap.addMapping(exceptionClass, messageResId);
        return this;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * Checked on each call, so a bus set later through setEventBus takes effect at once; until
     * then the library's default bus is used.
     */
    public EventBus getEventBus() {
        return (eventBus != null) ? eventBus : EventBus.getDefault();
    }

    /**
     * The lookup covers the throwable's class, its mapped superclasses and its cause chain; the
     * throwable must be non-null.
     */
    public int getMessageResId(Throwable throwable) {
        Integer result = messageMap.findMessageResId(throwable);
        if (result != null) {
            return result;
        }
// no match for the class, any superclass or any cause: fall back to default
        Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
        return defaultMessageResId;
    }


    public void setFallbackResId(int fallbackResId) {
        this.fallbackResId = fallbackResId;
    }

    public void setExceptionType(Class<?> exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
