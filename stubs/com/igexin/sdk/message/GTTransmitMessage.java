// Stand-in for the Getui push SDK's GTTransmitMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** A pass-through push: its payload as sent. */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
