/*
 * Builds SettingAboutUsActivity and checks that tv_version shows a dotted version number.
 */
package com.yy.leopard.business.setting;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The About page shows the app's version, as its manifest gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingAboutUsActivityTest {

    @Test
    public void theVersionShows() {
        SettingAboutUsActivity about = Robolectric.buildActivity(SettingAboutUsActivity.class).setup().get();
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The pattern requires "V " and at least two dotted parts, so "V 3.2.1" passes while "V 3"
        // and "3.2" fail.
        assertTrue(version, version.matches("V \\d+(\\.\\d+)+"));
    }
}
