/*
 * Inflates fragment_invitee_bre without a parent and builds its generated binding directly with a
 * null component. It then checks the binding's view fields, its link to the root, and that its
 * first pass waits on the main looper.
 */
package com.yy.leopard.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding of an inflated layout finds its views by id and runs its first pass on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class FragmentInviteeBreBindingImplTest {

    @Test
    public void bindingFillsItsViewsAndHangsOnTheRoot() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_invitee_bre, null, false);

        // Built directly instead of through DataBindingUtil, so the checks below show what the
        // constructor alone does.
        FragmentInviteeBreBindingImpl binding = new FragmentInviteeBreBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.layout_invitee_bre_tips), binding.layoutInviteeBreTips);
        assertSame(root.findViewById(R.id.tv_invitee_bre_tips), binding.tvInviteeBreTips);
        assertSame(root.findViewById(R.id.tv_invitee_bre_remind), binding.tvInviteeBreRemind);
        assertSame(root.findViewById(R.id.tv_invitee_bre_count), binding.tvInviteeBreCount);
        assertSame(root.findViewById(R.id.rv_breInvitee), binding.rvBreInvitee);
        // the layout tag has served; binding the root again answers the same binding
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));

        // The constructor only schedules the first pass; idling the main looper runs it and clears
        // the pending flag.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
