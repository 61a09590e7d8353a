/*
 * Reads INI-like props files from the app's assets and maps JSON onto beans by reflection. parse
 * reads the file as UTF-8, drops blank and '#' lines, gathers the lines under each [section]
 * header and passes each block to parseLine. The result maps each section name to a key-to-string
 * map. toJavaBean fills a bean through its declared setters, using getJsonObj to turn JSON arrays
 * into String[] or Integer[] and to trim strings.
 */
package com.yy.leopard.config;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.yy.leopard.bizutils.UIUtils;

public class PropsParserUtils {
    //获取本地props文件的流
    public static InputStream getFileInput(String filePath) {
        try {
            Log.e("TAG", "UIUtils.getResources().getAssets().open(filePath):" + UIUtils.getResources().getAssets().open(filePath));
            // Returns an open asset stream that the caller must close, or null when the file
            // cannot be opened.
            return UIUtils.getResources().getAssets().open(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "解析本地props文件报错");
        }
        return null;
    }

    /**
     * 将JsonObject转成实体所需要的数据类型
     */
    public static Object getJsonObj(Object obj) {
        // The array type follows the first element: ["a","b"] gives String[]{"a","b"}, [1,2] gives
        // Integer[]{1,2}, and an empty array gives an empty Integer[].
        if (obj instanceof JSONArray) {
            JSONArray rawJsonArray = (JSONArray) obj;
            List list = new ArrayList();
            for (int i = 0; i < rawJsonArray.length(); i++) {
                Object object = rawJsonArray.opt(i);
                list.add(object);
            }
            Object firstObject = rawJsonArray.opt(0);
            if (firstObject instanceof String) {
                return list.toArray(new String[list.size()]);
            } else {
                return list.toArray(new Integer[list.size()]);
            }
        } else if (obj instanceof String) {
            return obj.toString().trim();

        } else {
            return obj;
        }
    }

    /**
     * 解析props文件，得到Map<String, Map<String, Object>>
     */
    public static Map<String, Map<String, Object>> parse(InputStream in) {
        Map<String, Map<String, Object>> result = null;
        // A null stream, for example from a missing asset, yields null rather than an empty map.
        if (in == null) {
            return null;
        }
        Map<String, Object> subMap = null;
        result = new HashMap<String, Map<String, Object>>();
        try {
            InputStreamReader reader = new InputStreamReader(in, "utf-8");
            BufferedReader br = new BufferedReader(reader);
            StringBuffer subBuffer = new StringBuffer();
            String line;
            boolean areaFlag = false;//换区域的标志
            String key = null;
            while ((line = br.readLine()) != null) {
                if (line.length() == 0) {//跳过空行
                    continue;
                }
                if (line.trim().equals("")) {
                    continue;
                }
                if (line.trim().startsWith("#")) {
                    continue;
                }
                line = line.trim();
                // Reaching a new header while inside a section stores the buffered lines under the
                // previous key; the check below then starts the new section from the same header
                // line.
                if (areaFlag) {//解析区域
                    if (!line.matches("\\[.*\\]")) {//不是区域标题，属于区域内容
                        // The newline is added back so parseLine can see where each entry ends.
                        subBuffer.append(line);
                        subBuffer.append("\n");
                    } else {//区域解析完毕
                        subMap = parseLine(subBuffer.toString());
                        result.put(key, subMap);
                        areaFlag = false;
                    }
                }
                if (line.matches("\\[.*\\]")) {//区域开始
                    // For example, "[ MessageType ]" gives the key "MessageType".
                    key = line.substring(1, line.length() - 1).trim();
                    subBuffer.setLength(0);
                    areaFlag = true;
                }
            }
            // The last section has no following header, so it is stored here after end of input. A
            // file with no header at all gives a single null key mapped to an empty map, and any
            // lines before the first header are dropped.
            subMap = parseLine(subBuffer.toString());
            result.put(key, subMap);
            reader.close();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Splits each entry only at its first '=' and keeps any later ones in the value, so "a=b=c\n"
     * gives a→"b=c". A tab ends an entry just as a newline does. Spaces around '=' are kept, so "a
     * = 1" gives "a "→" 1". An entry with no '=' is stored under a null key.
     */
    private static Map<String, Object> parseLine(final String line) {
        Map<String, Object> sub = new HashMap<>();
        StringBuilder buffer = new StringBuilder();
        String key = null;
        int length = line.length();
        for (int i = 0; i < length; ) {
            char c = line.charAt(i++);
            switch (c) {
                case '=':
                    if (TextUtils.isEmpty(key)) {
                        key = buffer.toString();
                        buffer.setLength(0);
                    } else {
                        buffer.append(c);
                    }
                    break;
                case '\n':
                case '\t':
                    sub.put(key, buffer.toString());
                    buffer.setLength(0);
                    key = null;
                    break;
                default:
                    buffer.append(c);
                    break;
            }
        }
        return sub;
    }

    /**
     * Derives each field name from a declared setter by dropping "set" and lowercasing the next
     * letter, so setUserName reads "userName"; inherited setters are not scanned. A missing JSON
     * key throws inside the inner try, which skips only that setter. Null or empty data, or
     * invalid JSON, returns the bean unchanged.
     */
    public static Object toJavaBean(Object javabean, String data) {
        if (data == null || data.length() == 0)
            return javabean;
        try {
            JSONObject json = new JSONObject(data);
            Method[] methods = javabean.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().startsWith("set")) {
                    String methodName = method.getName();
                    String fileldName = methodName.substring(methodName.indexOf("set") + 3);
                    fileldName = fileldName.toLowerCase().charAt(0) + fileldName.substring(1);
                    try {
                        method.invoke(javabean, getJsonObj(json.get(fileldName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return javabean;
    }
}
