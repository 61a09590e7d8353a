/*
 * Receives the WeChat SDK's callback for a payment and turns its result into an app event or a
 * toast. onCreate builds the API with the app's WeChat id and hands the launching intent to the
 * SDK, which calls back onReq or onResp. onNewIntent does the same for an intent delivered to a
 * running instance. onResp finishes the screen for every response, so the screen never stays
 * visible.
 */
package com.yy.leopard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.pay.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat returns to after a payment (it must be named {package}.wxapi.WXPayEntryActivity).
 * A paid order (errCode 0) is posted as a {@link PaySuccessEvent} for the pay pages; a cancelled
 * or failed one only shows a toast. The screen closes at once either way.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ToolsUtil.getWeixinId());
        // The SDK rejects intents that are not its callbacks; the screen then closes with nothing
        // handled.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the latest callback rather than the one that launched the
        // screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            onPayResult(resp.errCode);
        }
        finish();
    }

    /** Posts a paid order (errCode 0) to the pay pages; other answers show why nothing was paid. */
    public static void onPayResult(int errCode) {
        // Static, so it needs no instance: only ERR_OK posts the event, a user cancel shows
        // "payment cancelled" and every other code shows "payment failed".
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessEvent(true));
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToolsUtil.showToast("支付已取消");
        } else {
            ToolsUtil.showToast("支付失败");
        }
    }
}
