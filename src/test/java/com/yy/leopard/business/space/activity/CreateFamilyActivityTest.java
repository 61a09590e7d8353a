package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The create-family form keeps names to ten characters and wants a name and a picked icon before it uploads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class CreateFamilyActivityTest {

    @Before
    public void noServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @After
    public void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @Test
    public void theFormChecksNameAndIconBeforeUploading() {
        CreateFamilyActivity create = Robolectric.buildActivity(CreateFamilyActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_family_name);
        View button = create.findViewById(R.id.btn_create);

        name.setText("   ");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        name.setText("Sunflower family");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sunflower ", name.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertNull(create.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));

        // the icon comes back from the picker the layout's icon button opens
        create.findViewById(R.id.layout_select_icon).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertNotNull(picker);
        ImageBean icon = new ImageBean();
        icon.setImagePath("/sdcard/icon.png");
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(icon);
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_family_icon).getVisibility());

        ShadowToast.reset();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the form is complete: the upload starts behind the progress dialog, no complaint
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        // nothing listens at the test host: let the upload fail here, not in a later test
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
