/*
 * Drives the publish form against a LocalApiServer shared by the class. open() sets the phone-mark
 * switches, loads canned start replies and waits for the topic and hint; pick() answers the photo
 * picker. Each test taps publish and inspects the requests the server has seen and the toasts
 * shown. A publish first goes through the phone-mark screen, then an image upload whose photo ids
 * become the file path, then the publish call and a refetch of the own profile's dynamics. The
 * last test signs in through StandIn and restores the host property afterwards.
 */
package com.yy.leopard.business.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The publish form: picked photos and the text go up to the server as a new dynamic; without a
 * photo, or with a video over 10 MB, nothing is sent; the text counts up to 140 characters
 * leaving out spaces and line breaks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class PublishDynamicActivityTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the form from the square and waits for its start requests to be answered. */
    private PublishDynamicActivity open() throws Exception {
        // the config's phone-mark switches, as a config that asks for the mark gives them (other tests may leave others)
        AppConfig.isManNeedPhoneMark = 1;
        AppConfig.isWomanNeedPhoneMark = 1;
        server.use();
        server.replies.put("/dynamic/initDynamicPush", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"tips\":\"说点什么\",\"videoDynamicSwitch\":1}}");
        server.replies.put("/dynamic/getTopicHot", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"newUserTopic\":{\"topicId\":7,\"name\":\"新人报到\"}}}");
        PublishDynamicActivity screen = Robolectric.buildActivity(PublishDynamicActivity.class,
                new Intent().putExtra("source", PublishDynamicActivity.SOURCE_PUBLISHDYNAMIC_SQUARE)).setup().get();
        TextView topic = screen.findViewById(R.id.tv_topic_choose_new);
        EditText content = screen.findViewById(R.id.et_content_publish_dynamic);
        // Both start replies must be applied before a test goes on: the topic row shows the hot
        // topic's name, and the text box takes the server's tips as its hint.
        LocalApiServer.idleUntil(() -> "新人报到".contentEquals(topic.getText()) && "说点什么".contentEquals(content.getHint()));
        return screen;
    }

    /** Taps the add tile and answers the picker with the given items. */
    private static void pick(PublishDynamicActivity screen, ImageBean item) {
        RecyclerView grid = screen.findViewById(R.id.rv_publish);
        // The grid's last child is taken as the add tile, and its icon starts the picker for a
        // result.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_icon).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(item);
        // The picked items return under the ImageBeans extra. Idling lets the form add them to the
        // grid before the caller goes on.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageBean photo() throws Exception {
        // A three-byte temp file gives the upload a real path to read. Type 1 is sent as
        // fileType=1, against type 3 for the video below.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageBean image = new ImageBean();
        image.setPath(photo.getPath());
        image.setType(1);
        return image;
    }

    @Test
    public void aPickedPhotoAndTheTextArePublishedWithTheTopic() throws Exception {
        PublishDynamicActivity screen = open();
        pick(screen, photo());
        assertTrue(screen.findViewById(R.id.tv_publish).isSelected());
        ((EditText) screen.findViewById(R.id.et_content_publish_dynamic)).setText("今天天气好");
        server.replies.put("/upload/uploadImage", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"photoIds\":[\"p9\"]}}");
        server.replies.put("/dynamic/publishDynamic", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"squareDynamicView\":{\"dynamicInfoView\":{\"themeStatus\":0}}}}");
        server.replies.put("/dynamic/getDynamicList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");

        // The current value is kept so the wait below can tell when the refetch has replaced it
        // with a new object.
        Object profileListBefore = TabMeRepository.getInstance().getDynamicListMutableLiveData().getValue();
        screen.findViewById(R.id.tv_publish).performClick();
        // a new account first fills in its phone mark; publishing goes on when that screen answers OK
        Intent mark = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhoneMarkActivity.class.getName(), mark.getComponent().getClassName());
        // No publish request reaches the server until the phone-mark screen answers.
        assertNull(server.seen.get("/dynamic/publishDynamic"));
        shadowOf(screen).receiveResult(mark, Activity.RESULT_OK, null);
        // after publishing, the own profile's dynamics are fetched again: wait until that reply is in
        LocalApiServer.idleUntil(() -> TabMeRepository.getInstance().getDynamicListMutableLiveData().getValue() != profileListBefore);

        String sent = server.seen.get("/dynamic/publishDynamic");
        assertTrue(sent, sent.contains("content=今天天气好"));
        // The photo id p9 from the upload reply is sent as the file path, and topicId 7 comes from
        // the getTopicHot reply loaded in open().
        assertTrue(sent, sent.contains("filePath=[\"p9\"]"));
        assertTrue(sent, sent.contains("topicId=7"));
        assertTrue(sent, sent.contains("fileType=1"));
        assertTrue(ShadowToast.showedToast("发布成功！"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessageAndIsNotPublished() throws Exception {
        PublishDynamicActivity screen = open();
        pick(screen, photo());
        // Status -1 with a toastMsg is a refusal: the form shows that message and never sends the
        // publish call.
        server.replies.put("/upload/uploadImage", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":-1,\"toastMsg\":\"图片不合规\"}}");

        screen.findViewById(R.id.tv_publish).performClick();
        Intent mark = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(mark, Activity.RESULT_OK, null);
        LocalApiServer.idleUntil(() -> ShadowToast.showedToast("图片不合规"));

        assertTrue(ShadowToast.showedToast("图片不合规"));
        assertNull(server.seen.get("/dynamic/publishDynamic"));
    }

    @Test
    public void theFormRefusesNoPhotoAndALargeVideoAndCountsTextWithoutSpaces() throws Exception {
        PublishDynamicActivity screen = open();
        EditText content = screen.findViewById(R.id.et_content_publish_dynamic);
        TextView counter = screen.findViewById(R.id.tv_count_num_publish_dynamic);

        content.setText("a b\nc");
        // Spaces and line breaks are not counted, so "a b\nc" counts as 3 of 140.
        assertEquals("3/140", counter.getText().toString());
        content.setText(new String(new char[150]).replace('\0', 'x'));
        // The 150 characters are cut to the 140-character limit.
        assertEquals(140, content.getText().length());

        screen.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请上传照片"));
        // With no photo, the tap only shows a toast and the publish button stays unselected.
        assertFalse(screen.findViewById(R.id.tv_publish).isSelected());

        ImageBean video = new ImageBean();
        video.setPath("/sdcard/clip.mp4");
        video.setType(3);
        // 10 * 1024 * 1024 + 1 is 10485761 bytes, one byte over 10 MB, so the size check rejects
        // it before any upload request.
        video.setSize(10 * 1024 * 1024 + 1);
        pick(screen, video);
        screen.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("视频最大可上传10MB，请更换视频"));
        assertNull(server.seen.get("/upload"));
        assertNull(server.seen.get("/dynamic/publishDynamic"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInTheTextInputSpansTheFormWithTheServersHint() throws Exception {
        StandIn.signIn(1);
        try {
            PublishDynamicActivity screen = Robolectric.buildActivity(PublishDynamicActivity.class,
                    new Intent().putExtra("source", PublishDynamicActivity.SOURCE_PUBLISHDYNAMIC_SQUARE)).setup().get();
            TextView topic = screen.findViewById(R.id.tv_topic_choose_new);
            LocalApiServer.idleUntil(() -> topic.getText().length() > 0);
            StandIn.settle();
            EditText content = screen.findViewById(R.id.et_content_publish_dynamic);
            assertTrue(content.getHint() != null && content.getHint().length() > 0);
            assertTrue(content.getWidth() > screen.getWindow().getDecorView().getWidth() / 2);
        } finally {
            // This clears the sign-in and sets leopard.host back to this class's server url for
            // the tests that follow.
            UserInfoCache.getInstance().clearUserInfo();
            System.setProperty("leopard.host", server.url());
        }
    }
}
