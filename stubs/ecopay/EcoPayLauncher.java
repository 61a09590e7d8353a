// Stands in for the card-payment SDK's launcher (SDK and its payment service not served): no card is charged; every order answers unpaid.
package ecopay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

/**
 * Starts a card payment for an order. The order is the JSON under "upPay.Req"; "Environment" and
 * "thePackageName" name the service and the calling app. This stand-in charges nothing: an order
 * without a request gets error E001, any other order answers respCode 0000 with Status 01 (not
 * paid), unless a test has set the next answer through {@link #setNextResultForTest} or
 * {@link #setNextErrorForTest}. The callback
 * runs on the main thread.
 */
public final class EcoPayLauncher {

    private static final String UNPAID_RESULT = "{\"respCode\":\"0000\",\"respDesc\":\"未支付\",\"Status\":\"01\"}";

    private static volatile String nextResultForTest;
    private static volatile String[] nextErrorForTest;

    private EcoPayLauncher() {
    }

    /** Sets the result JSON of the next pay call only (tests' use; nothing in the app calls it). */
    public static void setNextResultForTest(String resultJson) {
        nextResultForTest = resultJson;
    }

    /** Makes the next pay call fail with this error id and description (tests' use). */
    public static void setNextErrorForTest(String errorId, String errorDesc) {
        nextErrorForTest = new String[]{errorId, errorDesc};
    }

    public static void pay(Activity activity, Map<String, Object> params, final EcoPayCallback callback) {
        final Object request = params == null ? null : params.get("upPay.Req");
        String forTest = nextResultForTest;
        nextResultForTest = null;
        final String[] error = nextErrorForTest;
        nextErrorForTest = null;
        final String result = forTest != null ? forTest : UNPAID_RESULT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.callBack(null, error[0], error[1]);
                } else if (request == null || TextUtils.isEmpty(request.toString())) {
                    callback.callBack(null, "E001", "订单信息为空");
                } else {
                    callback.callBack(result, null, null);
                }
            }
        });
    }
}
