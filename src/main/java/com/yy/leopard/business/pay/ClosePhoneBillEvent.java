package com.yy.leopard.business.pay;

/**
 * Posted when the phone-bill page should close.
 */
public class ClosePhoneBillEvent {
}
