/*
 * Builds full request URLs by putting a host read from preferences in front of a path, then
 * appending the token, baseType, release and sid query parameters in that order. Each parameter is
 * added only when its value is non-empty. The separator is ? if the URL has no ? yet and &
 * otherwise.
 */
package com.yy.leopard.http;

import android.text.TextUtils;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.UserPreference;
import com.yy.util.util.YYKit;

/**
 * 接口工具
 *
 */
public class APIUtil {
    /**
     * Appends baseType from YYKit; an empty value leaves the builder untouched.
     */
    private static StringBuilder appendBaseType(StringBuilder stringBuilder) {
        String baseType = YYKit.getBaseType();
        if (!TextUtils.isEmpty(baseType)) {
            appendQuerySeparator(stringBuilder);

            stringBuilder.append("baseType=");
            stringBuilder.append(baseType);
        }
        return stringBuilder;
    }

    /**
     * 添加版本打包时间
     *
     * @param stringBuilder http链接
     * @return 添加参数
     */
    private static StringBuilder appendRelease(StringBuilder stringBuilder) {
        String publishTime = YYKit.getPublishTime();
        if (!TextUtils.isEmpty(publishTime)) {
            // Makes the same ? or & choice as appendQuerySeparator, written out inline.
            if (stringBuilder.toString().indexOf("?") == -1) {
                stringBuilder.append("?");
            } else {
                stringBuilder.append("&");
            }
            stringBuilder.append("release=");
            stringBuilder.append(publishTime);
        }
        return stringBuilder;
    }

    /**
     * 添加用户id
     *
     * @param stringBuilder http链接
     * @return 添加参数
     */
    private static StringBuilder appendSid(StringBuilder stringBuilder) {
        String userId = UserPreference.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            appendQuerySeparator(stringBuilder);

            stringBuilder.append("sid=");
            stringBuilder.append(userId);
        }
        return stringBuilder;
    }


    /**
     * 添加token
     *
     * @param stringBuilder http链接
     * @return 添加参数
     */
    private static StringBuilder appendToken(StringBuilder stringBuilder, String uri) {
        String token = UserPreference.getCurrentToken();
        if (StringUtils.isEmpty(token)) {
            return stringBuilder;
        }
        // If token= already appears anywhere in the URL, for example in a path passed in with its
        // own token, no second token is added.
        if (stringBuilder.indexOf("token=") != -1) {
            return stringBuilder;
        }
        appendQuerySeparator(stringBuilder);
        stringBuilder.append("token=");
        stringBuilder.append(token);
        return stringBuilder;
    }

    /**
     * Searches the whole builder, host included, so a path that already has a query string gets &
     * rather than a second ?.
     */
    private static void appendQuerySeparator(StringBuilder stringBuilder) {
        if (stringBuilder.toString().indexOf("?") == -1) {
            stringBuilder.append("?");
        } else {
            stringBuilder.append("&");
        }
    }

    /**
     * 直播相关的接口地址
     *
     * @param url 地址
     * @return 地址
     */
    public static String getLiveUrl(String url) {
        // Traced with host H, path /live/list, token t, empty baseType, publish time p and user id
        // 7, the result is H/live/list?token=t&release=p&sid=7.
        StringBuilder builder = new StringBuilder();
        builder.append(PreferenceUtil.getBaseDomainByHttps("URL_LIVE_HOST"));
        UserUtil.getUid();
        builder.append(url);
        appendToken(builder, url);
        appendBaseType(builder);
        appendRelease(builder);
        appendSid(builder);
        return builder.toString();
    }

    /**
     * Same assembly as getLiveUrl but on the URL_HOST domain; e.g. path /a?x=1 with only token t
     * set gives H/a?x=1&token=t.
     */
    public static String getApiUrl(String url) {
        StringBuilder builder = new StringBuilder();
        builder.append(PreferenceUtil.getBaseDomainByHttps("URL_HOST"));
        UserUtil.getUid();
        builder.append(url);
        appendToken(builder, url);
        appendBaseType(builder);
        appendRelease(builder);
        appendSid(builder);
        return builder.toString();
    }


}
