/*
 * Collects build, screen, app-package and device details for this client and keeps one shared
 * instance in mPlatformInfo. initPlatformInfo builds that instance from startup values and saves
 * those inputs to preferences. The no-argument getPlatformInfo returns the cached instance, or,
 * when it is null, rebuilds one from the saved inputs and the UIUtils context. Network, SIM and
 * hardware identifiers are gathered only when YYKit.acceptUserAgreement is set, so an instance
 * built before that leaves them at null or 0 until a new instance replaces it. The meta-data
 * helpers read through PackageManager and fall back to fixed defaults on any exception.
 */
package com.yy.leopard.http.model.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SystemUtils;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import com.flyup.common.DeviceInfo;

import java.io.Serializable;

import com.flyup.net.NetworkInfo2;

public class PlatformInfo implements Serializable {
    public static final String KEY = "platformInfo";
    private static final long serialVersionUID = -8766462952533379784L;
    private int netType;
    private int operators;
    private String platform;//平台
    private String maxClick;
    private String packName;//packageName
    private String ua;
    /**
     * Public and not assigned by any method of this class; it appears only in toString.
     */
    public String did;
    public String oaid;
    private String androidId;
    private String sha1;
    private String baseType;
    private String version;// 版本号
    private String yyCode;
    private String imei;
    private String product;//产品id
    private String phonetype;// 手机型号
    private String imsi;
    private String pid;
    private int w;// 屏幕宽
    private int h;// 屏幕高
    private String systemVersion;// 系统版本号
    private int fid;
    private String mac;
    private String mobileIP;// 手机的ip地址
    private String release;// 打包时间
    /**
     * Filled from the integer "version" meta-data entry as text, unlike version, which comes from
     * the caller.
     */
    public String version2;
    private String versionCode;
    private String versionName;
    /**
     * Cached instance: replaced on each initPlatformInfo call and filled lazily by
     * getPlatformInfo() when null.
     */
    private static PlatformInfo mPlatformInfo;// 平台信息

    /**
     * Private, so instances come only from the static getPlatformInfo factory.
     */
    private PlatformInfo() {
    }

