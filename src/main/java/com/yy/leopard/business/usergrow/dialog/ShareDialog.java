/*
 * Builds a share dialog from two arguments: the invitation address and a flag that hides the
 * moments entry. Each entry either sends a webpage message through the WeChat SDK or puts the
 * address on the clipboard. Every tap closes the dialog, whatever its outcome.
 */
package com.yy.leopard.business.usergrow.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.databinding.DialogShareBinding;

/**
 * Shares the invitation link: to a WeChat chat, to WeChat moments, or by copying it.
 */
public class ShareDialog extends BaseDialog<DialogShareBinding> implements View.OnClickListener {
    private static final String KEY_HIDE = "KEY_HIDE";
    private static final String KEY_URL = "KEY_URL";

    private String shareUrl;

    /**
     * @param hide 1 hides the moments entry
     */
    public static ShareDialog newInstance(int hide, String shareUrl) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_HIDE, hide);
        args.putString(KEY_URL, shareUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        shareUrl = args == null ? null : args.getString(KEY_URL);
        // Without arguments the address is null and the flag is missing, so the moments entry
        // stays visible; any flag value other than 1 also shows it.
        boolean hideMoments = args != null && args.getInt(KEY_HIDE) == 1;
        mBinding.tvShareMoments.setVisibility(hideMoments ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEvents() {
        mBinding.tvShareWechat.setOnClickListener(this);
        mBinding.tvShareMoments.setOnClickListener(this);
        mBinding.tvCopyLink.setOnClickListener(this);
        mBinding.tvShareCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            shareToWechat(SendMessageToWX.Req.WXSceneSession);
        } else if (id == R.id.tv_share_moments) {
            shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
        } else if (id == R.id.tv_copy_link) {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying needs both the clipboard service and an address. Otherwise nothing is copied
            // and no toast appears, though the dialog still closes.
            if (clipboard != null && shareUrl != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("shareUrl", shareUrl));
                ToolsUtil.showToast("链接已复制");
            }
        }
        // Runs after every branch, including cancel and a share that stopped early, so the dialog
        // never stays open after a tap.
        dismiss();
    }

    private void shareToWechat(int scene) {
        // The API object is created with the app id from ToolsUtil on every share. When WeChat is
        // not installed, a toast is shown and nothing is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), ToolsUtil.getWeixinId());
        if (!api.isWXAppInstalled()) {
            ToolsUtil.showToast("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "邀请你加入" + ToolsUtil.getAppName();
        // The description repeats the title, so both lines of the shared card carry the same
        // invitation text.
        message.description = message.title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the time in milliseconds makes each request tag distinct, and the scene
        // chooses between chat and moments.
        req.transaction = "invite" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
