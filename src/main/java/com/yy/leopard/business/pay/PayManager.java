/*
 * Static helpers that start payments through three channels and report the outcome. Alipay orders
 * run PayTask on a new thread, turn the result map into a Boolean via PayResult and getPayCode,
 * and post it to the caller's Handler with what set to SDK_PAY_FLAG. WeChat orders are parsed from
 * JSON into a PayReq and sent after registering the app. Eco orders go to EcoPayLauncher, whose
 * callback reports the outcome only as a toast.
 */
package com.yy.leopard.business.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.LogUtil;

import ecopay.EcoPayCallback;
import ecopay.EcoPayLauncher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelConfig;
import com.yy.leopard.bizutils.UIUtils;

public class PayManager {
    private static final String TAG = "PayManager";
    /**
     * Alipay resultStatus codes. Of these, only PAY_SUCCESS is compared in this class.
     */
    public static final String PAY_SUCCESS = "9000";//支付结果
    public static final String PAY_FAILURE = "4000";
    public static final String PAY_CANCLE = "6001";
    public static final String PAY_NETWORK_ERROR = "6002";
    public static final String PAY_ING = "8000";
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;

    /**
     * 判断是否支持微信支付
     */
    public static boolean canPayByWX(IWXAPI msgApi) {
        // Both conditions must hold: the installed WeChat must report an API level at or above the
        // fixed minimum, and the app must be installed.
        return msgApi.getWXAppSupportAPI() >= 570425345
                && msgApi.isWXAppInstalled();
    }

    /**
     * @param payment 支付回复
     */
    public static boolean getPayCode(Map<String, String> payment) {
        // Stays false unless resultStatus is exactly "9000". A null map leaves the status null,
        // which also gives false.
        boolean payCode = false;
        // 判断resultStatus 为9000则代表支付成功
        PayResult payResult = new PayResult(payment);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, PAY_SUCCESS)) {
            payCode = true;
        }
        return payCode;
    }

    /**
     * 支付宝支付
     */
    public static void payV2(final Activity activity, final Handler mHandler,
                             final String payInfo) {
        // PayTask.payV2 blocks until the user finishes, so it runs on a fresh thread. The result
        // comes back through the Handler so the caller receives it on that handler's thread.
        Runnable enrollRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // A null payInfo ends the thread without sending a message, so the caller never
                // gets a result.
                if (payInfo != null) {
                    Map<String, String> result = alipay.payV2(payInfo,
                            true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    // msg.obj carries a Boxed Boolean: true only for a successful status.
                    msg.obj = getPayCode(result);
                    mHandler.sendMessage(msg);
                }
            }
        };
        Thread enrollThead = new Thread(enrollRunnable);
        enrollThead.start();
    }

    /**
     * 支付宝支付
     */
    public static void pay(final Activity activity, final Handler mHandler,
                           final String payInfo) {
        // Runs the same flow as payV2, but logs payInfo first.
        LogUtil.debug("pay", payInfo);
        Runnable enrollRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                if (payInfo != null) {
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = getPayCode(result);
                    mHandler.sendMessage(msg);
                }
            }
        };
        Thread enrollThead = new Thread(enrollRunnable);
        enrollThead.start();
    }


    /**
     * 调用微信支付
     */
    public static void payByWX(String payInfo, IWXAPI msgApi) {
        // Stops before any parsing when there is no order data or API handle, telling the user to
        // retry.
        if (TextUtils.isEmpty(payInfo) || msgApi == null) {
            ToolsUtil.showToast("订单初始化失败,请重试!");
            LogUtil.debug(TAG, "the payinfo is null or iwxapi is null");
            return;
        }
        startWXPay(payInfo, msgApi);
    }

    /**
     * 启动微信支付
     */
    private static BaseReq startWXPay(String data, IWXAPI msgApi) {
        try {
            JSONObject json = new JSONObject(data);
            // A "retcode" key marks an error response, whose "retmsg" is shown. Any required key
            // missing in the other branch throws, so the request is only logged and never sent.
            if (!json.has("retcode")) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                // The order's appid is stored in ChannelConfig before the request is sent.
                ChannelConfig.appId = req.appId;
                // 支付前先将应用注册到微信
                IWXAPI api = WXAPIFactory.createWXAPI(UIUtils.getContext(),
                        ToolsUtil.getWeixinId());
                api.registerApp(ToolsUtil.getWeixinId());
                api.sendReq(req);
            } else {
                Log.d(TAG, "返回错误" + json.getString("retmsg"));
                ToolsUtil.showToast("返回错误" + json.getString("retmsg"));
            }
        } catch (Exception e) {
            Log.e(TAG, "异常：" + e.getMessage());
        }
        // Every path returns null, and payByWX ignores the return value.
        return null;
    }


    /**
     * 易联支付
     */
    public static void payByEco(final Activity activity, final Handler mHandler, final String payInfo) {
        try {
            // Invalid JSON throws JSONException, which is caught below, so nothing is launched and
            // no toast appears.
            JSONObject mJsonString = new JSONObject(payInfo);
            //这里需要从jsonString中去除RetCode及RetMsg两个数据
            mJsonString.remove("RetCode");
            mJsonString.remove("RetMsg");

            Map<String, Object> map = new HashMap<>();
            // These three entries make up the whole request passed to EcoPayLauncher.pay.
            map.put("Environment", "01");
            map.put("upPay.Req", mJsonString.toString());
            map.put("thePackageName", activity.getPackageName());

            EcoPayLauncher.pay(activity, map, new EcoPayCallback() {
                @SuppressLint("ShowToast")
                @Override
                public void callBack(String result, String errorId, String errorDesc) {
                    String message = "返回数据有误！";
                    // A non-null errorId means the launch failed, so the code is shown and logged
                    // and the response is not parsed.
                    if (errorId != null) {
                        message = String.format("错误码：%s，信息填写错误，请修改后再次填写", errorId);
                        ToolsUtil.showToast(message);
                        try {
                            LogUtil.debug("payByEco", String.format("易联发生异常，错误码：%s，错误描述：%s", errorId, errorDesc));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // message keeps its default when result is not valid JSON, or when respCode is
                    // missing. With respCode "0000" but no Status, message also keeps its default.
                    // A non-"0000" code shows respDesc. A Status of "02" shows success, and any
                    // other Status shows failure.
                    try {
                        JSONObject respJson = new JSONObject(result);
                        if (respJson.has("respCode")) {
                            String respCode = respJson.getString("respCode");
                            if (!"0000".equals(respCode)) {
                                message = respJson.getString("respDesc");
                            } else if (respJson.has("Status")) {
                                // 02 表示支付成功
                                String status = respJson.getString("Status");
                                if ("02".equals(status)) {
                                    message = "支付成功";
                                } else {
                                    message = "支付失败";
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToolsUtil.showToast(message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付结果
     */
    public static class PayResult {
        /**
         * Each field stays null when the matching key is absent from the raw map.
         */
        private String resultStatus;
        private String result;
        private String memo;

        /**
         * A null map leaves all three fields null. Keys other than the three known ones are
         * ignored.
         */
        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        public String getMemo() {
            return memo;
        }

        public String getResult() {
            return result;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        @Override
        public String toString() {
            // For a map with resultStatus 6001 and no memo or result, this gives
            // "resultStatus={6001};memo={null};result={null}".
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }
    }
}
