/*
 * Holds an activity and a HandleRetain callback; handleExitLogin calls the callback directly, with
 * no retain offer in between.
 */
package com.yy.leopard.bizutils;

import android.app.Activity;

/**
 * The user asked to leave the app: whatever should keep them is offered first, then the exit goes
 * on (HandleRetain.continueHandleExitLogin).
 */
public class RetainHandler {

    public interface HandleRetain {
        void continueHandleExitLogin();
    }

    private final Activity activity;
    private final HandleRetain handleRetain;

    public RetainHandler(Activity activity, HandleRetain handleRetain) {
        this.activity = activity;
        this.handleRetain = handleRetain;
    }

    /** Nothing is pending that would keep the user here, so the exit goes on. */
    public void handleExitLogin() {
        // With a null callback, or an activity that ToolsUtil reports as unavailable, the exit is
        // dropped silently.
        if (handleRetain != null && !ToolsUtil.isActivityUnavailable(activity)) {
            handleRetain.continueHandleExitLogin();
        }
    }
}
