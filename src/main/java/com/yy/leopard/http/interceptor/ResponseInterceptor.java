/*
 * Decodes and inspects each HTTP response passing through an OkHttp chain. intercept forwards the
 * request. For a 200 response with a typed body, it reads the whole body, runs it through
 * decodeResponse, and checks it for a login-failure status when the host matches the stored base
 * domain. It then rebuilds the response around the resulting text. Other responses are reported as
 * an analytics event and passed on unread, and lastLoginJumpTime is kept across calls so the
 * login-lost event is posted at most once per minute.
 */
package com.yy.leopard.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.crashreport.CrashReportException;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.http.model.base.BaseModel;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.SignUtils;
import com.yy.util.util.YYKit;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {
    private String logTag = "ResponseInterceptor";
    /**
     * Epoch milliseconds of the last posted CommonInfoLoseEvent; the starting value of 0 lets the
     * first login failure post at once.
     */
    public long lastLoginJumpTime = 0;


    /**
     * 数据解密
     *
     * @param preDecodeData 请求地址
     * @param responseStr   响应内容
     * @return 解密后的内容，解密失败时返回客户端解析异常的数据
     */
    private String decodeResponse(String preDecodeData, String responseStr) {
        // Only text that isn't bracketed like JSON, in the production environment, is treated as
        // encoded; otherwise the text passes through unchanged.
        if (!isJsonLike(responseStr) && YYKit.isProductEnvironment()) {//线上环境中非json格式的数据视为加密数据
            String decodeStr = SignUtils.decodeData(responseStr);
            // A null result, or one that still isn't bracketed like JSON, counts as a failed
            // decode.
            if (decodeStr == null || !isJsonLike(decodeStr)) {
                //解密失败：上报数据，并返回客户端解析异常的结果
                CrashReportException.report(YYKit.getPublishTime(), "\u7f51\u7edc\u6570\u636e\u89e3\u5bc6\u5f02\u5e38", "requesetUrl:" + preDecodeData + "  originStr:" + responseStr + "   decodeStr:" + decodeStr);
                BaseModel baseModel = new BaseModel();
                baseModel.setCode(3);
                baseModel.setMsg("客户端编码解析异常");
                BaseResponse baseResponse = new BaseResponse();
                baseModel.setData(JSON.toJSONString(baseResponse));
                responseStr = JSON.toJSONString(baseModel);
            } else {
                responseStr = decodeStr;
            }
        }
        return responseStr;
    }

    /***
     * 把异常堆栈转成字符串
     *
     * @param e
     * @return
     */
    public static String stackTraceToString(Throwable e) {
        // The trace is written into an in-memory buffer and read out before the finally block
        // closes the writer.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            e.printStackTrace(printWriter);
            return stringWriter.toString();
        } finally {
            printWriter.close();
        }
    }

    /***
     * 处理登录失效问题
     */
    private void handleLoginInvalid(String responseStr) {
        // The body is parsed twice, first as BaseModel and then its data string as BaseResponse;
        // parse errors propagate to intercept, which catches and logs them.
        final BaseModel baseModel = JSON.parseObject(responseStr, BaseModel.class);
        final BaseResponse baseResponse = JSON.parseObject(baseModel.data, BaseResponse.class);
        if (null != baseResponse && (baseResponse.getStatus() == SystemStatus.USER_NOT_LOGIN.getCode()
                || baseResponse.getStatus() == SystemStatus.ACCOUNT_BANNED.getCode()
                || baseResponse.getStatus() == SystemStatus.USER_LOGIN_FAIL.getCode())) {
            // Request disposal runs on every response with one of the three statuses, while the
            // event post below is throttled.
            HttpApiManger.getInstance().disposeAll();
            long timeMillis = System.currentTimeMillis();
            // Example: with lastLoginJumpTime at 100000, a failure at 130000 is skipped (30000 is
            // not over 60000), while one at 170001 posts and resets the time.
            if (timeMillis - lastLoginJumpTime > 60 * 1000) {
                Log.d(logTag, "token 失效跳转到登录页面.... ");
                EventBus.getDefault().post(new CommonInfoLoseEvent(baseResponse));
                lastLoginJumpTime = timeMillis;
            }
        }
    }

    /**
     * Only the first and last characters are checked: "{x}" passes without being valid JSON, "{a"
     * fails, and null or empty returns false.
     */
    private boolean isJsonLike(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        boolean object = json.startsWith("{") && json.endsWith("}");
        boolean Array = json.startsWith("[") && json.endsWith("]");
        return object || Array;
    }

    /*****
     * 解密响应数据并处理登录失效
     *
     * @param chain
     * @return
     * @throws IOException
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Log.d(logTag, "request     =  : " + url);
        Response response;
        try {
            // Downstream failures are logged and rethrown unchanged, so the caller still sees the
            // original exception.
            response = chain.proceed(request);
        } catch (Exception e) {
            Log.e("<-- HTTP FAILED: ", e.toString());
            throw e;
        }
        Response copyResponse = response.newBuilder().build();
        ResponseBody responseBody = copyResponse.body();
        try {
            Log.d(logTag, "code     =  : " + copyResponse.code());
            Log.d(logTag, "message  =  : " + copyResponse.message());
            Log.d(logTag, "protocol =  : " + copyResponse.protocol());
            //只有http响应码为200时才解析响应内容
            if (copyResponse.code() == 200 && responseBody != null && responseBody.contentType() != null) {
                //需要处理登录失效的情况
                MediaType mediaType = responseBody.contentType();
                // string() reads the entire body and it can't be read again, which is why a new
                // ResponseBody carrying the decoded text is built below.
                String string = responseBody.string();
                String responseStr = decodeResponse(url.toString(), string);
                Log.d(logTag, "mediaType =  :  " + mediaType.toString());
                Log.d(logTag, "string    =  : " + responseStr);
                // Login-status handling runs only when the request host appears as a substring of
                // the stored base domain; its errors are logged and don't block the response.
                if (PreferenceUtil.getBaseDomain("URL_HOST", "http://api.example").contains(url.host())) {
                    try {
                        handleLoginInvalid(responseStr);
                    } catch (Exception e) {
                        LogUtil.error(logTag + "-=-=-=", stackTraceToString(e));
                    }
                }
                // The new body keeps the original content type but holds the decoded text.
                ResponseBody rb = ResponseBody.create(mediaType, responseStr);
                return response.newBuilder().body(rb).build();
            } else {
                //上报非200的http响应码
                Map<String, String> eventValue = new HashMap<>();
                eventValue.put("url", url.toString());
                eventValue.put("httpCode", String.valueOf(copyResponse.code()));
                // This branch covers non-200 codes and also 200 responses that have no body or no
                // content type.
                UmsAgentApiManager.sendEventParams("xqHttpError", eventValue);
                return response.newBuilder().build();
            }
        } catch (Exception e) {
            // Any failure while reading or decoding falls back to a rebuilt response instead of
            // failing the call.
            LogUtil.error(logTag + "-=-=-=", stackTraceToString(e));
            //防止异常影响到okhttp正常访问
            return response.newBuilder().build();
        }
    }

    /**
     * Posted on the default EventBus when a login-failure status is seen; subscribers get the
     * parsed BaseResponse.
     */
    public static class CommonInfoLoseEvent {

        public BaseResponse response;

        public CommonInfoLoseEvent(BaseResponse response) {
            this.response = response;
        }

    }
}
