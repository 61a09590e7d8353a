/*
 * Lazily creates a single manager that starts the device-id SDK and keeps a device id in
 * AppNetHelper's platform info. init reads the apiKey from a config asset, passes it to Main.init
 * and then calls initDDI. initDDI reuses a did cached in preferences. If none is cached, it
 * queries the SDK on a background thread, then caches the result under "did", sets it in the
 * platform info and uploads the params.
 */
package com.yy.leopard.shumeng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.shuzilm.core.Main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.http.AppNetHelper;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.ResourceUtils;

import com.yy.util.util.ThreadManager;

public class ShuMengManger {
    private ShuMengManger() {

    }
    private static ShuMengManger instance = null;
    /**
     * Double-checked lazy creation: the lock is only taken while instance is still null.
     */
    public static ShuMengManger getInstance() {
        if (instance == null) {
            synchronized (ShuMengManger.class) {
                if (instance == null) {
                    instance = new ShuMengManger();
                }
            }
        }
        return instance;
    }
    private void initDDI(Context ctx) {
        try {
            String local_did = PreferenceUtil.getString("did");
            Log.i("数盟", "local_did = " + local_did);
            //本地没有did时重新获取
            if (!FileUtil.isEmpty(local_did)) {
                AppNetHelper.getInstance();
                if (TextUtils.isEmpty(AppNetHelper.getPlatformInfo().did)) {
                    AppNetHelper.getInstance();
                    AppNetHelper.getPlatformInfo().did = local_did;
                }
            } else {
                // The query may be tried up to ten times, so it runs on the single-thread pool
                // rather than the caller's thread. Preferences and upload are touched only when a
                // non-empty id comes back.
                ThreadManager.getSinglePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        String deviceId = getDeviceId(ctx, 10);
                        if (!TextUtils.isEmpty(deviceId)) {
                            PreferenceUtil.saveString("did", deviceId);
                            AppNetHelper.getInstance();
                            AppNetHelper.getPlatformInfo().did = deviceId;
                            AppNetHelper.uploadParams();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.error("数盟", e.toString());
        }
    }
    /**
     * Calls Main.getQueryID up to times times back to back, with no pause. It returns the first
     * non-empty id, after also writing it into the platform info, or "" once every try fails. A
     * times of zero or less returns "" without any query.
     */
    public String getDeviceId(Context ctx,int times) {
        String did = "";
        int i = 0;
        while (i < times) {
            did = Main.getQueryID(ctx, ToolsUtil.getChannelName(ctx.getPackageName()), "");
            i++;
            if (!TextUtils.isEmpty(did)) {
                AppNetHelper.getInstance();
                AppNetHelper.getPlatformInfo().did = did;
                Log.i("数盟", "尝试成功次数 = " + i + " 获取的deviceId = " + did);
                return did;
            }
        }
        Log.i("数盟", "尝试失败次数 = " + i + " 获取的deviceId = " + did);
        return "";
    }

    public String getShuMengConfigBean(Context context)  {
        try {
            // Yields the asset's apiKey, or null when the asset is empty, is not a JSON object,
            // has no non-empty apiKey, or reading or casting throws. The ShumengConfig object is
            // only a holder and is not returned.
            String shumengJson = ResourceUtils.readAssets2String("cn.shuzilm.config.json");
            if (!TextUtils.isEmpty(shumengJson)) {
                ShumengConfig shumengConfig = new ShumengConfig();
                JSONObject jsonObject = (JSONObject) JSON.parse(shumengJson);
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject.getString("apiKey"))) {
                        shumengConfig.apiKey = jsonObject.getString("apiKey");
                        return shumengConfig.apiKey;
                    }
                }
            }
        } catch (Exception e) {
           Log.i("数盟","获取数盟实体"+e.toString());
        }
       return null;
    }
    public void init(Context ctx) {
        String shuMengConfigBean = getShuMengConfigBean(ctx);
        Log.i("数盟","数盟初始化..... ");
        // Without an apiKey neither the SDK nor the device id is set up, so init does nothing
        // more.
        if (!TextUtils.isEmpty(shuMengConfigBean)) {
            Main.init(ctx, shuMengConfigBean);
            initDDI(ctx);
        }
    }
}
