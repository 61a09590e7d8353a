/*
 * Asks a list of fallback endpoints in turn for a domain map, and uses the first reply that can be
 * fetched, decrypted and parsed to rewrite the app's service hosts. Each reply is Base64 text of
 * DES ciphertext. DesCoder turns it into JSON, which is read as a DomainResponse whose obj maps
 * old domain suffixes to new ones. applyDomainMap applies those suffix swaps to each of the seven
 * built-in hosts. saveDomains then writes the results to preferences and pushes them into
 * HttpEngine, and when the IM host changed it moves SocketHolder to the new root domain and
 * reconnects a live socket. The class is a lazily created singleton with no per-instance state.
 */
package com.yy.leopard.http;

import android.text.TextUtils;
import android.util.Base64;

import com.yy.http.HttpEngine;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.IMConnect;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import com.yy.leopard.socketio.SocketHolder;

import io.socket.client.Socket;

import java.security.Key;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 从后台获取可用域名并替换本地保存的域名配置
 */
public class UsableDomainManager {

    /**
     * Endpoints are tried in array order by getUsableDomain; a later one is asked only after every
     * earlier attempt threw.
     */
    private static String[] fallbackUrls = {
            "", "", "", "", ""
    };
    private static final String FIND_DOMAIN_PATH = "/domain/find.gy";
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    private volatile static UsableDomainManager instance;

    /**
     * Suffix set consulted by trimToRootDomain: once the text after a host's first dot is in this
     * set, that host is taken as the root domain.
     */
    private static final Set<String> topLevelDomains = new HashSet<>(
            Arrays.asList(new String("").split(""))
    );
    /**
     * Hosts matching this pattern in full are returned by trimToRootDomain without any trimming.
     */
    private static Pattern hostPattern = Pattern.compile("");

    private UsableDomainManager() {
    }


