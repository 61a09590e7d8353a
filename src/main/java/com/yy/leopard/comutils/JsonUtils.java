package com.yy.leopard.comutils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** JSON to objects and back (fastjson); text that does not parse gives null. */
public class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            LogUtil.e("JsonUtils", "not " + type.getSimpleName() + ": " + json);
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static <T> T parseBean(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** A JSON array as a list, given the array type (e.g. Chat[].class); an empty list when it does not parse. */
    public static <T> List<T> toList(String json, Class<T[]> arrayType) {
        T[] array = fromJson(json, arrayType);
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> arrayType) {
        return toList(json, arrayType);
    }

    public static String toJson(Object value) {
        return value == null ? null : JSON.toJSONString(value);
    }

    public static String toJsonString(Object value) {
        return toJson(value);
    }
}
