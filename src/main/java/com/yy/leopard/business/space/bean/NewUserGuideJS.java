/*
 * Exposes four methods to JavaScript in a WebView page through @JavascriptInterface.
 * uploadPortrait and openWelfare log an analytics event and open an activity, and the other two
 * only log an event.
 */
package com.yy.leopard.business.space.bean;

import android.webkit.JavascriptInterface;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.user.activity.UploadPortraitActivity;

public class NewUserGuideJS extends VipActivityJS {
    @JavascriptInterface
    public void uploadPortrait(int makeBigPic) {
        UmsAgentApiManager.trackXqAvatarUploadFromFresherGuild();
        UploadPortraitActivity.openActivity(mActivity,makeBigPic);
    }

    @JavascriptInterface
    public void openWelfare(int welfarePage) {
        // Only pages 1 and 2 log an event, each a different one. Any other value still opens
        // WelfareActivity, but without tracking.
        if(welfarePage==1){
            UmsAgentApiManager.trackXqFresherGuildClick();
        } else if(welfarePage==2){
            UmsAgentApiManager.trackXqBenefitsCentersFromFresherGuild();
        }
        WelfareActivity.openActivity(mActivity,welfarePage);
    }

    @JavascriptInterface
    public void xqFInGlamourList(String position){
        try {
            // A non-numeric or null position throws NumberFormatException, which is caught here,
            // so nothing is tracked and the JavaScript call returns normally.
            UmsAgentApiManager.trackXqFInGlamourList(Integer.valueOf(position));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }
    @JavascriptInterface
    public void xqGrowupRule(String ruleText){
        UmsAgentApiManager.trackXqGrowupRule(ruleText);
    }
}
