package com.yy.leopard.business.msg.constants;

/**
 * The view styles the chat list can show: every code declared in {@link ViewStyle}, as public
 * fields (incoming messages of other styles are not stored).
 */
public class ViewStyleImpl implements ViewStyle {
}
