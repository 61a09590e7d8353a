/*
 * Shows FastBlindDateExitDialog over a bare FragmentActivity and idles the main looper so the
 * dialog is laid out. It then checks that its three buttons have a real size, and that btn_cancel
 * reaches the listener's onCancel.
 */
package com.yy.leopard.business.fastqa.boy.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.inter.CommonDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Leaving a quick date asks first: he can leave, stay or close the question, each a button he can see. */
@RunWith(RobolectricTestRunner.class)
public class FastBlindDateExitDialogTest {

    @Test
    public void theExitQuestionShowsItsButtonsAndLeavingIsPassedOn() {
        FragmentActivity date = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FastBlindDateExitDialog dialog = new FastBlindDateExitDialog();
        // A one-slot array lets the anonymous listener record the call; a local boolean could not
        // be assigned from inside it.
        boolean[] left = new boolean[1];
        dialog.setCommonDialogListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // btn_cancel is the leaving button here, so onCancel is where leaving is recorded.
                left[0] = true;
            }
        });
        dialog.show(date.getSupportFragmentManager());
        // Without this idle the dialog's view is not yet measured, and every width and height
        // would still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_confirm, R.id.close}) {
            View button = dialog.getView().findViewById(id);
            assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        }
        dialog.getView().findViewById(R.id.btn_cancel).performClick();
        assertTrue(left[0]);
    }
}
