/*
 * Uploads one cached analytics log file. run reads the file line by line as JSON events, wraps
 * them with client data into one JSON string, checks that string and queues the upload on
 * ThreadManager's single pool. The upload rewrites the events into the server's request shape and
 * posts them. The file is deleted when a check before upload fails, when the post fails, or when
 * it succeeds with a non-null body. isBackground decides how buildLogJson fills the end time.
 * saveLogFile writes an encoded payload to a timestamped file.
 */
package com.yy.leopard.analytics.tools;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParser;
import com.yy.leopard.analytics.common.CommonUtil;
import com.yy.leopard.analytics.common.JsonUtil;
import com.yy.leopard.analytics.common.UmsConstants;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.util.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.yy.util.util.ThreadManager;
import com.yy.leopard.bizutils.FileUtils;

import com.renmevo.engine.core.http.callback.EngineCallback;

import com.flyup.net.NetworkInfo2;

/**
 * 从文件中取数据并向服务器发送
 */
public class GetInfoFromFile extends Thread {
    private Context context;
    private JsonParser jsonParser;
    private String logFilePath;
    /**
     * Passed to buildLogJson as its isAppstart argument; true makes the upload carry a non-empty
     * end time.
     */
    private boolean isBackground;

    public GetInfoFromFile(Context con, String path, boolean isLogout) {
        context = con;
        jsonParser = new JsonParser();
        logFilePath = path;
        isBackground = isLogout;
    }

    /**
     * 删除文件
     */
    private void deleteFile(final String path) {
        try {
            File file = new File(path);
            file.delete();
            if (UmsConstants.DEBUG)
                Log.v("UmsAgent", "删除成功!!!");
        } catch (Exception e) {
            if (UmsConstants.DEBUG)
                Log.d("UmsAgent", path + " fail to delete!!!");
        }
    }

    @Override
    public void run() {
        processLogFile(logFilePath);
    }

