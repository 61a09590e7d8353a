/*
 * Implementers decide what confirm and cancel do, including whether to dismiss the DialogFragment
 * they are handed.
 */
package com.yy.leopard.widget.dialog.impl;

import androidx.fragment.app.DialogFragment;

/** The confirm and cancel buttons of the content dialogs; the dialog is passed so it can be closed. */
public interface CommonDialogListener {
    void onConfirm(DialogFragment dialog);

    void onCancel(DialogFragment dialog);
}
