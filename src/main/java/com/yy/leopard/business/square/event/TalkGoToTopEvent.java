package com.yy.leopard.business.square.event;

/**
 * Posted by the main screen when its discover tab is tapped again: the user list scrolls to the top.
 */
public class TalkGoToTopEvent {
}
