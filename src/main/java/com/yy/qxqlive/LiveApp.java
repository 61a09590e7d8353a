/*
 * Holds one lazily created RTM chat manager for the whole process, built from the application
 * context and initialised before it is first handed out.
 */
package com.yy.qxqlive;

import com.yy.leopard.bizutils.UIUtils;
import com.yy.qxqlive.multiproduct.rtm.rtmtutorial.RtmChatManager;

/**
 * The live rooms' share of the application: one RTM connection manager, created and initialised
 * on first use with the application context.
 */
public class LiveApp {
    /**
     * Volatile so the double-checked lock in getInstance never publishes a half-built instance.
     */
    private static volatile LiveApp sInstance;
    private RtmChatManager mRtmChatManager;

    private LiveApp() {
    }

    public static LiveApp getInstance() {
        if (sInstance == null) {
            synchronized (LiveApp.class) {
                if (sInstance == null) {
                    sInstance = new LiveApp();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized so concurrent first calls create and initialise only one manager.
     */
    public synchronized RtmChatManager getRtmManager() {
        if (mRtmChatManager == null) {
            mRtmChatManager = new RtmChatManager(UIUtils.getContext());
            mRtmChatManager.init();
        }
        return mRtmChatManager;
    }
}
