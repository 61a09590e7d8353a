/*
 * Runs the app's screens under Robolectric from a plain main method and reports what they show.
 * main fixes system properties, starts a local server unless one is named, and runs the inner
 * Screen class through JUnitCore, since the sandbox is built by the test runner. The chosen
 * activity, or the tour, reaches the test only through the screen.activity property. Screen.show
 * either builds one activity or walks the tour, and each screen passes through save, which prints
 * the view tree, ScreenCheck's faults and a PNG. idleUntil, drag, isTicked and open are
 * package-visible statics so StartWalkTest reuses them.
 */
package com.yy.leopard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.LeopardServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (not a test: Surefire skips it by its name). Boots the app under
 * Robolectric (the Application named in the manifest) on a phone of 360 by 740 dp, starts the
 * manifest's launcher activity or the activity class given as the first argument, prints the visible
 * views (class, id name, text, place and size in px) and saves a PNG of the screen to target/screens/&lt;Activity&gt;.png. The argument "tour"
 * walks the start instead: splash, login, sign-up of a new account on the server, the main screen's
 * five tabs as that account (target/screens/MainActivity-tab0.png ... tab4.png).
 *
 * <pre>mvn -B -q test-compile exec:java -Dexec.args="[ActivityClass|tour]"</pre>
 */
public class ScreenLauncher {

    /**
     * Carries main's first argument into the sandboxed test, which JUnitCore starts with no
     * arguments.
     */
    static final String ACTIVITY = "screen.activity";
    /** The argument that walks the start from the splash to each tab of the main screen. */
    static final String TOUR = "tour";

    public static void main(String[] args) throws IOException {
        // the same settings as the Surefire argLine, for runs outside Maven's exec:java set-up
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (System.getProperty("robolectric.dependency.dir") == null) {
            String repo = System.getProperty("maven.repo.local",
                    System.getProperty("user.home") + "/.m2/repository");
            System.setProperty("robolectric.dependency.dir",
                    repo + "/org/robolectric/android-all/15-robolectric-14663667-2");
        }
        // With no argument the property is empty, which activityClass reads as the manifest's
        // launcher.
        System.setProperty(ACTIVITY, args.length > 0 ? args[0] : "");
        LeopardServer server = null;
        if (System.getProperty(BuildConfig.HOST_PROPERTY) == null) {
            // no server named: the app runs on the server stand-in, started here outside the sandbox
            server = LeopardServer.start();
            // These properties must be set before JUnitCore boots the app below, since the app
            // reads its HTTP and push addresses from them.
            System.setProperty(BuildConfig.HOST_PROPERTY, server.url());
            System.setProperty(BuildConfig.IM_HOST_PROPERTY, server.imUrl());
            System.out.println("Server stand-in at " + server.url() + ", push socket at " + server.imUrl());
        }
        // Runs Screen's one test. Failures are collected in the result and printed instead of
        // thrown, so the server is still stopped afterwards.
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        if (server != null) {
            // Lists the accounts the server holds after the run, such as the one the tour signed
            // up, and whether each one's push socket is connected.
            for (LeopardServer.Account account : server.accounts()) {
                System.out.println("Account " + account.id + " on the server stand-in, push socket connected: "
                        + server.isConnected(account.id));
            }
            server.stop();
        }
        // Exit status is 0 only when the test passed, so a script can tell a failed run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics make decor.draw paint real pixels into the PNG; the qualifiers give a 360 by
     * 740 dp screen at xhdpi, 720 by 1480 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            // Robolectric's MediaPlayer knows no media: every source plays as empty, so ringtones
            // made with MediaPlayer.create are players as on a device instead of null
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            // The tour builds its own activities, so it returns before the single-activity path.
            if (TOUR.equals(System.getProperty(ACTIVITY, ""))) {
                tour();
                return;
            }
            Class<? extends Activity> cls = activityClass(System.getProperty(ACTIVITY, ""));
            // setup runs create, start, post-create, resume and visible, so the decor is laid out
            // before save measures it.
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            // Runs what the activity posted while starting, so the saved screen shows its first
            // state.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, cls.getSimpleName());
        }

