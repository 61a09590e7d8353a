package com.yy.leopard.business.square.event;

/**
 * Posted by the main screen when its square tab is tapped again: the square lists scroll to the top.
 */
public class SquareGoToTopEvent {
}
