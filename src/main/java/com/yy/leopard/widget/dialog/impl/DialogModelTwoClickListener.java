/*
 * The left and right buttons get separate callbacks, each with no arguments or dialog reference.
 */
package com.yy.leopard.widget.dialog.impl;

/** The two buttons of a two-button dialog. */
public interface DialogModelTwoClickListener {
    void leftButtonClick();

    void rightButtonClick();
}
