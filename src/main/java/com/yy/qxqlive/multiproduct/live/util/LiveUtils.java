/*
 * Returns the app id held in YYKit.liveAppId; RtmChatManager passes it to the RTM client.
 */
package com.yy.qxqlive.multiproduct.live.util;

import com.yy.util.util.YYKit;

public class LiveUtils {
    public static String getAgoraId() {
        return YYKit.liveAppId;
    }
}
