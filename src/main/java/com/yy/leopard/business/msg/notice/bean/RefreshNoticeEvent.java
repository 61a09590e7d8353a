/*
 * An empty marker class; it carries no data, so only its type tells receivers what happened.
 */
package com.yy.leopard.business.msg.notice.bean;

public class RefreshNoticeEvent {
}
