/*
 * Decides from a touch's screen position whether it fell inside a view, so that a touch outside a
 * focused EditText can hide the soft keyboard through hideKeyboard.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Where a touch landed, and the soft keyboard around it. */
public class CheckClickEventUtils {

    private CheckClickEventUtils() {
    }

    /** The touch ev is inside view on the screen. */
    public static boolean isTouchInView(MotionEvent ev, View view) {
        if (ev == null || view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] loc = new int[2];
        // The view position and getRawX/getRawY are both screen coordinates, so they compare
        // directly; touches on the edges count as inside.
        view.getLocationOnScreen(loc);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight();
    }

    /** A touch outside the focused text field hides the keyboard. */
    public static boolean isShouldHideKeyboard(View focused, MotionEvent ev) {
        return focused instanceof EditText && !isTouchInView(ev, focused);
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
