/*
 * Walks the app's start as a user does: each tap goes through ScreenCheck.tap and each screen
 * reached through ScreenCheck.faults. The test fails on the first control a touch doesn't reach or
 * the first screen with a fault. The path is splash, login, sign-up, then each of the main
 * screen's five tabs and the page one of its controls opens. It borrows the launcher's idleUntil,
 * drag, isTicked and open. Each step reads the activity the previous tap started from that
 * activity's shadow queue, so taps and reads must stay in step.
 */
package com.yy.leopard;

import static com.yy.leopard.ScreenCheck.tap;
import static com.yy.leopard.ScreenLauncher.Screen.drag;
import static com.yy.leopard.ScreenLauncher.Screen.idleUntil;
import static com.yy.leopard.ScreenLauncher.Screen.isTicked;
import static com.yy.leopard.ScreenLauncher.Screen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.user.activity.SplashActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a user walks it by touch on a phone of 360 by 740 dp: each control tapped is reached by a
 * touch at its centre, and each screen on the way shows its words, pictures and controls with a size,
 * inside the screen, uncovered and readable (ScreenCheck).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LeopardApp.class, qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest {

    @Before
    public void setUp() throws Exception {
        StandIn.use();
        StandIn.forgetTaps();
    }

    @After
    public void tearDown() {
        // Runs after every test, a failed one too, so the next test starts without this one's
        // pending requests or user info.
        HttpApiManger.getInstance().disposeAll();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Splash, login, sign-up as a man, the five tabs of the main screen and the page a tap on each tab opens. */
    @Test
    public void walkFromTheStartByTouch() throws Exception {
        // a woman who signed up before lists on the new man's discover tab
        StandIn.post("/register/signUp", "sex=1&birthday=1996-5-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.btn_login);
        // Touching before the buttons show would fail in tap, as a hidden view has no place on the
        // screen.
        idleUntil(() -> login.getVisibility() == View.VISIBLE, 10_000);
        check(splash);
        touch(login);
        check(open(next(splash)));

        touch(splash.findViewById(R.id.btn_register));
        Activity selectSex = open(next(splash));
        check(selectSex);
        touch(selectSex.findViewById(R.id.iv_man));
        Activity register = open(next(selectSex));
        // Only the month is turned here; the day keeps the value the wheel opens with.
        drag(register.findViewById(R.id.pv_month), 2);
        ImageView agreement = register.findViewById(R.id.iv_protocol_choice);
        idleUntil(() -> register.findViewById(R.id.item_protocol).getVisibility() == View.VISIBLE, 5_000);
        if (!isTicked(agreement)) {
            touch(register.findViewById(R.id.protocol_check));
        }
        check(register);
        touch(register.findViewById(R.id.btn_register));
        idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10_000);
        Activity main = open(next(register));
        // The class name must match exactly, so a sign-up that opens any other screen fails here.
        assertEquals(SplashActivity.MAIN_ACTIVITY, main.getClass().getName());

        int[] tabs = {R.id.tv_home_tab0, R.id.tv_home_tab1, R.id.tv_home_tab2, R.id.tv_home_tab3, R.id.tv_home_tab4};
        // on each tab, the control whose page is checked next: a listed user's row (her space), the publish
        // button, the likes, the settings, the family creation
        int[] pages = {R.id.fl_action, R.id.iv_publish_act_dynamic, R.id.tv_like_me, R.id.layout_settings,
                R.id.my_family_button};
        for (int i = 0; i < tabs.length; i++) {
            touch(main.findViewById(tabs[i]));
            // Tab switches wait on the looper's clock, so 2 s of looper time pass first, then 1 s
            // of real time for replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            idleUntil(() -> false, 1_000);
            check(main);
            // On the first tab the whole list row holding the target is tapped; the other tabs tap
            // the control itself.
            touch(i == 0 ? row(shown(main, pages[i])) : shown(main, pages[i]));
            // Each page gets up to 5 s; if nothing opened, next fails with the main screen's name.
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5_000);
            check(open(next(main)));
        }
    }

    /** A user looks a moment before each tap (the app drops taps that follow each other within a second). */
    private static void touch(View view) {
        assertNotNull(view);
        // This wait runs on the looper's clock, so it costs no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(view);
    }

    /** The shown view of that id (each tab's page holds its own). */
    private static View shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        assertTrue("no shown view of id " + id, !found.isEmpty());
        // Depth-first order, so among several shown views of the id the one in the earliest branch
        // is taken.
        return found.get(0);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        View row = view;
        // Stops at the RecyclerView's direct child, the row that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void collect(View view, int id, List<View> found) {
        // isShown also needs every ancestor visible, and width > 0 leaves out views with no size.
        if (view.getId() == id && view.isShown() && view.getWidth() > 0) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    private static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", next);
        return next;
    }

    private static void check(Activity activity) {
        List<String> faults = ScreenCheck.faults(activity.getWindow().getDecorView());
        // The message lists every fault, so one failed run shows all of a screen's problems.
        assertTrue(activity.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }
}
