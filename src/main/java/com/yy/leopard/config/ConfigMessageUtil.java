/*
 * Keeps the MessageType section of the bundled props/ConfigMessage.props asset in a static map and
 * turns its JSON string entries into ConfigMessage_MessageType beans with fastjson. The map is
 * parsed at class load, again on reload, and whenever a lookup finds it empty or missing that
 * section. saveConfigToDatabase converts every entry on a background pool and inserts all of them
 * into the objects table in one transaction, with keys prefixed by "m_".
 */
package com.yy.leopard.config;

import android.os.SystemClock;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ObjectBean;
import com.yy.util.util.StringUtils;
import com.yy.util.util.ThreadManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public final class ConfigMessageUtil {
    /**
     * Maps section name to (entry id → raw JSON text), as produced by PropsParserUtils.parse.
     */
    private static Map<String, Map<String, Object>> baseMap;
    private static final String TAG = "ConfigMessageUtil";

    static {
        init();
    }

    /**
     * Never returns null: an empty id, an id with no entry, or any parse exception all fall back
     * to a new empty bean.
     */
    public static ConfigMessage_MessageType MessageType(String Id) {
        try {
            if (StringUtils.isEmpty(Id)) {
                Log.e(TAG, "\n\n解析配置时发生异常 传入ID为空 " + Id);
                LogUtil.debug(TAG, "\n\n解析配置时发生异常 传入ID为空 " + Id);
                LogUtil.saveLog(TAG, "\n\n解析配置时发生异常 传入ID为空 " + Id);
                return new ConfigMessage_MessageType();
            }
            checkData();
            ConfigMessage_MessageType temp = toJavaBean((String) baseMap.get("MessageType").get(Id));
            if (temp != null) {
                return temp;
            }
        } catch (Exception exp) {
            LogUtil.debug(TAG, " 从 ObjectDao 解析配置 " + null);
            exp.printStackTrace();
        }
        return new ConfigMessage_MessageType();
    }

    private static void bulkSave(final Map<String, Object> datas) {
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        // All inserts share one transaction, so the whole batch is written together.
        AppDatabase.getmInstance().runInTransaction(new Runnable() {
            @Override
            public void run() {
                Iterator iterator = datas.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ObjectBean bean = new ObjectBean();
                    bean.setId((String) entry.getKey());
                    // Each timestamp reads the clock separately, so the created and updated times
                    // can differ by a millisecond.
                    bean.setCreatedAt(System.currentTimeMillis());
                    bean.setUpdatedAt(System.currentTimeMillis());
                    // The stored JSON is the bean re-serialized by fastjson, not the raw props
                    // text.
                    bean.setJson(JSON.toJSONString(entry.getValue()));
                    AppDatabase.getmInstance().objectsDao().insertObjects(bean);
                }
            }
        });
    }


    /**
     * 检测Map状态
     */
    private static void checkData() {
        if (CollectionUtils.isEmpty(baseMap) || baseMap.get("MessageType") == null) {
            init();
        }
    }

    private static String getKey(String id) {
        // For example, id "12" becomes the row id "m_12".
        return "m_" + id;
    }

    public static void init() {
        // Replaces the whole map. If the asset cannot be opened, parse returns null and baseMap
        // becomes null.
        baseMap = PropsParserUtils.parse(SettingUtils.read("props/ConfigMessage.props"));
    }

    public static void reload() {
        init();
    }

    /**
     * 将json转Base对象
     */
    private static ConfigMessage_MessageType toJavaBean(String json) {
        return JSON.parseObject(json, ConfigMessage_MessageType.class);
    }

    public static void saveConfigToDatabase() {
        // Runs off the calling thread, so this method returns before any row is written.
        ThreadManager.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the section is absent, item is null; the loop then throws, the exception
                    // is caught below, and nothing is saved.
                    Map<String, Object> item = baseMap.get("MessageType");
                    ConfigMessage_MessageType temp;
                    Map<String, Object> datas = new HashMap<>();
                    for (Map.Entry<String, Object> entry : item.entrySet()) {
                        temp = toJavaBean((String) entry.getValue());
                        datas.put(getKey(entry.getKey()), temp);
                    }
                    // The timing covers only the database write, not the JSON conversion above.
                    long start = SystemClock.elapsedRealtime();
                    bulkSave(datas);
                    long end = SystemClock.elapsedRealtime();
                    Log.d(TAG, "doingSomeThing()[" + (end - start) + "ms]");
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        });
    }

    public static boolean hasMessageType(String id) {
        return false;
    }
}
