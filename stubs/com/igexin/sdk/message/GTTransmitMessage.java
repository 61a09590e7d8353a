// Stand-in for the Getui push SDK's GTTransmitMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** A pass-through push: its payload as sent. No push arrives here, so none is made. */
public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
