/*
 * Single-method callback interface; implementers react in onChooseNo.
 */
package com.yy.leopard.business.fastqa.listerner;

/**
 * Told by the send-gift dialog of a quick date that the man chose not to send one.
 */
public interface FastQASendGiftListener {
    void onChooseNo();
}
