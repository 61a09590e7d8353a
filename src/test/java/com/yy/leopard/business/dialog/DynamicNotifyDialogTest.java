/*
 * Shows DynamicNotifyDialog in a bare FragmentActivity with both switches preset, then taps its
 * text rows. Icons are compared by the mipmap resource each drawable was created from. The choice
 * listener stores what it reports in reported.
 */
package com.yy.leopard.business.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish page's notification options: the two switches start as given, each tap turns its
 * switch over, and only "complete" reports the choice; "back" leaves without reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicNotifyDialogTest {
    private FragmentActivity activity;
    /**
     * It stays null until the listener runs, so null proves nothing was reported. Otherwise it
     * holds the friend value, then the ship value.
     */
    private int[] reported;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private View show(int atFriend, int atShip) {
        DynamicNotifyDialog dialog = DynamicNotifyDialog.newInstance(atFriend, atShip);
        dialog.setOnChooseListener((friend, ship) -> reported = new int[]{friend, ship});
        dialog.show(activity.getSupportFragmentManager());
        // Running the pending transaction and idling the looper create the dialog now, so its
        // window and views exist when the decor view is returned.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static int iconOf(View root, int id) {
        // The shadow records the resource a drawable was created from, which tells the select and
        // unselect icons apart.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesStartAsGivenAndTurnOverOnTap() {
        // Starting at 1 and 0, one tap on each row leaves the switches at 0 and 1.
        View root = show(1, 0);
        assertEquals(R.mipmap.icon_dynamic_notify_select, iconOf(root, R.id.iv_friend));
        assertEquals(R.mipmap.icon_dynamic_notify_unselect, iconOf(root, R.id.iv_intimate));

        root.findViewById(R.id.tv_friend).performClick();
        root.findViewById(R.id.tv_intimate).performClick();

        assertEquals(R.mipmap.icon_dynamic_notify_unselect, iconOf(root, R.id.iv_friend));
        assertEquals(R.mipmap.icon_dynamic_notify_select, iconOf(root, R.id.iv_intimate));
    }

    @Test
    public void completeReportsTheSwitchesAsLeft() {
        View root = show(0, 0);

        root.findViewById(R.id.tv_intimate).performClick();
        root.findViewById(R.id.complete).performClick();

        assertEquals(0, reported[0]);
        assertEquals(1, reported[1]);
    }

    @Test
    public void backDiscardsTheTaps() {
        View root = show(0, 0);

        root.findViewById(R.id.tv_friend).performClick();
        root.findViewById(R.id.back).performClick();

        assertNull(reported);
    }
}