    // 取出文件中的日志，并构建日志信息
    private void processLogFile(final String path) {
        final List logUnuploaded = readLogLines(path);
        // A missing file gives null; deleteFile on it does nothing harmful, and processing stops.
        if (logUnuploaded == null) {
            deleteFile(path);
            return;
        }
        Map c_d = JsonUtil.buildClientData(context);
        if (c_d == null || c_d.isEmpty()) {
            deleteFile(path);
            return;
        }

        final String json = JsonUtil.buildLogJson(context, c_d, logUnuploaded, isBackground);
        if (UmsConstants.DEBUG) Log.d("UmsAgent", " json data wait upload .>>>>>>>>> " + json);

        // Each rejection below deletes the file, so the data is dropped rather than retried.
        if (StringUtils.isEmpty(json) || !json.contains("{") || !json.contains("}")) {
            deleteFile(path);
            return;
        } else if (json.contains("\\u0") || json.contains("\uFFFD")) {
            if (UmsConstants.DEBUG) Log.d("UmsAgent", "isJsonObject ==json 数据有乱码不给上传===");
            deleteFile(path);
            return;
        }
        try {
            // The parse sits inside the try because malformed text throws; valid JSON that is an
            // array or primitive is rejected as well.
            boolean isJsonObject = jsonParser.parse(json).isJsonObject();
            if (!isJsonObject) {
                if (UmsConstants.DEBUG)
                    Log.d("UmsAgent", "isJsonObject ==json不是正常的格式===" + isJsonObject);
                deleteFile(path);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (UmsConstants.DEBUG)
                Log.d("UmsAgent", "isJsonObject ==json不是正常的格式===Exception is " + e.toString());
            deleteFile(path);
            return;
        }

        // The upload runs later on the pool; its boolean result is not used.
        ThreadManager.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                uploadLog(GetInfoFromFile.this, path, json);
            }
        });
    }

    // 把日志内容写入以当前时间命名的文件
    private static File saveLogFile(String json) {
        File file;
        try {
            // The file holds the bytes returned by NetworkInfo2.encode, not the plain JSON text.
            byte[] data = NetworkInfo2.encode(json);
            File DOWNLOAD_DIR = FileUtils.getDir(FileUtils.getRootDir(), "log");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
            // Names have one-second resolution, so a second payload written within the same second
            // replaces the earlier file.
            String fileName = format.format(new Date());
            file = new File(DOWNLOAD_DIR, fileName);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bos.write(data);
            bos.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean uploadLog(GetInfoFromFile fl, String path, String json) {
        return fl.buildAndPostLog(path, json);
    }

    public static void deleteLogFile(GetInfoFromFile fl, String path) {
        fl.deleteFile(path);
    }

    // 从文件中顺序读取出event数据列表
    private List readLogLines(final String path) {
        File file = new File(path);
        if (!file.exists())
            return null;

        List listData = new ArrayList();
        try {
            // Lines are decoded as UTF-8, and each becomes one JsonElement in the list, in file
            // order.
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                listData.add(jsonParser.parse(line));
            }

            br.close();
            isr.close();

            return listData;
        } catch (Exception e) {
            if (UmsConstants.DEBUG)
                Log.d("UmsAgent", e.getMessage());
            // On a read or parse error the file is deleted, and the lines parsed before the error
            // are still returned and go on to upload.
            deleteFile(path);
        }
        return listData;
    }

    // 向服务器发送按照json协议拼装的请求串
    private boolean buildAndPostLog(final String path, String json) {
        try {
            JSONObject allJson = new JSONObject(json);
            JSONObject clientData = allJson.getJSONObject("clientData");
            JSONArray events = allJson.getJSONArray("events");

            JSONObject requestJson = new JSONObject();
            requestJson.put("logVersion", allJson.getString("logVersion"));
            // The application id is fixed; channel, device id, platform, OS, user agent,
            // resolution and base type come from clientData, and build comes from BUILD_TIME_KEY.
            requestJson.put("appid", 36);
            requestJson.put("channelid", clientData.getString("fid"));
            requestJson.put("deviceid", clientData.getString("imsi"));
            requestJson.put("platform", clientData.getString("platform"));
            requestJson.put("os_ver", clientData.getString("os_ver"));
            requestJson.put("ua", clientData.getString("ua"));
            requestJson.put("build", CommonUtil.getString2(context, CommonUtil.BUILD_TIME_KEY));
            requestJson.put("resolution", clientData.getString("resolution"));
            requestJson.put("baseType", clientData.getString("baseType"));
            // Same encoding as IS_PAY_KEY: a positive VIP level is sent as is; otherwise a
            // positive small VIP level gives -1, and neither gives 0. VIP level 0 with small VIP
            // level 2 sends -1.
            int payLevel = UserUtil.getUserVipLevel() > 0 ? UserUtil.getUserVipLevel() : (UserUtil.getUserSmallVipLevel() > 0 ? -1 : 0);
            requestJson.put("ispay", payLevel);
            // With no events, nothing is posted and true is returned, as on the error path; the
            // file stays in place.
            if (events == null || events.length() <= 0) {
                Log.e("UmsAgent", "doPost: 上传日志时 无事件 取消上传");
                return true;
            }

            int length = events.length();
            JSONArray msgEvents = new JSONArray();
            for (int i = 0; i < length; i++) {
                JSONObject eventJson = events.getJSONObject(i);
                JSONObject newEventJson = new JSONObject();
                // target and releasecode are required: if either is missing, the JSONException
                // reaches the outer catch and none of the batch is posted.
                String actionKey = eventJson.getString("target");
                if ("activation".equals(actionKey)) {
                    actionKey = "activate";
                }
                newEventJson.put("actionKey", actionKey);
                newEventJson.put("time", eventJson.getString("time"));
                newEventJson.put("userid", clientData.getString("userid"));
                // sex went into clientData as an Integer, so concatenation turns it into text such
                // as "1".
                newEventJson.put("sex", "" + clientData.get("sex"));
                newEventJson.put("network", clientData.getString("net"));
                newEventJson.put("appversion", clientData.getString("version"));
                newEventJson.put("releasecode", eventJson.getString("releasecode"));
                // params is optional; its absence throws a JSONException that is only logged, and
                // the event is still sent.
                try {
                    JSONObject params = eventJson.getJSONObject("params");
                    if (params != null && params.length() > 0) {
                        Iterator<String> keys = params.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // 去掉userId，用上边的
                            if ("userid".equals(key) || "userId".equals(key)) {
                                continue;
                            }
                            newEventJson.put(key, params.get(key));
                        }
                    }
                } catch (JSONException je) {
                    Log.e("UmsAgent", "transformNewLog: 无 params ");
                }
                msgEvents.put(newEventJson);
            }
            requestJson.put("events", msgEvents);

            // This key has no UmsConstants override, so the URL comes only from preferences.
            String url = CommonUtil.getString2(context, CommonUtil.UPLOAD_URL_NEW_KEY);
            String body = requestJson.toString();
            if (UmsConstants.DEBUG) {
                Log.d("UmsAgent", "上传日志url: " + url);
                Log.d("UmsAgent", "上传日志body: " + body);
            }
            HttpApiManger.getInstance().uploadJson(url, body, new EngineCallback() {
                @Override
                public void onEngineFail(int statusCode, String message) {
                    // The file is deleted on failure too, so a failed upload is not retried from
                    // this file.
                    deleteLogFile(GetInfoFromFile.this, path);
                }

                @Override
                public void onEngineSucc(String json, boolean isCache, String url) {
                    // A null response body leaves the file on disk.
                    if (json != null) {
                        deleteLogFile(GetInfoFromFile.this, path);
                        if (UmsConstants.DEBUG)
                            Log.d("UmsAgent", "日志接口上传返回：" + json);
                    }
                }
            });
            // false means the post was dispatched; its outcome arrives later in the callback.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            if (UmsConstants.DEBUG)
                Log.e("UmsAgent", "日志数据转换成json对象出错 ===Exception is " + e.toString());
            return true;
        }

    }
}
