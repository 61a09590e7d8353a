/*
 * Has no fields; only its type carries meaning.
 */
package com.yy.leopard.business.msg.chat.event;

public class ShowLuckGuyEvent {
}
