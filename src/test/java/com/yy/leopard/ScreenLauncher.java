package com.yy.leopard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (not a test: Surefire skips it by its name). Boots the app under
 * Robolectric (the Application named in the manifest), starts the manifest's launcher activity
 * or the activity class given as the first argument, prints the visible views (class, id name,
 * text) and saves a PNG of the screen to target/screens/&lt;Activity&gt;.png.
 *
 * <pre>mvn -B -q test-compile exec:java -Dexec.args="[ActivityClass]"</pre>
 */
public class ScreenLauncher {

    static final String ACTIVITY = "screen.activity";

    public static void main(String[] args) {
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
        System.setProperty(ACTIVITY, args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            Class<? extends Activity> cls = activityClass(System.getProperty(ACTIVITY, ""));
            // Robolectric's MediaPlayer knows no media: every source plays as empty, so ringtones
            // made with MediaPlayer.create are players as on a device instead of null
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen: " + cls.getName() + " (application "
                    + RuntimeEnvironment.getApplication().getClass().getName() + ")");
            print(decor, "");

            int w = decor.getWidth() > 0 ? decor.getWidth() : 720;
            int h = decor.getHeight() > 0 ? decor.getHeight() : 1280;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, cls.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getPath() + " (" + w + "x" + h + ")");
        }

        /** The named class, else the manifest's launcher, else (while it isn't built) a stand-in screen. */
        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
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
            return PlaceholderActivity.class;
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException e) {
                    line.append(" #").append(view.getId());
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
