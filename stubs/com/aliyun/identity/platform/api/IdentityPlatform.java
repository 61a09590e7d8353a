// Stands in for the Aliyun identity platform SDK's entry point (face verification needs the maker's SDK, camera and servers; not served here).
package com.aliyun.identity.platform.api;

import android.content.Context;

import java.util.Map;

/**
 * No face check can run here: faceVerify answers at once with code {@link #CODE_NOT_AVAILABLE}, so
 * callers end the flow without a verified result.
 */
public class IdentityPlatform {

    /** The code the stand-in answers with: verification did not take place. */
    public static final int CODE_NOT_AVAILABLE = 1006;

    private static final IdentityPlatform INSTANCE = new IdentityPlatform();

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
    }

    /** The device description the server asks for before it issues a certify id. */
    public static String getMetaInfo(Context context) {
        return "{\"deviceType\":\"android\",\"apdidToken\":\"\",\"appName\":\"" + context.getPackageName() + "\"}";
    }

    public void faceVerify(String certifyId, Map<String, String> extParams, IdentityCallback callback) {
        IdentityResponse response = new IdentityResponse();
        response.code = CODE_NOT_AVAILABLE;
        response.message = "face verification is not available";
        callback.response(response);
    }
}
