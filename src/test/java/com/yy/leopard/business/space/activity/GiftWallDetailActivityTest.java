/*
 * Checks another user's gift wall screen through StandIn: each test signs up a second account,
 * opens GiftWallDetailActivity with that account's userId, and waits until the count text becomes
 * a Spanned. The first test checks readability by finding the colour behind the count with
 * `behind`, blending any translucent text colour onto it with `contrast`, and requiring a ratio of
 * at least 4.5 for the text, for plain white and for every coloured span. The second test sends a
 * gift and checks the lit-count wording and that the back button sits above the list. Both run at
 * 360×640 dp, xhdpi.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Another user's gift wall page: its white counts are readable on the page, and its back button shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class GiftWallDetailActivityTest {

    @After
    public void tearDown() {
        // The signed-in user is cached across tests, so it is cleared to keep the next test's
        // sign-in from seeing this one.
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** The colour behind a view: the nearest plain-colour background, else the window's light one. */
    private static int behind(View view) {
        // Walks up the view tree and stops at the first background that is a ColorDrawable. The
        // walk ends when a parent is not a View (the window root).
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        // With no plain-colour background anywhere up the tree, the window's light background is
        // assumed to be white.
        return Color.WHITE;
    }

    /**
     * Relative luminance from 0 to 1: each sRGB channel is linearised, then weighted. White gives
     * 1.0 and black gives 0.0.
     */
    private static double luminance(int c) {
        double[] rgb = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Small values are scaled linearly and larger ones go through the 2.4 power curve. For
            // example, 128/255 ≈ 0.502 becomes about 0.216.
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /** Contrast of a (possibly see-through) text colour laid on the colour behind it. */
    private static double contrast(int text, int back) {
        // The text colour's alpha as 0..1. A fully opaque colour leaves `shown` equal to the text
        // colour.
        float a = Color.alpha(text) / 255f;
        // Alpha-blends the text over the background per channel, so a half-white text on black
        // shows as about rgb(128,128,128).
        int shown = Color.rgb(Math.round(Color.red(text) * a + Color.red(back) * (1 - a)),
                Math.round(Color.green(text) * a + Color.green(back) * (1 - a)),
                Math.round(Color.blue(text) * a + Color.blue(back) * (1 - a)));
        double l1 = luminance(shown), l2 = luminance(back);
        // The lighter luminance goes on top, so the ratio is at least 1 whatever the order. White
        // on black gives 1.05/0.05 = 21, and half-white on black gives about (0.216+0.05)/0.05 ≈
        // 5.3.
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCountsAreReadableAndTheBackButtonShows() throws Exception {
        // Signs in through StandIn, then registers a second account whose userId becomes the wall
        // being viewed.
        StandIn.signIn(0);
        long her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallDetailActivity.class).putExtra("userId", her);
        GiftWallDetailActivity screen = Robolectric.buildActivity(GiftWallDetailActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.gift_count_text);
        // The count is set as spanned text once the wall's data arrives, so a Spanned value marks
        // the end of loading.
        LocalApiServer.idleUntil(() -> count.getText() instanceof Spanned);

        // The background is measured once, at the count's place in the tree, and reused for every
        // colour checked below.
        int back = behind(count);
        assertTrue(contrast(count.getCurrentTextColor(), back) >= 4.5);
        // the page's own white (the gift cells' names and counts) and the count's half-white part
        assertTrue(contrast(Color.WHITE, back) >= 4.5);
        // Each coloured span inside the count (such as its half-white part) is checked on its own.
        // The failure message names the hex colour.
        for (ForegroundColorSpan span : ((Spanned) count.getText()).getSpans(0, count.length(), ForegroundColorSpan.class)) {
            assertTrue("#" + Integer.toHexString(span.getForegroundColor()) + " unreadable", contrast(span.getForegroundColor(), back) >= 4.5);
        }

        ImageView backButton = screen.findViewById(R.id.iv_back);
        assertNotNull("the back button has no image", backButton.getDrawable());
        // Having a drawable is not enough: the button must also be shown and laid out with a
        // non-zero size.
        assertTrue(backButton.isShown() && backButton.getWidth() > 0 && backButton.getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoLollipopsLightOneKindOfAllAndTheBackIsAboveTheWall() throws Exception {
        StandIn.signIn(0);
        long her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsLong();
        // A second account (sex=0) is registered only for its token, so it can send the gift to
        // the first.
        String other = StandIn.post("/register/signUp", "sex=0&birthday=1990-1-1").get("token").getAsString();
        // Sends two of gift 1 in one call. The wall should count this as one kind lit, not two.
        StandIn.post("/gift/sendGift", "token=" + other + "&toUserId=" + her + "&giftId=1&giftCount=2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallDetailActivity.class).putExtra("userId", her);
        GiftWallDetailActivity screen = Robolectric.buildActivity(GiftWallDetailActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.gift_count_text);
        LocalApiServer.idleUntil(() -> count.getText() instanceof Spanned);
        androidx.recyclerview.widget.RecyclerView wall = screen.findViewById(R.id.recycler_view);
        // The adapter's item count is taken as the number of gift kinds, which is the denominator
        // of the lit count.
        int kinds = wall.getAdapter().getItemCount();
        assertTrue(kinds > 1);
        // With one kind lit out of `kinds`, the exact text is the lit prefix followed by "1/" and
        // the total.
        assertEquals("已点亮1/" + kinds, count.getText().toString());

        int[] back = new int[2], list = new int[2];
        screen.findViewById(R.id.iv_back).getLocationOnScreen(back);
        wall.getLocationOnScreen(list);
        // Screen y of the back button's top must be smaller than the list's, so the back button
        // lies above the wall.
        assertTrue(back[1] < list[1]);
    }
}
