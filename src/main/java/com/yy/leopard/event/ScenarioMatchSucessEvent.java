/*
 * Carries one int type code, set once in the constructor and never changed.
 */
package com.yy.leopard.event;

/** A scenario match succeeded (type). */
public class ScenarioMatchSucessEvent {
    private final int type;

    public ScenarioMatchSucessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
