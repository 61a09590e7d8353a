/*
 * Plain static int flags, all starting at 0, with no accessors or synchronization; any code may
 * read or assign them directly.
 */
package com.yy.leopard.config;

/** The current user's switches as the server last reported them (1 on, 0 off). */
public class UserStateConfig {
    public static int assistantAuthState = 0;
    public static int audioCallAuthStatus = 0;
    public static int autoChat = 0;
    public static int autoReceiveGift = 0;
    public static int privateChatSwitch = 0;
    public static int sendGiftSmsState = 0;
    public static int superExposureStatus = 0;
    public static int videoOpenStatus = 0;

    /**
     * The private constructor means only the statics are used.
     */
    private UserStateConfig() {
    }
}