        /**
         * The start as a user walks it: the splash and the login screen its login button opens,
         * then sign-up through its register button (a man, a birthday picked on the wheels, the
         * agreement ticked: real requests to the server), the main screen that sign-up opens as the
         * new account and each of its five tabs.
         */
        private static void tour() throws Exception {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View login = splash.findViewById(R.id.btn_login);
            // the splash reads the stored account off the main thread, then shows its buttons
            idleUntil(() -> login.getVisibility() == View.VISIBLE, 10_000);
            save(splash, "SplashActivity");
            // performClick calls the listener directly; StartWalkTest is where each control is
            // also proven reachable by touch.
            login.performClick();
            // getNextStartedActivity takes the login intent off the splash's queue, so the
            // register click below is the next one read.
            save(open(shadowOf(splash).getNextStartedActivity()), "LoginActivity");

            splash.findViewById(R.id.btn_register).performClick();
            Activity selectSex = open(shadowOf(splash).getNextStartedActivity());
            save(selectSex, "SelectSexActivity");
            // a user looks at the screen a moment before tapping (taps within 500 ms of the clock's start count as repeats)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            selectSex.findViewById(R.id.iv_man).performClick();
            Activity register = open(shadowOf(selectSex).getNextStartedActivity());
            // the user turns the month wheel down two rows and the day wheel down three
            drag(register.findViewById(R.id.pv_month), 2);
            // The day wheel turns after the month, so it scrolls within the month just chosen.
            drag(register.findViewById(R.id.pv_day), 3);
            ImageView agreement = register.findViewById(R.id.iv_protocol_choice);
            // the agreement box comes with the server's agreement reply; the user ticks it while unticked
            idleUntil(() -> register.findViewById(R.id.item_protocol).getVisibility() == View.VISIBLE, 5_000);
            // Clicked only when unticked, since a click toggles the box.
            if (!isTicked(agreement)) {
                register.findViewById(R.id.protocol_check).performClick();
            }
            save(register, "RegisterActivity");
            register.findViewById(R.id.btn_register).performClick();
            // Waits up to 10 s for the sign-up reply to start the next activity; peek leaves the
            // intent queued for the get below.
            idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10_000);
            Intent next = shadowOf(register).getNextStartedActivity();
            // next is null when the wait above ran out.
            if (next == null || !SplashActivity.MAIN_ACTIVITY.equals(next.getComponent().getClassName())) {
                throw new AssertionError("sign-up did not open the main screen: " + next);
            }
            Activity main = open(next);
            System.out.println("Signed up as account " + UserUtil.getUid());
            int[] tabs = {R.id.tv_home_tab0, R.id.tv_home_tab1, R.id.tv_home_tab2, R.id.tv_home_tab3, R.id.tv_home_tab4};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                // the discover and square tabs wait out the double-click time before switching
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // A condition that is never true idles the full second in real time, giving the
                // tab's server replies time to arrive.
                idleUntil(() -> false, 1_000);
                save(main, "MainActivity-tab" + i);
            }
        }

        /** Idles the main looper (letting replies from the server arrive) until done or timeout. */
        static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
            // Wall-clock time, not the looper's clock: replies come from other threads, so the
            // loop sleeps 20 ms between idles to let them post. The do-while idles once even when
            // done is already true, and the last idle runs what the final reply posted.
            long end = System.currentTimeMillis() + timeoutMillis;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** A slow finger drag up the wheel by that many rows (each row a fifth of its height). */
        static void drag(View wheel, int rows) {
            // Example: a wheel 250 px high has rows of 50. A drag of 2 moves from y 125 to 75 at
            // 500 ms and to 25 at 1000 ms, then lifts at 1500 ms. The points are in the wheel's
            // own frame, since the events go straight to it.
            float x = wheel.getWidth() / 2f;
            float y = wheel.getHeight() / 2f;
            float row = wheel.getHeight() / 5f;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= rows; i++) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * i,
                        MotionEvent.ACTION_MOVE, x, y - row * i, 0));
            }
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * rows + 500,
                    MotionEvent.ACTION_UP, x, y - row * rows, 0));
            // Lets the wheel settle on its row before the next step reads or turns it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        /** Whether the agreement box shows its ticked picture. */
        static boolean isTicked(ImageView box) {
            Drawable ticked = box.getResources().getDrawable(R.mipmap.icon_pricacy_choose, null);
            // Drawables loaded from one resource share a constant state, so equal states mean the
            // box shows the ticked resource.
            return box.getDrawable() != null && box.getDrawable().getConstantState() == ticked.getConstantState();
        }

        @SuppressWarnings("unchecked")
        static Activity open(Intent intent) throws ClassNotFoundException {
            // Building with the intent hands its extras to the activity, as startActivity would.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        }

        /** Prints the screen's visible views and saves its picture to target/screens/name.png. */
        static void save(Activity activity, String name) throws Exception {
            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName() + " (application "
                    + RuntimeEnvironment.getApplication().getClass().getName() + ")");
            print(decor, "");
            for (String fault : ScreenCheck.faults(decor)) {
                System.out.println("FAULT " + fault);
            }

            // A decor not yet laid out has 0 size; 720 by 1280 px keeps createBitmap from getting
            // 0.
            int w = decor.getWidth() > 0 ? decor.getWidth() : 720;
            int h = decor.getHeight() > 0 ? decor.getHeight() : 1280;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // The result is not read: mkdirs gives false when the folder already exists.
            dir.mkdirs();
            File png = new File(dir, name + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getPath() + " (" + w + "x" + h + ")");
        }

        /** The named class, else the manifest's launcher, else (while it isn't built) a stand-in screen. */
        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
            // A named class must exist; a wrong name throws and fails the test.
            if (!name.isEmpty()) {
                return (Class<? extends Activity>) Class.forName(name);
            }
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (launch != null && launch.getComponent() != null) {
                String launcher = launch.getComponent().getClassName();
                try {
                    return (Class<? extends Activity>) Class.forName(launcher);
                } catch (ClassNotFoundException e) {
                    System.out.println("Launcher " + launcher + " is not in the build yet");
                }
            }
            // Reached when the manifest names no launcher or its class is not in the build, so a
            // screen is still shown.
            return PlaceholderActivity.class;
        }

        private static void print(View view, String indent) {
            // A hidden view ends its branch, as in ScreenCheck; each level down is indented two
            // more spaces.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // class, id name, text, and its place and size in the window, in px
            System.out.println(indent + ScreenCheck.describe(view));
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
