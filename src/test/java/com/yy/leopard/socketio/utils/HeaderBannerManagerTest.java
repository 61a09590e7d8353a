/*
 * Exercises the queue of the HeaderBannerManager singleton: banners are added by type,
 * removeBanner drops all of a given type, and getHandBean reports the banner shown now. Every test
 * shares the same instance, so clear runs before and after each one, resetting the intercept info
 * and dismissing until nothing is shown. The last test listens on LocalBroadcastManager for the
 * header-banner and show actions, to see the order in which the manager tells the UI to dismiss
 * and to show.
 */
package com.yy.leopard.socketio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yy.leopard.app.BroadcastConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The top banner queue: removing banners by type drops every matching one, shown or waiting; the
 * shown one is taken down and the next is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderBannerManagerTest {
    private final HeaderBannerManager manager = HeaderBannerManager.getInstance();

    @Before
    @After
    public void clear() {
        manager.setInterceptInfo(null, null);
        // Each dismissCurrent brings up the next waiting banner, so the loop ends only when the
        // queue is empty.
        while (manager.getHandBean() != null) {
            manager.dismissCurrent();
        }
    }

    /**
     * needReplace is passed through as given; the tests use 1 for the replaceable banner and 0
     * otherwise.
     */
    private static HeaderBean bean(String type, String uid, int needReplace) {
        HeaderBean bean = new HeaderBean();
        bean.setType(type);
        bean.setUserId(uid);
        bean.setNeedReplace(needReplace);
        return bean;
    }

    @Test
    public void removingTheShownReplaceableTypeAlsoDropsItsQueuedBanners() {
        // The first gift is shown at once, while the second gift and the call wait behind it.
        manager.addBanner(bean("gift", "1", 1));
        manager.addBanner(bean("gift", "2", 0));
        HeaderBean call = bean("call", "3", 0);
        manager.addBanner(call);

        manager.removeBanner(Collections.singletonList("gift"), null);

        // With both gifts removed the call is shown, and dismissing it leaves none, so no gift
        // stayed queued.
        assertSame(call, manager.getHandBean());
        manager.dismissCurrent();
        assertNull(manager.getHandBean());
    }

    @Test
    public void removingATypeDropsEveryQueuedBannerOfIt() {
        // Here the call is shown and both gifts wait, so removal has to reach banners that are
        // only queued.
        manager.addBanner(bean("call", "1", 0));
        manager.addBanner(bean("gift", "2", 1));
        manager.addBanner(bean("gift", "3", 0));
        HeaderBean visit = bean("visit", "4", 0);
        manager.addBanner(visit);

        manager.removeBanner(Collections.singletonList("gift"), null);
        // Dismissing the call must bring up visit directly, passing over both removed gifts.
        manager.dismissCurrent();

        assertSame(visit, manager.getHandBean());
    }

    @Test
    public void removingTheShownTypeDismissesItAndShowsTheNext() {
        manager.addBanner(bean("gift", "1", 0));
        manager.addBanner(bean("call", "2", 0));
        final List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records the banner type for header-banner broadcasts and the action value for
                // the others, so one list holds both kinds in arrival order.
                heard.add(intent.getStringExtra(intent.hasExtra(HeaderBannerManager.HEADER_MSG_TYPE_KEY)
                        ? HeaderBannerManager.HEADER_MSG_TYPE_KEY : BroadcastConstant.KEY_ACTION));
            }
        };
        IntentFilter filter = new IntentFilter(BroadcastConstant.ACTION_HEADER_BANNER);
        filter.addAction(BroadcastConstant.ACTION_SHOW);
        LocalBroadcastManager broadcasts =
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        broadcasts.registerReceiver(receiver, filter);

        manager.removeBanner(Collections.singletonList("gift"), null);
        // Idling the main looper delivers the broadcasts sent during removeBanner before the
        // receiver is unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        broadcasts.unregisterReceiver(receiver);

        // Expected order: a dismiss for the removed gift first, then the call banner shown.
        assertEquals(Arrays.asList(BroadcastConstant.HEADER_DISMISS, "call"), heard);
    }
}
