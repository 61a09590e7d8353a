package com.yy.leopard.business.fastqa.boy.bean;

/**
 * Posted when the matching animation has run to its end.
 */
public class MatchEndEvent {
}
