/*
 * Declares an empty class with no fields, so only its type carries any meaning.
 */
package com.yy.leopard.business.friends.event;

public class RequesTalkPageWindowEvent {
}
