/*
 * Implementers must supply both methods; neither callback takes an argument.
 */
package com.yy.leopard.multiproduct.videoline.listener;

/**
 * The answer and refuse buttons of an incoming video call.
 */
public interface VideoCallListener {
    void onClickAccept();

    void onClickRefuse();
}
