package com.yy.qxqlive.pay;

/**
 * Posted when the live pay page closes, so that the live web page reloads.
 */
public class ClosePayInterceptEvent2 {
}
