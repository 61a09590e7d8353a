/*
 * Only the int is delivered; what each value means is up to the dialog that calls it.
 */
package com.yy.leopard.widget.dialog.impl;

/** A dialog went away; the int tells how (a tag or reason the dialog chooses). */
public interface OnDismissListener {
    void onDismiss(int tag);
}
