/*
 * Stores the tip as given, even null; the getter replaces null with an empty string, so callers
 * never receive null.
 */
package com.yy.leopard.multiproduct.event;

/**
 * No face was seen during a video call; carries the server's penalty text (empty for the default
 * notice).
 */
public class NofaceEvent {
    private String noFaceTips;

    public NofaceEvent(String noFaceTips) {
        this.noFaceTips = noFaceTips;
    }

    public String getNoFaceTips() {
        return noFaceTips == null ? "" : noFaceTips;
    }
}
