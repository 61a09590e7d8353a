/*
 * Single-method callback; each implementer decides how it scrolls to the position.
 */
package com.yy.leopard.business.square.adapter;

/**
 * A page of the square tabs that can scroll its list to a position (the tab host calls it with 0
 * when the current tab is tapped again).
 */
public interface SmoothToListener {
    void smoothTo(int position);
}
