package com.yy.qxqlive.multiproduct.live.response;

/** The live room closed: pages opened from it (payment) close too. */
public class LiveFinishEvent {
}
