/*
 * String helpers that derive a download's file name from a URL and join a base host with a path.
 */
package com.yy.http.utils;

/**
 * URL pieces.
 */
public class UrlUtils {

    /** The last path segment without query or fragment, e.g. "a.apk" for "http://h/x/a.apk?v=1". */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download_" + Integer.toHexString(url.hashCode()) : name;
    }

    /** Joins a host and a path with exactly one '/'; absolute URLs are returned as they are. */
    public static String join(String baseUrl, String url) {
        // url must not be null, since startsWith is called on it first; an absolute url or a
        // missing base returns url as it is.
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl == null || baseUrl.isEmpty()) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }
}
