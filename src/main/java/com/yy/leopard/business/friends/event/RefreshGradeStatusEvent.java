/*
 * Empty marker event with no fields; it carries no data.
 */
package com.yy.leopard.business.friends.event;

public class RefreshGradeStatusEvent {
}
