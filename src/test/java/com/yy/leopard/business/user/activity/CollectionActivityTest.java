/*
 * Robolectric tests of CollectionActivity with StandIn account 0 signed in. The screen loads its
 * tag choices from the server into TagFlowLayout children; a click on a child selects it, and
 * bt_selcet sends the picks and finishes the screen. The first test then reads the account back
 * through StandIn, and the second compares a tag's look before and after it is picked on a
 * laid-out screen. tearDown clears the cached user so no account leaks into later tests.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tag screen a new man sees after his head image: the server's choices, his picks kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class CollectionActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void theServersTagsArePickedAndKeptForTheAccount() throws Exception {
        User me = StandIn.signIn(0);
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TagFlowLayout personality = screen.findViewById(R.id.flowlayout_personality);
        LocalApiServer.idleUntil(() -> personality.getChildCount() > 0);
        // The server offers this account 4 personality tags, and each becomes one child of the
        // flow layout.
        assertEquals(4, personality.getChildCount());

        personality.getChildAt(1).performClick();
        screen.findViewById(R.id.bt_selcet).performClick();
        LocalApiServer.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // his profile's tags show the pick, and the tag screen no longer opens for him
        JsonObject tags = StandIn.post("/setting/myTags", "token=" + me.getToken());
        // The pick is checked at index 1 of myTags, the same position as the child that was
        // clicked; app/config must then report indexCollection as 0.
        assertTrue(tags.getAsJsonArray("myTags").get(1).getAsJsonObject().get("show").getAsBoolean());
        assertEquals(0, StandIn.post("/app/config", "token=" + me.getToken()).get("indexCollection").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPickedTagLooksDifferentFromAnUnpickedOne() throws Exception {
        StandIn.signIn(0);
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TagFlowLayout personality = screen.findViewById(R.id.flowlayout_personality);
        LocalApiServer.idleUntil(() -> personality.getChildCount() > 0);
        // Each flow child wraps the tag's TextView as its own first child.
        TextView tag = (TextView) ((ViewGroup) personality.getChildAt(1)).getChildAt(0);
        assertTrue(tag.isShown() && tag.getWidth() > 0 && tag.getHeight() > 0);
        // getCurrent returns the drawable for the view's present state, so comparing it before and
        // after the click shows whether the shown state changed. A missing background is recorded
        // as null.
        Drawable unpicked = tag.getBackground() == null ? null : tag.getBackground().getCurrent();
        int unpickedText = tag.getCurrentTextColor();

        personality.getChildAt(1).performClick();
        assertTrue(tag.isSelected());
        assertTrue("a picked tag looks the same", tag.getBackground() != null && tag.getBackground().getCurrent() != unpicked
                && tag.getCurrentTextColor() != unpickedText);
    }
}
