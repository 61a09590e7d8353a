/*
 * Carries only an int code fixed at construction, and receivers branch on getType using the codes
 * listed above.
 */
package com.yy.leopard.easeim.event;

/** The user left (0) or was removed from (1) the family. */
public class RefreshLeaveOutFamilyEvent {
    private final int type;

    public RefreshLeaveOutFamilyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
