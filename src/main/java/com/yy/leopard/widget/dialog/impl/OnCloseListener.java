/*
 * The DialogFragment is passed so the handler can dismiss it itself.
 */
package com.yy.leopard.widget.dialog.impl;

import androidx.fragment.app.DialogFragment;

/** The close icon of a dialog. */
public interface OnCloseListener {
    void onClose(DialogFragment dialog);
}
