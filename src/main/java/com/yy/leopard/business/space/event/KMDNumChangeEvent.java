/*
 * Immutable carrier of another user's id and the new KMD count with them, both kept as strings.
 */
package com.yy.leopard.business.space.event;

/**
 * The KMD count with another user changed (pushed by the server).
 */
public class KMDNumChangeEvent {
    private String otherUid;
    private String kmdNum;

    public KMDNumChangeEvent(String otherUid, String kmdNum) {
        this.otherUid = otherUid;
        this.kmdNum = kmdNum;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public String getKmdNum() {
        return kmdNum;
    }
}
