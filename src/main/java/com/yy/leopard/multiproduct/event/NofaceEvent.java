package com.yy.leopard.multiproduct.event;

/**
 * Posted when no face was seen in a video call; noFaceTips is the server's notice, empty for the
 * default one.
 */
public class NofaceEvent {
    private final String noFaceTips;

    public NofaceEvent(String noFaceTips) {
        this.noFaceTips = noFaceTips;
    }

    public String getNoFaceTips() {
        return noFaceTips;
    }
}
