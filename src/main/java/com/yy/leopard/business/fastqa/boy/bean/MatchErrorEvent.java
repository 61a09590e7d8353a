package com.yy.leopard.business.fastqa.boy.bean;

/**
 * Posted when the matching animation can't show the matched drama.
 */
public class MatchErrorEvent {
}
