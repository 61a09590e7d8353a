/*
 * Configures the shared HttpClient at start-up. init sets up the client with the application and
 * builds a User-Agent header for the given appId. It then sets timeouts, retries, cache, a global
 * interceptor, hostname verification, certificates and the per-service base URLs read from the
 * hosts map, and attaches the header and params to every request. The class holds no state, and
 * getInstance only returns a lazily created holder instance.
 */
package com.renmevo.engine.core.http;

import com.yy.http.HttpClient;
import com.yy.http.model.HttpHeaders;
import com.yy.http.model.HttpParams;
import com.yy.util.util.YYKit;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import com.yy.http.utils.UserAgentProvider;

import com.yy.http.interceptor.HttpInterceptor;

/**
 * des:okhttp框架的初始化配置
 */
public class HttpConfig {

    private HttpConfig() {
    }

    public static HttpConfig getInstance() {
        return HttpConfigHolder.getInstance();
    }

    /**
     * 初始化
     *
     * @param params 外面传进参数
     * @param hosts  外面传进来的host调试地址
     */
    public static void init(String appId, HttpParams params, Map<String, String> hosts) {
        HttpClient.init(YYKit.getApp());
        HttpHeaders headers = new HttpHeaders();
        headers.put("User-Agent", UserAgentProvider.getUserAgent(YYKit.getApp(), appId));
        params.put(params);
        // Each host is read from the hosts map by key, such as "baseUrl" or "logUrl"; a missing
        // key passes null to its setter. Read, write and call timeouts are 15 * 1000 each, one
        // retry is allowed, and the cache is 50 * 1024 * 1024 = 52,428,800 bytes.
        HttpClient.getInstance().debug("HttpClient", true).setReadTimeout(HttpConstants.READ_TIMEOUT)
                .setCallTimeout(HttpConstants.CALL_TIMEOUT)
                .setWriteTimeout(HttpConstants.WRITE_TIMEOUT)
                .setRetryCount(HttpConstants.MAX_RETRY_COUNT)
                .setRetryInterval(HttpConstants.RETRY_INTERVAL)
                .setRetryDelay(HttpConstants.RETRY_DELAY)
                .setCachePath("")
                .addInterceptor(new HttpInterceptor()) //全局拦截器
                .setCacheSize(HttpConstants.CACHE_SIZE)
                .setCacheVersion(1)
                .setHostnameVerifier(new AppHostnameVerifier(hosts))

                .setCertificates()
                .setBaseUrl(hosts.get("baseUrl"))
                .setVideoUrl(hosts.get("videoUrl"))
                .setAudioUrl(hosts.get("audioUrl"))
                .setImageUrl(hosts.get("imageUrl"))
                .setLogUrl(hosts.get("logUrl"))
                .setLiveUrl(hosts.get("liveUrl"))
                .addCommonHeaders(headers)
                .addCommonParams(params);


    }

    /**
     * Holder idiom: the instance is created when the holder class is first loaded, which happens
     * on the first getInstance call. Class loading makes this thread safe.
     */
    public static class HttpConfigHolder {
        private static HttpConfig instance
                = new HttpConfig();

        private HttpConfigHolder() {
        }

        public static HttpConfig getInstance() {
            return HttpConfigHolder.instance;
        }
    }

    public static class AppHostnameVerifier implements HostnameVerifier {

        private Map<String, String> hosts = null;

        public AppHostnameVerifier(Map<String, String> host) {
            this.hosts = host;
        }

        /**
         * Delegates to the platform's default HttpsURLConnection verifier, which checks the name
         * against the server certificate.
         */
        @Override
        public boolean verify(final String hostname, final SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public interface HttpConstants {

        //连接超时时间
        int CONNECT_TIMEOUT = 15 * 1000;

        //读取超时时间
        int READ_TIMEOUT = 15 * 1000;

        //写入超时时间
        int WRITE_TIMEOUT = 15 * 1000;

        //调用超时时间
        int CALL_TIMEOUT = 15 * 1000;

        //失败后最大重试次数
        int MAX_RETRY_COUNT = 1;

        // 重试的间隔
        int RETRY_INTERVAL = 500;

        // 重试延时
        int RETRY_DELAY = 500;

        //缓存大小
        int CACHE_SIZE = 50 * 1024 * 1024;
    }

}
