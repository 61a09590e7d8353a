/*
 * Handles ad clicks and records ad analytics events. clickAd acts on the ad's type, opening a web
 * page or starting an APK download, and then calls setClickPoint. Both setClickPoint and
 * setShowPoint walk a list of position strings and translate each into a numeric code for one of
 * two event families: cross-marketing events or activity-ad events. Click events carry the ad id
 * (and for activity ads the title), while show events carry only the code.
 */
package com.yy.leopard.business.space;

import android.app.Activity;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.AdApkDownloadUtil;

import java.util.List;

public class AdUtil {
    /**
     * Precondition: adBean and positions are non-null; a null positions list throws from the
     * for-each inside setClickPoint. The click is logged even when the type matches neither case.
     */
    public static void clickAd(AdBean adBean, List<String> positions, Activity activity) {
        switch (adBean.getType()) {
            case 1://网页连接
                // The web page opens with an empty title string and a new NewUserGuideJS object
                // passed along with the URL.
                CommonWebViewActivity.openActivity(activity, "", adBean.getHrefUrl(), new NewUserGuideJS());
                break;
            case 2:
                //下载包
                AdApkDownloadUtil.downloadApk(activity, adBean);
                break;
            default:
                break;
        }

        //点击埋点
        setClickPoint(positions, adBean);
    }

    /**
     * Each position is handled on its own, so a list with several or repeated positions logs
     * several events; unknown strings fall to default and log nothing. Example: positions ["4",
     * "13"] logs a cross-marketing click with code 1 and then one with code 5. A null element
     * throws, since a switch on a null String raises NullPointerException.
     */
    public static void setClickPoint(List<String> positions, AdBean adBean) {
        for (String position : positions) {
            switch (position) {
                // Positions 2 to 6 and 13 are cross-marketing slots, and the code passed is not
                // the position itself: 4 maps to 1, 2 and 3 keep their value, 5 maps to 4, and 6
                // and 13 share 5.
                case "2":
                    UmsAgentApiManager.trackXqAdCrossMarketingClick(2, adBean.getAdId());
                    break;
                case "3":
                    UmsAgentApiManager.trackXqAdCrossMarketingClick(3, adBean.getAdId());
                    break;
                case "4":
                    UmsAgentApiManager.trackXqAdCrossMarketingClick(1, adBean.getAdId());
                    break;
                case "5":
                    UmsAgentApiManager.trackXqAdCrossMarketingClick(4, adBean.getAdId());
                    break;
                case "6":
                case "13":
                    UmsAgentApiManager.trackXqAdCrossMarketingClick(5, adBean.getAdId());
                    break;
                // Positions 7 to 12 map to activity codes 1 to 6, and 14 to 18 map to 7 to 11,
                // skipping 13, which is handled as cross-marketing above.
                case "7":
                    UmsAgentApiManager.trackXqActivityADClick(1, adBean.getAdId(), adBean.getTitle());
                    break;
                case "8":
                    UmsAgentApiManager.trackXqActivityADClick(2, adBean.getAdId(), adBean.getTitle());
                    break;
                case "9":
                    UmsAgentApiManager.trackXqActivityADClick(3, adBean.getAdId(), adBean.getTitle());
                    break;
                case "10":
                    UmsAgentApiManager.trackXqActivityADClick(4, adBean.getAdId(), adBean.getTitle());
                    break;
                case "11":
                    UmsAgentApiManager.trackXqActivityADClick(5, adBean.getAdId(), adBean.getTitle());
                    break;
                case "12":
                    UmsAgentApiManager.trackXqActivityADClick(6, adBean.getAdId(), adBean.getTitle());
                    break;
                case "14":
                    UmsAgentApiManager.trackXqActivityADClick(7, adBean.getAdId(), adBean.getTitle());
                    break;
                case "15":
                    UmsAgentApiManager.trackXqActivityADClick(8, adBean.getAdId(), adBean.getTitle());
                    break;
                case "16":
                    UmsAgentApiManager.trackXqActivityADClick(9, adBean.getAdId(), adBean.getTitle());
                    break;
                case "17":
                    UmsAgentApiManager.trackXqActivityADClick(10, adBean.getAdId(), adBean.getTitle());
                    break;
                case "18":
                    UmsAgentApiManager.trackXqActivityADClick(11, adBean.getAdId(), adBean.getTitle());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the same position-to-code table as setClickPoint, so the two must be kept in step when
     * a position is added. For each matched position, one show event is sent per element of
     * adBeanList, with no ad id; e.g. positions ["7"] with three ads sends
     * trackXqActivityADShow(1) three times, and an empty ad list sends nothing.
     */
    public static void setShowPoint(List<String> positions, List<AdBean> adBeanList) {
        for (String position : positions) {
            // A null adBeanList only throws once a position matches, since the inner loop is
            // reached only inside a matching case.
            switch (position) {
                case "2":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqAdCrossMarketingShow(2);
                    }
                    break;
                case "3":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqAdCrossMarketingShow(3);
                    }
                    break;
                case "4":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqAdCrossMarketingShow(1);
                    }
                    break;
                case "5":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqAdCrossMarketingShow(4);
                    }
                    break;
                case "6":
                case "13":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqAdCrossMarketingShow(5);
                    }
                    break;
                case "7":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(1);
                    }
                    break;
                case "8":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(2);
                    }
                    break;
                case "9":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(3);
                    }
                    break;
                case "10":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(4);
                    }
                    break;
                case "11":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(5);
                    }
                    break;
                case "12":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(6);
                    }
                    break;
                case "14":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(7);
                    }
                    break;
                case "15":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(8);
                    }
                    break;
                case "16":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(9);
                    }
                    break;
                case "17":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(10);
                    }
                    break;
                case "18":
                    for (AdBean adBean : adBeanList) {
                        UmsAgentApiManager.trackXqActivityADShow(11);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