    /**
     * Persists six hosts under fixed preference keys and pushes five of them into HttpEngine (the
     * live host only goes to preferences). The IM host is handled separately because changing it
     * may require moving and reconnecting the socket.
     */
    private void saveDomains(final String newBaseUrl, final String newLiveUrl, final String newImageUrl, final String newAudioUrl, final String newVideoUrl, final String newImUrl, final String newIpcqUrl) {

        PreferenceUtil.saveBaseDomain("URL_HOST", newBaseUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_IMAGE_HOST", newImageUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_AUDIO_HOST", newAudioUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_VIDEO_JJ_HOST", newVideoUrl);
        PreferenceUtil.saveBaseDomain("URL_CLIENT_LOG_HOST", newIpcqUrl);
        PreferenceUtil.saveBaseDomain("URL_LIVE_HOST", newLiveUrl);
        try {
            HttpEngine.getInstance().setBaseUrl(newBaseUrl)
                    .setVideoUploadUrl(newVideoUrl)
                    .setAudioUploadUrl(newAudioUrl)
                    .setImageUploadUrl(newImageUrl)
                    .setClientLogUrl(newIpcqUrl);
        } catch (ExceptionInInitializerError e) {
            // If HttpEngine's static initialization failed, AppNetHelper's init runs instead; the
            // preference values written above stay in place.
            AppNetHelper.getInstance().init();
        }

        // Read before the new value is saved below, because the old root domain is needed to
        // rewrite SocketHolder.url.
        String imHostOld = PreferenceUtil.getBaseDomain("URL_IM_HOST", "");
        if (!imHostOld.equals(newImUrl)) {
            //socketio更换地址
            String im_old = trimToRootDomain(imHostOld);
            String im_new = trimToRootDomain(newImUrl);

            PreferenceUtil.saveBaseDomain("URL_IM_HOST", newImUrl);
            if (TextUtils.isEmpty(SocketHolder.url)) {
                SocketHolder.url = newImUrl;
            }else{
                //保留原地址，只替换根域名
                SocketHolder.url = SocketHolder.url.replace(im_old,im_new);
            }

            // Only a connected socket is disconnected and reconnected here; a socket that is not
            // connected is left alone.
            Socket socket = SocketHolder.socket;
            if (socket != null && socket.connected()) {
                IMConnect.disconnectSocket();
                IMConnect.connectSocketSafely();
            }
        }


        LogUtil.debug("UrlFilter findDomain domain :  newBaseUrl: " + newBaseUrl + "\nnewImageUrl: " + newImageUrl + "\nnewAudioUrl: " + newAudioUrl + "\nnewVideoUrl: " + newVideoUrl);
    }

    /**
     * Builds each host from its built-in default by applying every map entry whose key is a suffix
     * of that default's host. Matching is always tested against the original host, while
     * replacements accumulate in the new value.
     */
    private void applyDomainMap(Map<String, String> obj) {
        String newBaseUrl = "";
        String newImageUrl = "";
        String newAudioUrl = "";
        String newVideoUrl = "http://video-upload.example/upload";
        String newImUrl = "";
        String newIpcqUrl = "";
        String newLiveUrl = "";
        // A null or empty map saves the same literals this method starts from, so every host falls
        // back to its built-in default.
        if (obj != null && !obj.isEmpty()) {
            String oldBaseUrl = extractHost("");
            String oldImageUrl = extractHost("");
            String oldAudioUrl = extractHost("");
            String oldVideoUrl = extractHost("http://video-upload.example/upload");
            String oldImUrl = extractHost("");
            String oldIpcqUrl = extractHost("");
            String oldLiveUrl = extractHost("");
            // Keys and values are trimmed. A null value throws here, before anything is saved, and
            // getUsableDomain then moves on to the next endpoint.
            for (String key : obj.keySet()) {
                String oldUrl = key.trim();
                String newUrl = obj.get(key).trim();
                newBaseUrl = replaceIfSuffixMatch(newBaseUrl, oldBaseUrl, oldUrl, newUrl);
                newImageUrl = replaceIfSuffixMatch(newImageUrl, oldImageUrl, oldUrl, newUrl);
                newAudioUrl = replaceIfSuffixMatch(newAudioUrl, oldAudioUrl, oldUrl, newUrl);
                newVideoUrl = replaceIfSuffixMatch(newVideoUrl, oldVideoUrl, oldUrl, newUrl);
                newImUrl = replaceIfSuffixMatch(newImUrl, oldImUrl, oldUrl, newUrl);
                newIpcqUrl = replaceIfSuffixMatch(newIpcqUrl, oldIpcqUrl, oldUrl, newUrl);
                newLiveUrl = replaceIfSuffixMatch(newLiveUrl, oldLiveUrl, oldUrl, newUrl);
            }

            saveDomains(newBaseUrl, newLiveUrl, newImageUrl, newAudioUrl, newVideoUrl, newImUrl, newIpcqUrl);
        } else {
            LogUtil.debug("UrlFilter findDomain obj = not available domain");
            saveDomains("", "", "", "", "http://video-upload.example/upload", "", "");
        }
    }

    private String extractHost(String url) {
        return HttpUrl.get(url).host();
    }

    private String replaceIfSuffixMatch(String current, String baseHost, String oldSuffix, String newSuffix) {
        if (baseHost.contains(oldSuffix) && baseHost.endsWith(oldSuffix)) {
            return current.replace(oldSuffix, newSuffix);
        }
        return current;
    }

    /**
     * Issues a blocking GET on a new OkHttpClient, so it must run off the Android main thread. The
     * random pid, productid and userid values fall in 0–9999, 0–19999 and 0–29999 and are sent
     * along with the app's channel.
     */
    private String requestDomainJson(String url) throws Exception {
        String jsonStr;
        Random random = new Random();
        HttpUrl findDomainUrl = HttpUrl.get(url).newBuilder().addQueryParameter("pid", random.nextInt(10000) + "").addQueryParameter("productid", random.nextInt(20000) + "").addQueryParameter("userid", random.nextInt(30000) + "").addQueryParameter("fromchannel", ToolsUtil.getChannel(YYKit.getApp())).build();
        Request.Builder requestBuilder = new Request.Builder().addHeader("Content-Type", "application/json; charset=utf-8").url(findDomainUrl).get();
        OkHttpClient t = new OkHttpClient.Builder().build();
        Response execute = t.newCall(requestBuilder.build()).execute();
        //请求执行成功
        if (execute.code() == 200) {
            jsonStr = execute.body().string();
            return jsonStr;
        }
        return null;
    }

    public static UsableDomainManager getInstance() {
        if (instance == null) {
            synchronized (UsableDomainManager.class) {
                if (instance == null) {
                    instance = new UsableDomainManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取一级域名
     */
    public String trimToRootDomain(String domain) {
        // The argument must be a full http or https URL, because extractHost parses it with
        // HttpUrl.get, which throws IllegalArgumentException otherwise.
        String host = domain;
        host = extractHost(domain);
        if(host.endsWith("")){
            host = host.substring(0, host.length() - 1);
        }
        if (hostPattern.matcher(host).matches()) {
            return host;
        }
        // Drops leading labels until the remainder after the first dot is in topLevelDomains. For
        // example, with com in the set, a.b.example.com → b.example.com → example.com, which is
        // returned because its remainder com is in the set.
        int idx = 0;
        while (idx >= 0) {
            // 46 is the character code of '.'. With no dot left, idx is -1, substring(0) is the
            // whole host, and the loop ends and returns it.
            idx = host.indexOf(46);
            String n = host.substring(idx + 1);
            if (topLevelDomains.contains(n)) {
                return host;
            }
            host = n;
        }
        return host;
    }
    public void getUsableDomain() {
            // In debug builds with CHANGED_HOST set, the lookup is skipped and the stored hosts
            // stay as they are.
            if (ToolsUtil.isDebug() && ShareUtil.getBoolean("CHANGED_HOST", false)) {
                return;
            }

        for (int i = 0; i < fallbackUrls.length; i++) {
            try {
                String url = fallbackUrls[i];
                LogUtil.debug("UrlFilter findDomain Url=" + url);
                String result = requestDomainJson(url);
                // The plaintext bytes are turned into a String using the platform default charset.
                byte[] decryptByte = DesCoder.decrypt(DesCoder.base64Decode(result), "");
                String responseStr = new String(decryptByte);
                LogUtil.debug("UrlFilter findDomain respose=" + responseStr);
                DomainResponse response = (DomainResponse) JsonUtils.fromJson(responseStr, DomainResponse.class);
                Map<String, String> obj = response.getObj();
                // Any exception up to and including applyDomainMap (network, Base64, decryption,
                // JSON or a null map value) falls to the catch, and the next endpoint is tried.
                // The method returns early only after applyDomainMap finishes.
                applyDomainMap(obj);
                return;
            } catch (Exception e) {
                // 失败时尝试下一个地址
            }
        }
    }

    /**
     * Envelope of the decrypted reply; obj maps old domain suffixes to their replacements and may
     * be null or empty.
     */
    public static class DomainResponse extends BaseResponse {
        private Map<String, String> obj;

        public Map<String, String> getObj() {
            return obj;
        }

        public void setObj(Map<String, String> obj) {
            this.obj = obj;
        }
    }

    /**
     * DES helpers that take Base64-encoded string keys. The transformation names only the
     * algorithm, so mode and padding are the provider's defaults, and encrypt and decrypt must
     * agree on them.
     */
    public static class DesCoder {
        public static final String ALGORITHM = "DES";

        /**
         * 解密算法
         *
         * @param data 密文字节数组
         * @param key  密钥
         * @return 明文的字节数组
         * @throws Exception
         */
        public static byte[] decrypt(byte[] data, String key) throws Exception {
            // 生成密钥
            Key k = toKey(base64Decode(key));
            // 实例化
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // 初始化，设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, k);
            // 执行操作
            return cipher.doFinal(data);
        }

        /**
         * base64 解码
         *
         * @throws Exception
         */
        public static byte[] base64Decode(String message) throws Exception {
            return Base64.decode(message, Base64.DEFAULT);
        }

        /**
         * 加密算法
         *
         * @param data 明文字节数组
         * @param key  密钥
         * @return 密文的字节数组
         * @throws Exception
         */
        public static byte[] encrypt(byte[] data, String key) throws Exception {
            // 生成密钥
            Key k = toKey(base64Decode(key));
            // 实例化
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // 初始化为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, k);
            // 执行操作
            return cipher.doFinal(data);
        }

        /**
         * base64 编码
         *
         * @throws Exception
         */
        public static String base64Encode(byte[] message) throws Exception {
            // DEFAULT flags insert line breaks into the output, which base64Decode accepts back.
            return new String(Base64.encode(message, Base64.DEFAULT));
        }


        /**
         * 生成密钥
         *
         * @param key 密钥字节数组
         * @return 密钥
         * @throws Exception
         */
        private static Key toKey(byte[] key) throws Exception {
            // DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are
            // given.
            DESKeySpec dks = new DESKeySpec(key); // 实例化DES密钥材料
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM); // 实例化密钥工厂
            SecretKey secretKey = keyFactory.generateSecret(dks); // 生成密钥
            return secretKey;
        }
    }
}
