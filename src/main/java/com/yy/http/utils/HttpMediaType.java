/*
 * Picks the host a request is sent to; the client maps each constant to a base URL.
 */
package com.yy.http.utils;

/**
 * Which server a request goes to: each type has its own host, set on the client.
 */
public enum HttpMediaType {
    /** The API server. */
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
    /** The live-room API server. */
    LIVE,
    /** The client log server. */
    LOG
}
