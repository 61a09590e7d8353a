/*
 * Inflates the upgrade award dialog layout and builds DialogUpgradeAwardBindingImpl on its root
 * with a null binding component. It checks by identity that each of four binding fields holds the
 * view found under its own id, so swapped fields or two fields sharing one view fail.
 */
package com.yy.leopard.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upgrade award dialog's binding hands each field the view of its own id. */
@RunWith(RobolectricTestRunner.class)
public class DialogUpgradeAwardBindingImplTest {

    @Test
    public void giftAndGiftBackgroundFieldsHoldTheirOwnViews() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dialog_upgrade_award, null, false);

        // The constructor gets the already inflated root rather than inflating the layout itself.
        DialogUpgradeAwardBindingImpl binding = new DialogUpgradeAwardBindingImpl(null, root);

        assertSame(root.findViewById(R.id.image_gift), binding.imageGift);
        assertSame(root.findViewById(R.id.image_gift_bg), binding.imageGiftBg);
        assertSame(root.findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(root.findViewById(R.id.btn_confirm), binding.btnConfirm);
    }
}
