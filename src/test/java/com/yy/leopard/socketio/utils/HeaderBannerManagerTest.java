package com.yy.leopard.socketio.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The top banner queue: removing banners by type drops every matching one, shown or waiting. */
@RunWith(RobolectricTestRunner.class)
public class HeaderBannerManagerTest {
    private final HeaderBannerManager manager = HeaderBannerManager.getInstance();

    @Before
    @After
    public void clear() {
        manager.setInterceptInfo(null, null);
        while (manager.getHandBean() != null) {
            manager.dismissCurrent();
        }
    }

    private static HeaderBean bean(String type, String uid, int needReplace) {
        HeaderBean bean = new HeaderBean();
        bean.setType(type);
        bean.setUserId(uid);
        bean.setNeedReplace(needReplace);
        return bean;
    }

    @Test
    public void removingTheShownReplaceableTypeAlsoDropsItsQueuedBanners() {
        manager.addBanner(bean("gift", "1", 1));
        manager.addBanner(bean("gift", "2", 0));
        HeaderBean call = bean("call", "3", 0);
        manager.addBanner(call);

        manager.removeBanner(Collections.singletonList("gift"), null);

        assertSame(call, manager.getHandBean());
        manager.dismissCurrent();
        assertNull(manager.getHandBean());
    }

    @Test
    public void removingATypeDropsEveryQueuedBannerOfIt() {
        manager.addBanner(bean("call", "1", 0));
        manager.addBanner(bean("gift", "2", 1));
        manager.addBanner(bean("gift", "3", 0));
        HeaderBean visit = bean("visit", "4", 0);
        manager.addBanner(visit);

        manager.removeBanner(Collections.singletonList("gift"), null);
        manager.dismissCurrent();

        assertSame(visit, manager.getHandBean());
    }
}
