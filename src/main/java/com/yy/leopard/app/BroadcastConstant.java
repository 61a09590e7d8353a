/*
 * Names the local broadcast actions and intent extras that senders and receivers share. Many
 * constants are aliases of one literal, so a receiver that compares with equals against any alias
 * of a group matches a broadcast sent under any other alias; changing one literal changes every
 * alias with it.
 */
package com.yy.leopard.app;

/**
 * Local broadcasts between the message handlers and the screens (BaseActivity's receivers).
 * Senders and receivers name the same action or extra under different names; each group below
 * shares one value, so every sender reaches the receiver that is registered for it.
 */
public class BroadcastConstant {

    /**
     * Only static constants; the class is never instantiated.
     */
    private BroadcastConstant() {
    }

    // GlobalReceiver: top banner shown / closed, first-integral dialog closed
    public static final String ACTION_GLOBAL = "com.yy.leopard.action.GLOBAL";
    public static final String ACTION_HEADER_BANNER = ACTION_GLOBAL;
    public static final String COMMON_ACTION = ACTION_GLOBAL;

    // TopReceiver: pop-ups of the screen in front (snackbar, invitations, gift received)
    public static final String ACTION_TOP_MSG = "com.yy.leopard.action.TOP_MSG";
    /**
     * Both names send the same action, and KEY_SHOW_TYPE tells the pop-ups apart.
     */
    public static final String ACTION_SHOW = ACTION_TOP_MSG;
    public static final String ACTION_SHOW_POPUP = ACTION_TOP_MSG;

    // TimeLimitedGoodReceiver
    public static final String ACTION_TIME_LIMITED_GOOD = "com.yy.leopard.action.TIME_LIMITED_GOOD";
    /**
     * Despite its general name, BROADCAST_ACTION equals only the time-limited-good action.
     */
    public static final String BROADCAST_ACTION = ACTION_TIME_LIMITED_GOOD;

    // FirstGetGiftReceiver
    public static final String ACTION_FIRST_GET_GIFT = "com.yy.leopard.action.FIRST_GET_GIFT";
    public static final String ACTION_DIALOG = ACTION_FIRST_GET_GIFT;
    public static final String ACTION_COMMON = ACTION_FIRST_GET_GIFT;

    /** Extra: what the receiver is to do. */
    public static final String KEY_ACTION_TYPE = "action_type";
    /**
     * Five names for one extra key, so a value put under any of them is read under any other.
     */
    public static final String KEY_ACTION = KEY_ACTION_TYPE;
    public static final String COMMON_ACTION_TYPE = KEY_ACTION_TYPE;
    public static final String EXTRA_TYPE = KEY_ACTION_TYPE;
    public static final String BROADCAST_TYPE = KEY_ACTION_TYPE;

    /** Values of KEY_ACTION_TYPE for the top banner. */
    public static final String ACTION_SHOW_HEADER = "ACTION_SHOW_HEADER";
    /**
     * Same value as ACTION_SHOW_HEADER, so a receiver cannot tell a time update from a show;
     * HEADER_DISMISS below likewise equals ACTION_CLOSE_HEADER.
     */
    public static final String HEADER_TIME_UPDATE = ACTION_SHOW_HEADER;
    public static final String ACTION_CLOSE_HEADER = "ACTION_CLOSE_HEADER";
    public static final String HEADER_DISMISS = ACTION_CLOSE_HEADER;

    /** Extra of ACTION_TOP_MSG: which pop-up. */
    public static final String KEY_SHOW_TYPE = "show_type";
    public static final String KEY_POPUP_TYPE = KEY_SHOW_TYPE;
    public static final String KEY_UID = "uid";
    public static final String KEY_USER_ID = KEY_UID;
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ICON = "icon";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_EXT = "ext";
}
