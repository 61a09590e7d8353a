package com.yy.leopard.business.space;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gifts page that the system notice of a gift opens lists the gifts the user received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class GiftShowActivityTest {

    @Test
    public void aGiftAManSentHerShowsWithItsCount() throws Exception {
        StandIn.use();
        // The sign-up reply carries the new user's `token`, which posts the gift as that user.
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1990-1-1");
        User her = StandIn.signIn(1);
        StandIn.post("/gift/sendGift", "token=" + him.get("token").getAsString() + "&toUserId=" + her.getUserId() + "&giftId=1");
        // her notice of the gift opens the page on its received tab
        android.app.Activity notice = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GiftShowActivity.openActivity(notice, 1);
        // Building from the intent that the host started carries whatever extras `openActivity`
        // set into the gifts screen.
        GiftShowActivity screen = Robolectric.buildActivity(GiftShowActivity.class,
                org.robolectric.Shadows.shadowOf(notice).getNextStartedActivity()).setup().get();
        // The count view can be missing until the list has loaded, so the wait checks for null
        // before checking whether the view is shown.
        LocalApiServer.idleUntil(() -> screen.findViewById(R.id.tv_gift_show_count) != null
                && screen.findViewById(R.id.tv_gift_show_count).isShown());
        TextView count = screen.findViewById(R.id.tv_gift_show_count);
        assertTrue(count != null && count.isShown() && "1".contentEquals(count.getText()));
        View gift = screen.findViewById(R.id.iv_gift_show_img);
        assertTrue(gift.getWidth() > 0 && gift.getHeight() > 0);
    }
}
