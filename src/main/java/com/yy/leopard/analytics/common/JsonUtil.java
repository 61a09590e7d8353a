/*
 * Builds the JSON text of an analytics upload: buildClientData gathers device, network and stored
 * user fields into a map, buildLogJson wraps that map with the event list, app name, log version
 * and session times, and a shared Gson serialises the result. Several fields come from
 * CommonUtil's preferences. buildLogJson can also write PRE_TIME_KEY and UmsAgent's end time, so a
 * call changes state that later calls read. The other methods convert single event objects to or
 * from JSON.
 */
package com.yy.leopard.analytics.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.analytics.objects.PostObjEvent;
import com.yy.leopard.analytics.objects.PostObjStatistic;
import com.yy.leopard.analytics.objects.WebEvent;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.http.model.base.PlatformInfo;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * @methodsName: getBaseType
     * @description: 从meta-data中获取baseType，默认为paituoB
     * @return: String
     */
    public static String getBaseType(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no manifest meta-data, metaData is null and the resulting exception is caught,
            // so "paituoB" is returned on that path too.
            return appInfo.metaData.getString("baseType", "paituoB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "paituoB";
    }

    /**
     * 创建日志上传的客户端基础参数
     *
     * @param context
     * @return 客户端基础参数
     */
    public static Map buildClientData(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        Map data = new HashMap();
        data.put("ua", Build.BRAND + "_" + Build.DEVICE);
        data.put("platform", "android");
        data.put("os_ver", CommonUtil.getOsVersion(context));
        // Stored as an Integer, not a string; GetInfoFromFile turns it into text by concatenation.
        data.put("sex", CommonUtil.getInt2(context, CommonUtil.GENDER_KEY));
        data.put("isRegist", String.valueOf(CommonUtil.getBoolean2(context, CommonUtil.IS_REGIST_KEY)));
        data.put("resolution", metrics.widthPixels + "x" + metrics.heightPixels);
        data.put("net", PlatformInfo.getPlatformInfo().getNetType());
        data.put("version", CommonUtil.getString2(context, CommonUtil.APP_VERSION_KEY));
        data.put("fid", CommonUtil.getString2(context, CommonUtil.CHANNEL_KEY));

        data.put("imei", YYKit.getImei());
        // The "did" preference is sent under "imsi", and GetInfoFromFile reads it back from there
        // as the device id.
        data.put("imsi", PreferenceUtil.getString("did"));
        data.put("regTime", CommonUtil.getString2(context, CommonUtil.REG_TIME_KEY));
        data.put("userid", CommonUtil.getString2(context, CommonUtil.USER_ID_KEY));
        data.put("baseType", getBaseType(YYKit.getApp()));

        Map<String, String> extendClientDatas = UmsAgent.getAddClientData();
        if (extendClientDatas != null && extendClientDatas.size() > 0) {
            // putAll runs last, so extra client data from UmsAgent replaces any built-in field
            // with the same key.
            data.putAll(extendClientDatas);
        }
        return data;
    }

    /**
     * 把App内的event对象转换为Json对象
     *
     * @param event
     * @return Json object
     */
    public static String eventToJson(PostObjEvent event) {
        return GSON.toJson(event);
    }

    /**
     * 把统计对象转换为Json对象
     *
     * @param statisticArray
     * @return Json object
     */
    public static JSONObject statisticToJson(PostObjStatistic statisticArray) {
        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put("time", statisticArray.getTime());
            // target is added only when non-null and info only when non-empty; after a
            // JSONException the partly filled object is still returned.
            if (statisticArray.getTarget() != null)
                eventObj.put("target", statisticArray.getTarget());
            if (!TextUtils.isEmpty(statisticArray.getInfo()))
                eventObj.put("info", statisticArray.getInfo());
        } catch (JSONException e) {
            if (UmsConstants.DEBUG)
                Log.d("UmsAgent", "json error in emitCustomLogReport");
            e.printStackTrace();
        }
        return eventObj;
    }

    /**
     * 创建日志上传的Json对象
     *
     * @param context
     * @param c_d     Json client data(基础参数)
     * @param events  Json data list(事件列表)
     */
    public static String buildLogJson(Context context, Map c_d, List events, boolean isAppstart) {
        Map data = new HashMap();

        // "umsName" is used only when neither the UmsConstants override nor a stored app name
        // exists.
        data.put("app", CommonUtil.getStringOrDefault(context, CommonUtil.APP_NAME_KEY, "umsName"));
        data.put("logVersion", "2.5");
        data.put("clientData", c_d);
        if (events != null)
            data.put("events", events);

        Map times = new HashMap();
        if (UmsConstants.DEBUG)
            Log.d("UmsAgent", "isBackground ========getTotalJOSNobj()============== " + isAppstart);
        // When isAppstart is true and UmsAgent has no end time yet, the current server time
        // becomes the end time and is also saved as PRE_TIME_KEY, so pre_time read below equals
        // end_time. When isAppstart is false, end_time is sent empty and pre_time carries the last
        // saved value.
        if (isAppstart) {// 关闭时
            if (TextUtils.isEmpty(UmsAgent.getEnd_time())) {
                UmsAgent.setEnd_time(String.valueOf(TimeSyncUtil.getServerTime()));
                CommonUtil.putString2(context, CommonUtil.PRE_TIME_KEY, UmsAgent.getEnd_time());
            }
            times.put("end_time", UmsAgent.getEnd_time());
        } else {// 开启时
            times.put("end_time", "");
        }
        times.put("pre_time", CommonUtil.getString2(context, CommonUtil.PRE_TIME_KEY));
        times.put("mid_time", UmsAgent.getMid_time());
        data.put("times", times);
        return GSON.toJson(data);
    }

    public static WebEvent parseWebEvent(String target) {
        return GSON.fromJson(target, WebEvent.class);
    }

}
