/*
 * Binds a right-side image message whose cached local path points to a deleted file, and checks
 * that the row falls back to fetching the picture over HTTP. The URL is built from a
 * LocalApiServer so the fetch shows up in its seen map. Constant.localImageCache is shared static
 * state, so tearDown clears it before stopping the server.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A picture I sent shows from its local copy, or from the server when that copy is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemImageRightHolderTest {
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        server.use();
    }

    @After
    public void tearDown() {
        Constant.localImageCache.clear();
        server.stop();
    }

    @Test
    public void aDeletedLocalCopyLoadsTheSentPicture() throws InterruptedException {
        String url = server.url() + "/files/sent.jpg";
        // Maps the remote URL to a path under a deleted folder, so the holder finds a cache entry
        // whose file is missing.
        Constant.localImageCache.put(url, "/sdcard/deleted/sent.jpg");
        MessageBean message = new MessageBean();
        message.setMsgId("i1");
        message.setSendId("5001");
        message.setTypeId("3");
        // The ext JSON gives only the remote url, the same key placed in the cache above.
        message.setExt("{\"url\":\"" + url + "\"}");
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(chat);
        chat.setContentView(list);
        ChatItemImageRightHolder holder = new ChatItemImageRightHolder();
        holder.setMessageInboxBean(new MessageInboxBean("2002", "Anna", ""));
        holder.setGetActivityListener(() -> chat);
        list.addView(holder.itemView);
        holder.setData(message);

        LocalApiServer.idleUntil(() -> server.seen.containsKey("/files/sent.jpg"));
        // The stale entry is expected to be gone from the cache, and the remote file path to have
        // been requested.
        assertFalse(Constant.localImageCache.containsKey(url));
        assertTrue(server.seen.containsKey("/files/sent.jpg"));
    }
}
