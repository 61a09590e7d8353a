// Stands in for the Alipay SDK's OpenAuthTask (not served): no agreement is signed; every request answers not signed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * The authorisation call of the Alipay SDK (withholding agreements and the like). This stand-in
 * signs nothing: the callback gets 4001 (not signed) on the main thread.
 */
public class OpenAuthTask {

    public enum BizType {
        Invoice, AccountAuth, Deduct
    }

    public interface Callback {
        void onResult(int status, String result, Bundle extra);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        // Always answers 4001 without opening Alipay or reading the arguments; the real task hands
        // the request to the Alipay app.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(4001, "未签约", new Bundle());
            }
        });
    }
}
