/*
 * Builds its screen in code with no layout file: a centred vertical LinearLayout holding the app
 * name in large text over one line of explanation.
 */
package com.yy.leopard;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shown by ScreenLauncher while the manifest's launcher activity is not in the build yet. */
public class PlaceholderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the app_name string resource is needed, so the screen opens whatever else the build
        // holds.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0xFF, 0xF4, 0xE8));
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        // setTextSize without a unit takes sp, so the title scales with the font size setting.
        title.setTextSize(32);
        title.setTextColor(Color.rgb(0xE0, 0x5A, 0x2B));
        title.setGravity(Gravity.CENTER);
        TextView note = new TextView(this);
        note.setText("The launcher screen is not in the build yet");
        note.setTextColor(Color.DKGRAY);
        note.setGravity(Gravity.CENTER);
        root.addView(title);
        root.addView(note);
        setContentView(root);
    }
}
