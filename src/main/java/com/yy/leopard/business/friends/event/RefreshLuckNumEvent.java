/*
 * Empty marker event with no fields; posting it is the whole message.
 */
package com.yy.leopard.business.friends.event;

public class RefreshLuckNumEvent {
}
