/*
 * Subclasses KeyboardView only so that layouts can name it. The constructors taking attributes are
 * the ones inflation calls, and the keys are set later.
 */
package com.yy.leopard.business.user.holder;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard view placed in the ID number screens' layouts; {@link CustomKeyboard} gives it its
 * keys and handles them.
 */
public class MyKeyboardView extends KeyboardView {

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
