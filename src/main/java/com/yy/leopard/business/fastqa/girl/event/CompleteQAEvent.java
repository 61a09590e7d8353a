package com.yy.leopard.business.fastqa.girl.event;

/**
 * Posted when a question has been answered.
 */
public class CompleteQAEvent {
}
