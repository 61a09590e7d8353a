/*
 * An event with no data; receivers can tell it apart only by its type.
 */
package com.yy.leopard.business.msg.favor;

public class RefreshFavorCountEvent {
}
