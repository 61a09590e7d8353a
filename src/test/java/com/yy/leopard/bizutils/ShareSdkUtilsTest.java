/*
 * Saves a 4×4 PNG, shares it through shareImageToWechat and takes the chooser the activity
 * started. It checks that the inner share intent carries a content Uri which the app's content
 * resolver can open, and that the size it reports equals the file's size on disk.
 */
package com.yy.leopard.bizutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.yy.leopard.app.LeopardApp;
import com.yy.util.util.VideoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** A saved poster goes to the share sheet as a content Uri that the app's file provider serves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ShareSdkUtilsTest {

    @Test
    public void aSavedPosterIsSharedAsAContentUriTheAppServes() throws Exception {
        // setup() drives the activity to resumed, so its shadow records the chooser it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File poster = VideoUtils.savePngImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "poster");

        ShareSdkUtils.shareImageToWechat(activity, poster);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser: the share intent sits in its EXTRA_INTENT, and the
        // image Uri sits in that intent's EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (Cursor row = activity.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue("the app's file provider does not serve " + stream, row != null && row.moveToFirst());
            // A matching SIZE shows that the provider resolves the Uri to this very file and not
            // just to any row.
            assertEquals(poster.length(), row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
