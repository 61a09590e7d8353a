package com.yy.leopard.business.dynamic;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The publish form: its counter counts up to 140 characters, leaving out spaces and line breaks,
 * and cuts longer text to 140; publishing needs at least one photo or video.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicActivityTest {

    private PublishDynamicActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PublishDynamicActivity.class);
        intent.putParcelableArrayListExtra("list", new ArrayList<ImageBean>());
        intent.putExtra("source", PublishDynamicActivity.SOURCE_PUBLISHDYNAMIC_SQUARE);
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theCounterLeavesOutSpacesAndLineBreaks() {
        PublishDynamicActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content_publish_dynamic);

        content.setText("a b\nc");

        assertEquals("3/140", ((TextView) activity.findViewById(R.id.tv_count_num_publish_dynamic)).getText().toString());
    }

    @Test
    public void textPastTheLimitIsCutTo140Characters() {
        PublishDynamicActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content_publish_dynamic);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            text.append('x');
        }

        content.setText(text);

        assertEquals(140, content.getText().length());
    }

    @Test
    public void publishingWithoutAPhotoAsksForOne() {
        PublishDynamicActivity activity = open();

        activity.findViewById(R.id.tv_publish).performClick();

        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.tv_publish).isSelected());
    }
}
