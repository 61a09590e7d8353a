/*
 * Takes no arguments, so the implementer gets no handle on the dialog or its data.
 */
package com.yy.leopard.widget.dialog.impl;

/** The single button of a one-button dialog. */
public interface DialogModelOneClickListener {
    void clickButton();
}