    /**
     * 用于初始化平台信息
     *
     * @param context
     * @param version       版本号
     * @param product       产品id
     * @param fid
     * @param releasePataka 打包时间
     * @return
     */
    public static PlatformInfo getPlatformInfo(Context context, String version, String product, int fid, String releasePataka) {
        // Each call builds a new instance; if any step throws, the trace is printed and the partly
        // filled object is still returned, with later fields left at null or 0.
        PlatformInfo platformInfo = new PlatformInfo();
        try {
            // 平台信息版本号
            platformInfo.version = version;
            platformInfo.fid = fid;
            // Side effect: the fid is also pushed into YYKit, not just stored on this object.
            YYKit.setFid(fid);
            // 平台
            platformInfo.platform = "3";
            // 产品id
            platformInfo.product = product;
            // 获取手机型号
            platformInfo.phonetype = Build.BRAND + "_" + Build.MODEL;
            platformInfo.maxClick = getMaxClick(context);
            // 获取当前屏幕的宽高
            platformInfo.w = UIUtils.getScreenWidth();
            platformInfo.h = UIUtils.getScreenHeight();
            //获取系统的版本号
            String systemVersion = Build.VERSION.RELEASE;
            platformInfo.systemVersion = systemVersion;
            platformInfo.release = releasePataka;
            platformInfo.yyCode = YYKit.YY_CODE;
            platformInfo.baseType = getBaseType(context);
            platformInfo.packName = context.getPackageName();
            platformInfo.sha1 = YYKit.SHA1;
            // Every identifier in this block stays null or 0 unless the flag is already true when
            // this runs.
            if (YYKit.acceptUserAgreement) {//用户同意了隐私政策，再获取设备信息
                platformInfo.mobileIP = NetworkInfo2.getIp();//Ip
                platformInfo.netType = NetworkInfo2.getNetType(context);//网络类型
                platformInfo.mac = NetworkInfo2.getMac(context);
                YYKit.setMac(platformInfo.mac);
                platformInfo.operators = NetworkInfo2.getOperators(context);//获取运营商
                // pid and imsi are both filled from the same getSubscriberId call.
                platformInfo.pid = DeviceInfo.getSubscriberId(context);
                platformInfo.imsi = DeviceInfo.getSubscriberId(context);
                platformInfo.imei = SystemUtils.getSign(context);
                YYKit.setImei(platformInfo.imei);
                platformInfo.androidId = DeviceInfo.getAndroidId(context);
            }
            // An empty string means the meta-data read failed; a missing key alone gives "0".
            String versionCode = getVersion2(context);
            platformInfo.version2 = versionCode;
            platformInfo.versionCode = YYKit.versionCode;
            platformInfo.versionName = YYKit.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return platformInfo;
    }

    /**
     * 初始化公共信息
     *
     * @param context
     * @param version
     * @param product
     * @param fid
     * @param releasePataka
     */
    public static void initPlatformInfo(Context context, String version, String product, int fid, String releasePataka) {
        // The inputs are saved so that getPlatformInfo() can later rebuild an equivalent instance
        // when the cache is null.
        mPlatformInfo = getPlatformInfo(context, version, product, fid, releasePataka);
        PreferenceUtil.saveString("k_version", version);
        PreferenceUtil.saveInt("k_fid", fid);
        PreferenceUtil.saveString("k_release", releasePataka);
        PreferenceUtil.saveString("k_product", product);
    }


    public static String getBaseType(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA);
            // Returns the "baseType" meta-data value, or "paituoB" when the key is absent; when
            // metaData itself is null, the exception path returns the same default.
            return ai.metaData.getString("baseType", "paituoB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "paituoB";
    }

    public static boolean isWangNengPackStateBySp() {
        // Reads a stored flag that defaults to false when it was never written.
        return ShareUtil.getBoolean("WangNengPackState", false);
    }

    /***
     * 读取max_click：万能包取本地缓存的值，否则取meta-data中的值并缓存
     *
     * @param context
     * @return
     */
    public static String getMaxClick(Context context) {
        try {
            // With the flag set, the cached MAX_CLICK wins (56515 if nothing is stored). Otherwise
            // the meta-data value is cached and returned, so later flagged reads see it. A missing
            // max_click key yields 0, which is both cached and returned.
            boolean wangNeng = isWangNengPackStateBySp();
            if (wangNeng) {
                return ShareUtil.getInt("MAX_CLICK", 56515) + "";
            }
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            ShareUtil.putInt("MAX_CLICK", bundle.getInt("max_click"));
            return bundle.getInt("max_click") + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only on an exception; the cache is left untouched in that case.
        return 56515 + "";
    }

    private static String getVersion2(Context context) {
        try {

            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA);
            // getInt returns 0 for an absent key, so this gives "0" rather than the empty
            // fallback.
            int version = ai.metaData.getInt("version");
            return version + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static PlatformInfo getPlatformInfo() {
        // Rebuilds from the values saved by initPlatformInfo; the result is cached, so later calls
        // skip this block.
        if (mPlatformInfo == null) {
            String version = PreferenceUtil.getString("k_version");
            String product = PreferenceUtil.getString("k_product");
            int fid = PreferenceUtil.getInt("k_fid");
            String releasePataka = PreferenceUtil.getString("k_release");
            mPlatformInfo = getPlatformInfo(UIUtils.getContext(), version, product, fid, releasePataka);
        }
        return mPlatformInfo;
    }

    /**
     * Only androidId, sha1, ua, versionCode and versionName map null to an empty string; the other
     * getters can return null.
     */
    public String getAndroidId() {
        return androidId == null ? "" : androidId;
    }

    public String getBaseType() {
        return baseType;
    }

    public int getFid() {
        return fid;
    }

    public int getH() {
        return h;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMac() {
        return mac;
    }

    public String getMaxClick() {
        return maxClick;
    }

    public String getMobileIP() {
        return mobileIP;
    }


    public int getNetType() {
        return netType;
    }

    public int getOperators() {
        return operators;
    }

    public String getPackName() {
        return packName;
    }


    public String getPhonetype() {
        return phonetype;
    }

    public String getPid() {
        return pid;
    }

    public String getPlatform() {
        return platform;
    }


    public String getProduct() {
        return product;
    }

    public String getRelease() {
        return release;
    }

    public String getSha1() {
        return sha1 == null ? "" : sha1;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * ua is set only through setUa, so this returns an empty string unless that was called.
     */
    public String getUa() {
        return ua == null ? "" : ua;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion2() {
        return version2;
    }

    public String getVersionCode() {
        return versionCode == null ? "" : versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public int getW() {
        return w;
    }

    public String getYyCode() {
        return yyCode;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMaxClick(String maxClick) {
        this.maxClick = maxClick;
    }

    public void setMobileIP(String mobileIP) {
        this.mobileIP = mobileIP;
    }


    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setOperators(int operators) {
        this.operators = operators;
    }


    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion2(String version2) {
        this.version2 = version2;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setYyCode(String yyCode) {
        this.yyCode = yyCode;
    }

    @Override
    public String toString() {
        // Lists every instance field except androidId and sha1, including device identifiers such
        // as imei, imsi and mac.
        return "PlatformInfo{" +
                "version='" + version + '\'' +
                ", versionName='" + versionName + '\'' +
                ", version2='" + version2 + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", fid=" + fid +
                ", platform='" + platform + '\'' +
                ", product='" + product + '\'' +
                ", phonetype='" + phonetype + '\'' +
                ", pid='" + pid + '\'' +
                ", w=" + w +
                ", h=" + h +
                ", systemVersion='" + systemVersion + '\'' +
                ", netType=" + netType +
                ", operators=" + operators +
                ", imsi='" + imsi + '\'' +
                ", imei='" + imei + '\'' +
                ", mobileIP='" + mobileIP + '\'' +
                ", release='" + release + '\'' +
                ", yyCode='" + yyCode + '\'' +
                ", baseType='" + baseType + '\'' +
                ", mac='" + mac + '\'' +
                ", packName='" + packName + '\'' +
                ", maxClick='" + maxClick + '\'' +
                ", did='" + did + '\'' +
                ", ua='" + ua + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
