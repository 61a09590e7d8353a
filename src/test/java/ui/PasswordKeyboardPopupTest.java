/*
 * Drives PasswordKeyboardPopup shown over a Robolectric activity and checks its keypad through the
 * views of its content. tap finds each digit's key by the text on it, because key positions are
 * shuffled, and clicks it. The test walks one full input: delete on an empty field, four digits, a
 * delete, then two more and the sixth digit that sends the PIN to the callback, followed by close.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The card plugin's PIN keypad: its ten keys carry each digit once in shuffled order, tapped digits
 * fill the password field, delete takes the last one off, the sixth digit reports the PIN, and
 * closing reports "fail" unless the next report was suppressed.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordKeyboardPopupTest {

    /**
     * Ids of the ten digit keys; their faces are shuffled, so an id says nothing about the digit
     * it shows.
     */
    private static final int[] KEYS = {R.id.brinetec_ckb_digit_0, R.id.brinetec_ckb_digit_1, R.id.brinetec_ckb_digit_2,
            R.id.brinetec_ckb_digit_3, R.id.brinetec_ckb_digit_4, R.id.brinetec_ckb_digit_5, R.id.brinetec_ckb_digit_6,
            R.id.brinetec_ckb_digit_7, R.id.brinetec_ckb_digit_8, R.id.brinetec_ckb_digit_9};

    /** Taps, for each digit, the key that shows it. */
    private static void tap(View keypad, String digits) {
        for (char d : digits.toCharArray()) {
            for (int id : KEYS) {
                Button key = keypad.findViewById(id);
                // With each digit on exactly one key, every character gives one click; "45" clicks
                // the key showing 4, then the one showing 5.
                if (key.getText().toString().equals(String.valueOf(d))) {
                    key.performClick();
                }
            }
        }
    }

    @Test
    public void keypadTakesSixDigitsReportsThemAndFailsOnClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reports = new ArrayList<>();
        PasswordKeyboardPopup popup = PasswordKeyboardPopup.show(activity, activity.getWindow().getDecorView(),
                (status, pin) -> reports.add(status + ":" + pin));
        assertTrue(popup.isShowing());
        View keypad = popup.getContentView();
        TextView field = keypad.findViewById(R.id.brinetec_pwkeyboard_passwordview);
        View delete = keypad.findViewById(R.id.brinetec_ckb_digit_backBtn);

        Set<String> faces = new HashSet<>();
        for (int id : KEYS) {
            faces.add(((Button) keypad.findViewById(id)).getText().toString());
        }
        // A ten-element set equal to the digits 0 to 9 proves each digit is on exactly one key.
        assertEquals(Set.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), faces);

        // Delete on an empty field must leave it empty rather than fail.
        delete.performClick();
        assertEquals("", field.getText().toString());
        tap(keypad, "1290");
        delete.performClick();
        // Traced: 1290 fills four digits and delete drops the 0, leaving 129.
        assertEquals("129", field.getText().toString());
        tap(keypad, "45");
        assertTrue(reports.isEmpty());
        tap(keypad, "6");
        // 1, 2, 9, 4, 5, 6 make six digits; nothing was reported at five, and the sixth gives one
        // success report carrying the whole PIN.
        assertEquals(List.of("success:129456"), reports);

        popup.setInputVisible(true);
        // The field reads empty once the input is shown again.
        assertEquals("", field.getText().toString());
        keypad.findViewById(R.id.brinetec_ckb_closeBtn).performClick();
        assertFalse(popup.isShowing());
        // Close dismisses the popup and appends fail with an empty PIN after the earlier success.
        assertEquals(List.of("success:129456", "fail:"), reports);

        // After a PIN is taken the plugin may close the keypad quietly, once.
        PasswordKeyboardPopup quiet = PasswordKeyboardPopup.show(activity, activity.getWindow().getDecorView(),
                (status, pin) -> reports.add(status + ":" + pin));
        PasswordKeyboardPopup.suppressFailCallback = false;
        quiet.dismiss();
        assertEquals(2, reports.size());
        assertTrue(PasswordKeyboardPopup.suppressFailCallback);
    }
}
