/*
 * Drives a KeyboardView with an ID-card key layout and writes its key codes straight into one
 * EditText, while that field is kept from opening the system keyboard. Showing and hiding are left
 * to the caller, through the view's visibility.
 */
package com.yy.leopard.business.user.holder;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.yy.leopard.R;

/**
 * An on-screen keyboard for ID card numbers (digits and X) typed into one field, used instead of
 * the system keyboard.
 */
public class CustomKeyboard {
    /** Key code of the X key in the keyboard's XML. */
    public static final int KEYCODE_X = 'X';

    private final MyKeyboardView keyboardView;
    private final EditText editText;

    public CustomKeyboard(Activity activity, MyKeyboardView keyboardView, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
        // Otherwise, focusing the field would bring up the system input method over this keyboard.
        editText.setShowSoftInputOnFocus(false);
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_id_card));
        // No key preview pop-up appears on press.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setEnabled(true);
        // Only onKey acts; presses, releases, text and swipes are ignored.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                applyKey(CustomKeyboard.this.editText, primaryCode);
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    /** A digit or X goes in at the cursor (replacing a selection); delete removes what is before it. */
    static void applyKey(EditText editText, int primaryCode) {
        Editable text = editText.getText();
        // getSelectionStart can be -1 when the field has no cursor, so start is raised to 0. end
        // is never below start, which keeps the delete and replace ranges valid.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        // With "12345" and the cursor after the 3, delete removes the 3 and leaves "1245". With
        // "234" selected, the selection is removed instead.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if ((primaryCode >= '0' && primaryCode <= '9') || primaryCode == KEYCODE_X) {
            // Only codes '0' to '9' and 'X' are inserted; a lowercase x and any other code are
            // ignored, and nothing here limits the length.
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShowKeyboard() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}
