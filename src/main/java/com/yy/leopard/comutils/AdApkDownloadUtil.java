/*
 * Downloads and installs an advertised APK and reports analytics for it. downloadApk starts a
 * DownloadManager download and attaches a one-shot listener; on completion the listener installs
 * the file, removes the task and reports a click. Starting the download reports a download event.
 * Both reports map the ad's position string to the same tracking codes.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.util.Log;

import com.flyup.download.DownloadInfo;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.square.bean.AdBean;

import com.renmevo.upgrade.ApkInstaller;

import java.io.File;

import com.flyup.download.DownloadManager;

public class AdApkDownloadUtil {


    public static void reportAdClick(AdBean adBean) {
        reportClickByPosition(adBean);
    }

    /**
     * Maps the position to a tracking code: "2"→2, "3"→3, "4"→1, "5"→4, "6"→5; any other position
     * sends nothing, and a null position throws in the string switch.
     */
    private static void reportClickByPosition(AdBean adBean) {
        switch (adBean.getPosition()) {
            case "2":
                UmsAgentApiManager.trackXqAdCrossMarketingDownloadDeal(2, adBean.getAdId());
                break;

            case "3":
                UmsAgentApiManager.trackXqAdCrossMarketingDownloadDeal(3, adBean.getAdId());
                break;

            case "4":
                UmsAgentApiManager.trackXqAdCrossMarketingDownloadDeal(1, adBean.getAdId());
                break;
            case "5":
                UmsAgentApiManager.trackXqAdCrossMarketingDownloadDeal(4, adBean.getAdId());
                break;
            case "6":
                UmsAgentApiManager.trackXqAdCrossMarketingDownloadDeal(5, adBean.getAdId());
                break;
        }
    }

    /**
     * Only ad type 2 is downloaded; a URL DownloadManager already tracks just shows a toast, so
     * the download is not started twice.
     */
    public static void downloadApk(final Context context, final AdBean adBean) {
        if (adBean.getType() != 2) {
            return;
        }
        final String url = adBean.getDownloadUrl();
        boolean downloading = DownloadManager.getInstance().getDownloadInfo(DownloadManager.getInstance().getDownloadId(url)) != null;
        if (downloading) {
            ToolsUtil.showToast("下载中");
            return;
        }
        // Registered before download() so the first state change is heard; events for other URLs
        // are dropped by the URL check.
        DownloadManager.getInstance().registerListener(new DownloadManager.DownloadListener2() {
            @Override
            public void onDownloadProgressed(DownloadInfo downloadInfo) {
                // Multiplies as long before dividing to get a whole percent, e.g. 30 of 120 bytes
                // gives 3000 / 120 = 25.
                long s = downloadInfo.getCurrentSize() * 100L / downloadInfo.getTotalSize();
                Log.d("TAG->", "progress : " + s);
            }

            @Override
            public void onDownloadStateChanged(DownloadInfo downloadInfo) {
                if (downloadInfo != null && url.equals(downloadInfo.getUrl())) {
                    switch (downloadInfo.getState()) {
                        case 0:
                            Log.d("AdApkDownload", "NONE");
                            break;

                        case 1:
                            Log.d("AdApkDownload", "等待中");
                            break;

                        case 2:
                            Log.d("AdApkDownload", "下载中");
                            break;

                        case 3:
                            Log.d("AdApkDownload", "暂停");
                            break;

                        // Installs the file, removes the task record so a later call for this URL
                        // is not seen as in progress, reports the click, then unregisters so this
                        // listener acts only once.
                        case 4:
                            Log.d("AdApkDownload", "下载完成，安装APK");
                            ApkInstaller.install(new File(downloadInfo.getPath()), context);
                            DownloadManager.getInstance().removeTask(downloadInfo.getId());
                            reportAdClick(adBean);
                            DownloadManager.getInstance().unregisterListener(this);
                            break;

                        // On failure only the listener is removed and no report is sent.
                        case 5:
                            Log.d("AdApkDownload", "下载失败");
                            DownloadManager.getInstance().unregisterListener(this);
                            break;
                    }
                }
            }
        });

        // The download event is reported as soon as the download is requested, before any result.
        DownloadManager.getInstance().download(url);
        ToolsUtil.showToast("正在下载…");
        reportShowByPosition(adBean);
    }

    /**
     * Uses the same position-to-code mapping as reportClickByPosition, but for the download event.
     */
    private static void reportShowByPosition(AdBean adBean) {
        switch (adBean.getPosition()) {
            case "2":
                UmsAgentApiManager.trackXqAdCrossMarketingDownload(2, adBean.getAdId());
                break;

            case "3":
                UmsAgentApiManager.trackXqAdCrossMarketingDownload(3, adBean.getAdId());
                break;

            case "4":
                UmsAgentApiManager.trackXqAdCrossMarketingDownload(1, adBean.getAdId());
                break;
            case "5":
                UmsAgentApiManager.trackXqAdCrossMarketingDownload(4, adBean.getAdId());
                break;
            case "6":
                UmsAgentApiManager.trackXqAdCrossMarketingDownload(5, adBean.getAdId());
                break;
        }
    }
}
