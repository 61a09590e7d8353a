// Stands in for the Aliyun identity (face verification) SDK's IdentityPlatform; the SDK needs its
// native code, the camera and Aliyun's servers, none of which are here.
package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;

/**
 * Face verification cannot run here: every verification ends as not completed (code 1006), so no
 * one counts as verified.
 */
public class IdentityPlatform {
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private Context context;

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The device description the server asks for when it opens a verification. */
    public static String getMetaInfo(Context context) {
        try {
            JSONObject meta = new JSONObject();
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("deviceModel", Build.MODEL);
            meta.put("appName", context.getPackageName());
            return meta.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    public void faceVerify(String certifyId, Map<String, String> extParams, final IdentityCallback callback) {
        // Opens no camera and ignores certifyId and extParams: the callback always gets 1006 on
        // the main thread, where the real SDK runs its own face-capture screens before answering.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IdentityResponse response = new IdentityResponse();
                response.code = 1006; // the SDK's code for a verification the user did not complete
                response.message = "face verification is not available";
                response.ocrInfo = new IdentityOcrInfo();
                callback.response(response);
            }
        });
    }
}
