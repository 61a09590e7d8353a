/*
 * Receives the number of items still queued after each send, including items requeued for another
 * round.
 */
package com.yy.leopard.widget.barrage.adapter;

/** Told how many items are still waiting each time the barrage sends one off. */
public interface SurplusDataListener {
    void surplusData(int surplusCount);
}
