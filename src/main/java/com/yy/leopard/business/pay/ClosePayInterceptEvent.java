package com.yy.leopard.business.pay;

/**
 * Posted when the pay page closes, so that the chat can drop its pay intercept.
 */
public class ClosePayInterceptEvent {
}
