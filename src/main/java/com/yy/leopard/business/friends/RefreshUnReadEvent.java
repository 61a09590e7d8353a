/*
 * Empty marker event that MessagesInboxDaoUtil posts after unread counts change, telling listeners
 * to recount.
 */
package com.yy.leopard.business.friends;

public class RefreshUnReadEvent {
}
