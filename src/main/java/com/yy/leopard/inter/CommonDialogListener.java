/*
 * Implementers must supply both callbacks; neither has a default.
 */
package com.yy.leopard.inter;

/** The two answers of a yes/no dialog; the dialog closes itself, so neither passes it on. */
public interface CommonDialogListener {
    void onConfirm();

    void onCancel();
}
