/*
 * Carries one int event code to listeners on the bus; the code is fixed at construction.
 */
package com.renmevo.upgrade;

/**
 * Posted on the EventBus by the upgrade screen for the statistics: 1 upgrade (or retry) clicked,
 * 2 cancelled, 3 download finished, 4 installer started.
 */
public class UpgradeEvent {

    private final int type;

    public UpgradeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
