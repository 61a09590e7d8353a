/*
 * Converts objects to JSON and back through fastjson, turning empty input and parse errors into
 * null so that callers only need a null check.
 */
package com.yy.leopard.comutils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to objects and back (fastjson). Parsing gives null for empty or malformed text
 * instead of throwing.
 */
public class JsonUtils {

    public static String toJson(Object object) {
        // Null stays null rather than becoming the text "null".
        return object == null ? null : JSON.toJSONString(object);
    }

    /**
     * Parses the text as the class. For an array class the result is a list of its elements.
     * The result type is whatever the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<?> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            if (clazz.isArray()) {
                // Example: String[].class parses into a List of String, not an array.
                return (T) JSON.parseArray(json, clazz.getComponentType());
            }
            return (T) JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            LogUtil.error("JsonUtils", "cannot parse " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /** The elements of a JSON array, for an array class such as {@code String[].class}; never null. */
    public static <T> List<T> toList(String json, Class<T[]> arrayClass) {
        // An empty list replaces null, so callers can iterate without checking.
        List<T> list = fromJson(json, arrayClass);
        return list == null ? new ArrayList<T>() : list;
    }
}
