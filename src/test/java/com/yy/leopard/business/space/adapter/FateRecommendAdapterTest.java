/*
 * Binds one FateRecommendAdapter row to a first user and puts a picture into its avatar by hand.
 * It then rebinds the same row to a second user and checks that the name follows and the hand-set
 * picture is gone. The avatar is compared by object identity, so the check does not depend on any
 * image download.
 */
package com.yy.leopard.business.space.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The recommended users of the one-tap greeting: each row shows its own user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FateRecommendAdapterTest {

    private static SimpleUserInfo user(String name, String icon) {
        SimpleUserInfo user = new SimpleUserInfo();
        user.setNickName(name);
        user.setUserIcon(icon);
        return user;
    }

    @Test
    public void aRowReusedForAnotherUserDropsTheFormerUsersAvatar() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<SimpleUserInfo> users = new ArrayList<>();
        users.add(user("Anna", "http://127.0.0.1:1/anna.jpg"));
        users.add(user("Bea", "http://127.0.0.1:1/bea.jpg"));
        FateRecommendAdapter adapter = new FateRecommendAdapter(users);
        // The holder is created once with the view type of position 0 and reused for position 1,
        // as a RecyclerView does after a scroll.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ImageView avatar = row.getView(R.id.iv_fate_usericon);
        Drawable annasPicture = new ColorDrawable(0xFF336699);
        // Sets a ColorDrawable as if Anna's picture had loaded; the rebind must replace or clear
        // it.
        avatar.setImageDrawable(annasPicture);

        // scrolled away, the row is bound to the second user
        adapter.bindViewHolder(row, 1);
        assertEquals("Bea", ((TextView) row.getView(R.id.tv_fate_username)).getText().toString());
        // assertNotSame compares identity, so any other drawable or null passes; only keeping this
        // exact object fails.
        assertNotSame(annasPicture, avatar.getDrawable());
    }
}
