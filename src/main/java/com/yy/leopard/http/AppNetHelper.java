/*
 * Configures the shared HTTP engine. init gathers version, channel, fid and publish time, builds
 * the static PlatformInfo and saves those values to preferences. It then gives HttpConfig the
 * platform info as a common parameter, a map of API and upload hosts, and a response interceptor.
 * getPlatformInfo returns the cached object or rebuilds it from the saved preferences.
 * updateCommonParams fills device and network details into that same object and pushes it to
 * HttpEngine again.
 */
package com.yy.leopard.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.yy.http.HttpEngine;
import com.yy.http.model.HttpParams;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.SystemUtils;
import com.yy.leopard.http.interceptor.ResponseInterceptor;
import com.yy.leopard.http.model.base.PlatformInfo;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

import com.flyup.net.NetworkInfo2;

import com.flyup.common.DeviceUtil;

import com.renmevo.engine.core.http.HttpConfig;

public class AppNetHelper {
    private AppNetHelper() {

    }

    private static final AppNetHelper INSTANCE = new AppNetHelper();

    public static AppNetHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shared by every method here: set by savePlatformInfo or lazily by getPlatformInfo, and
     * changed in place by updateCommonParams.
     */
    private static PlatformInfo platformInfo;


    //默认的一些接口和文件上传地址
    private Map<String, String> getBaseUrls() {
        // Each host comes from preferences with a fallback default, except logUrl, which comes
        // from ToolsUtil; the map keys are the names handed to HttpConfig.init.
        Map<String, String> baseUrls = new HashMap<>();
        //我们的接口地址
        baseUrls.put("baseUrl", PreferenceUtil.getBaseDomain("URL_HOST", "http://api.example"));
        //图片上传地址
        baseUrls.put("imageUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_IMAGE_HOST", "http://img.example"));
        //语音上传地址
        baseUrls.put("audioUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_AUDIO_HOST", "http://audio.example"));
        //视频上传地址
        baseUrls.put("videoUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_VIDEO_JJ_HOST", "http://video.example/upload"));
        //日志上传
        baseUrls.put("logUrl", ToolsUtil.getClientLogHost());
        //直播的地址
        baseUrls.put("liveUrl", PreferenceUtil.getBaseDomain("URL_LIVE_HOST", "http://api.example"));
        return baseUrls;
    }

    /**
     * Converts PlatformInfo to JSON text and parses it back into a fastjson object, so the common
     * parameter is a snapshot JSON map rather than the bean itself.
     */
    private static HttpParams buildParams() {
        HttpParams httpParams = new HttpParams();
        //将对象处理 jsonObject
        httpParams.put("platformInfo", getPlatformInfo() != null ? JSON.parseObject(JSON.toJSONString(getPlatformInfo())) : null);   //添加公共参数
        return httpParams;
    }


    /**
     * Saving the four values lets getPlatformInfo rebuild an equal object if the static field is
     * empty; this path sets did but not oaid.
     */
    private static void savePlatformInfo(Context mContext, String version, String product, int fid, String releaseChannel) {
        platformInfo = PlatformInfo.getPlatformInfo(mContext, version, product, fid, releaseChannel);
        PreferenceUtil.saveString("k_version", version);
        PreferenceUtil.saveInt("k_fid", fid);
        PreferenceUtil.saveString("k_release", releaseChannel);
        PreferenceUtil.saveString("k_product", product);
        //添加did
        platformInfo.did = PreferenceUtil.getString("did");
        Log.i("数盟", "AppNetHelper-local_did = " + platformInfo.did);
    }

    /**
     * 更新公共参数
     */
    public static void uploadParams() {
        //重新更新数据
        HttpEngine.getInstance().addCommonParams(buildParams());
    }


    /**
     * Synchronized so that concurrent first callers share one instance. The rebuild reads the k_
     * keys written by savePlatformInfo and also copies did and oaid.
     */
    public static synchronized PlatformInfo getPlatformInfo() {
        if (platformInfo == null) {
            platformInfo = PlatformInfo.getPlatformInfo(YYKit.getApp(), PreferenceUtil.getString("k_version"), PreferenceUtil.getString("k_product")
                    , PreferenceUtil.getInt("k_fid"), PreferenceUtil.getString("k_release"));
            //添加did
            platformInfo.did = PreferenceUtil.getString("did");
            platformInfo.oaid = Constant.oaid;
        }
        return platformInfo;
    }

    /**
     * 添加一个拦截器
     */
    public void addInterceptor(Interceptor interceptor) {
        HttpEngine.getInstance().addInterceptor(interceptor);

    }

    /**
     * Changes the shared PlatformInfo in place. The IMEI is filled only when empty, while the
     * network and device fields are overwritten on every call, and the IMSI goes into both imsi
     * and pid. Because uploadParams makes a fresh JSON snapshot, later changes to the object reach
     * the engine only when uploadParams runs again.
     */
    public void updateCommonParams(Context mContext) {
        PlatformInfo platformInfo = getPlatformInfo();
        if (StringUtils.isEmpty(platformInfo.getImei())) {
            platformInfo.setImei(SystemUtils.getSign(mContext));
            YYKit.setImei(platformInfo.getImei());
            Log.e(getClass().getSimpleName(), "" + platformInfo.getImei());
        }

        platformInfo.setMobileIP(NetworkInfo2.getMobileIp());
        platformInfo.setOperators(NetworkInfo2.getOperators(mContext));
        Log.e(getClass().getSimpleName(), "" + platformInfo.getOperators());
        String imsi = DeviceUtil.getImsi(mContext);
        platformInfo.setImsi(imsi);
        platformInfo.setPid(imsi);
        platformInfo.setMac(NetworkInfo2.getMac(mContext));
        YYKit.setMac(platformInfo.getMac());

        platformInfo.setNetType(NetworkInfo2.getNetType(mContext));
        platformInfo.setAndroidId(DeviceUtil.getAndroidId(mContext));
        AppNetHelper.uploadParams();
        Log.e(getClass().getSimpleName(), "updateCommonParmsa");
    }

    /**
     * 这里使用一行代码进行框架的初始化，又这么一行代码进行一些全局的配置
     */
    public void init() {
        //做一些各种各样全局的东西
        String versionName = ToolsUtil.getVersionName();
        String channelName = ToolsUtil.getChannelName(LeopardApp.getInstance().getPackageName());
        // Integer.valueOf throws NumberFormatException on a non-numeric fid, which stops init
        // before HttpConfig is set up.
        int channelFid = Integer.valueOf(ToolsUtil.getChannelFid(LeopardApp.getInstance()));
        //这个是发版时间，请注意每次发版完毕以后需要添加发版时间
        String publishTime = ToolsUtil.getPublishTime();
        savePlatformInfo(LeopardApp.getInstance(), versionName, channelName, channelFid, publishTime);

        Map<String, String> baseUrls = getBaseUrls();

        // buildParams reads the platformInfo that savePlatformInfo has just stored, so the two
        // calls must stay in this order.
        HttpConfig.getInstance().init("", buildParams(),
                baseUrls);

        addInterceptor(new ResponseInterceptor());
    }
}
