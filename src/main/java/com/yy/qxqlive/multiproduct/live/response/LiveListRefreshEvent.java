package com.yy.qxqlive.multiproduct.live.response;

/** A room was left or closed: lists of rooms reload. */
public class LiveListRefreshEvent {
}
