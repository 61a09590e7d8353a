// Stands in for the card-payment plugin's password field (the plugin's SDK is not served): a plain text field whose digits show as dots.
package com.brinetec.android.plugin.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** The PIN field of the plugin's keypad; the keypad fills it, so it takes no typing of its own. */
public class MyPasswordView extends EditText {

    public MyPasswordView(Context context) {
        this(context, null);
    }

    public MyPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFocusable(false);
    }
}
