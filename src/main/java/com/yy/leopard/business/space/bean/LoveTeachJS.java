/*
 * Receives a click event from a WebView page as JSON, parses it into a LoveTeachFeed, and forwards
 * its video id, title and source to analytics tracking.
 */
package com.yy.leopard.business.space.bean;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.webview.AndroidToJS;

public class LoveTeachJS extends AndroidToJS {

    /**
     * The annotation is what makes this method callable from page JavaScript on Android 4.2 and
     * later.
     */
    @JavascriptInterface
    public void xqClickLoveTeachFeed(String json) {
        LoveTeachFeed loveTeachFeed = JSON.parseObject(json, LoveTeachFeed.class);
        // Numeric fields are concatenated with "" so all three arguments reach
        // UmsAgentApiManager.trackXqClickLoveTeachFeed as strings.
        UmsAgentApiManager.trackXqClickLoveTeachFeed(loveTeachFeed.getVideoId() + "", loveTeachFeed.getVideoTitle(), loveTeachFeed.getSource() + "");
    }

}
