/*
 * Changes only the unit used for unsuffixed font sizes; all tag parsing stays in
 * CustomerTagHandler.
 */
package com.yy.leopard.widget;

import android.util.TypedValue;

/** Font tags as in CustomerTagHandler, a bare size number read as sp. */
public class CustomerFontTagHandler extends CustomerTagHandler {

    @Override
    protected int defaultUnit() {
        return TypedValue.COMPLEX_UNIT_SP;
    }
}
