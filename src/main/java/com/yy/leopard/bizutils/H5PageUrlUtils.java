/*
 * Builds H5 page addresses: getH5Url joins host and path, and getFullUrl appends the user's id and
 * token as a query.
 */
package com.yy.leopard.bizutils;

import android.net.Uri;
import android.text.TextUtils;

import com.yy.leopard.BuildConfig;
import com.yy.util.util.PreferenceUtil;

/** Addresses of the app's H5 pages: the H5 host (configured, else the build's) and a path. */
public class H5PageUrlUtils {

    private H5PageUrlUtils() {
    }

    public static String getH5Host() {
        return PreferenceUtil.getBaseDomain("URL_H5_HOST", BuildConfig.h5Host());
    }

    /** The page at path; a full address stays as it is. */
    public static String getH5Url(String path) {
        if (path == null) {
            return getH5Host();
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Exactly one slash joins them: "pay" and "/pay" both give host + "/pay".
        return getH5Host() + (path.startsWith("/") ? path : "/" + path);
    }

    /** The page at path with the user's id and token, so that it can act for the user. */
    public static String getFullUrl(String path) {
        String url = getH5Url(path);
        String token = UserUtil.getUser() == null ? "" : UserUtil.getUser().getToken();
        Uri.Builder b = new Uri.Builder();
        b.appendQueryParameter("userId", UserUtil.getUidString());
        b.appendQueryParameter("token", TextUtils.isEmpty(token) ? "" : token);
        // Uri.Builder percent-encodes both values; an empty token is still sent as token=.
        String query = b.build().getEncodedQuery();
        // An address that already has a query gets & instead of a second ?.
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
