/*
 * Detects the soft keyboard on each layout pass by comparing the root view's height with the
 * bottom of the window's visible frame, and shows or hides the keyboard through
 * InputMethodManager. The constructor registers the instance as a global layout listener.
 * onGlobalLayout then turns each pass into an open or closed edge using the keyboardOpened flag,
 * and listeners hear only those edges. Listeners can be added or removed at any time, even while
 * being notified.
 */
package com.yy.util.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows and hides the soft keyboard, and tells listeners when it opens or closes under a root
 * view (by watching how much of the view stays visible).
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    /** A covered strip smaller than this share of the root is taken as system bars, not a keyboard. */
    private static final float MIN_KEYBOARD_SHARE = 0.15f;

    /**
     * The copy-on-write list lets a listener remove itself inside its callback without disturbing
     * the loop that is calling it.
     */
    private final List<SoftKeyboardStateListener> listeners = new CopyOnWriteArrayList<>();
    private final View rootView;
    /**
     * Holds the last reported state, so repeated layout passes with the keyboard still up report
     * nothing new.
     */
    private boolean keyboardOpened;

    public SoftKeyBroadManager(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int total = rootView.getRootView().getHeight();
        // Pixels below the visible area. For example, a 2000 px root with a visible bottom of 1200
        // has 800 px covered, which is above the 300 px threshold, so the keyboard is reported
        // open with height 800.
        int covered = total - visible.bottom;
        if (!keyboardOpened && covered > total * MIN_KEYBOARD_SHARE) {
            keyboardOpened = true;
            for (SoftKeyboardStateListener l : listeners) {
                l.onSoftKeyboardOpened(covered);
            }
        } else if (keyboardOpened && covered <= total * MIN_KEYBOARD_SHARE) {
            // Closing needs the covered strip back at or below 15 percent; a 2000 px root with 200
            // px of bars counts as closed.
            keyboardOpened = false;
            for (SoftKeyboardStateListener l : listeners) {
                l.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public static void showKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        // Focuses the field first so the input method has a view to attach to. SHOW_IMPLICIT is a
        // request that the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides by the field's window token; a field not attached to a window has none.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
