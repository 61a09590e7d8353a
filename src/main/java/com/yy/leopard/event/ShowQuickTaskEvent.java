/*
 * Carries one final boolean: true asks to show the quick tasks, false to hide them.
 */
package com.yy.leopard.event;

/** Show or hide the quick tasks. */
public class ShowQuickTaskEvent {
    private final boolean show;

    public ShowQuickTaskEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
