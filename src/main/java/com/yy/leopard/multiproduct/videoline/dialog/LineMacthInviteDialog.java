/*
 * Full-screen, non-cancelable invite dialog that offers the user a random video match or a
 * refusal. It closes itself after a delay, 20 seconds by default or the closeTime value from the
 * ext JSON passed to getInstance. Accepting asks the server for pre-match data, preloads the
 * returned background images, then opens the match screen and closes. Refusing reports status "0"
 * to the server and closes at once, without waiting for the reply.
 */
package com.yy.leopard.multiproduct.videoline.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogLineInviteMatchBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;

import java.util.HashMap;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

public class LineMacthInviteDialog extends BaseDialog<DialogLineInviteMatchBinding> {

    public static final String CLOSE_TIME = "closeTime";

    /**
     * ext is a JSON string kept in the arguments under "ext" and read back in initViews.
     */
    public static LineMacthInviteDialog getInstance(String ext) {
        LineMacthInviteDialog inviteDialog = new LineMacthInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ext", ext);
        inviteDialog.setArguments(bundle);
        return inviteDialog;
    }

    public LineMacthInviteDialog() {
    }

    @Override
    public void initViews() {
        // Default auto-close delay in seconds, used when there are no arguments or ext has no
        // closeTime.
        int closeTime = 20;
        if (getArguments() != null) {
            String ext = getArguments().getString("ext");
            // contains is a plain substring test, so the text only needs to appear somewhere in
            // ext before the string is parsed as a JSON object.
            if (ext.contains(CLOSE_TIME)) {
                JSONObject jsonObject = JSON.parseObject(ext);
                // For example ext {"closeTime":15} gives 15, so the dialog closes after 15000 ms.
                closeTime = jsonObject.getInteger(CLOSE_TIME);
            }
        }
        //无论点什么，到时间后直接关闭
        mBinding.btnRefuse.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    dismiss();
                }
            }
        }, closeTime * 1000);

    }

    @Override
    public void initEvents() {
        //匹配前置
        mBinding.btnMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqRandomVideoCalledIn("1");
                //痕迹
                UmsAgentApiManager.trackXqVideoCall(0, 2, "");
                // Pre-match request; the dialog stays open until the response arrives.
                HttpApiManger.getInstance().requestWithoutParams("/ddline/preMatch", new GeneralRequestCallBack<PreMatchResponse>() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(PreMatchResponse response) {
                        // Only status 0 counts as success; anything else, or a null response,
                        // falls through to a toast.
                        if (response != null && response.getStatus() == 0) {
                            if (!CollectionUtils.isEmpty(response.getBgIconList())) {
                                // 预加载匹配页背景图
                                for (String url : response.getBgIconList()) {
                                    // Each image is preloaded as a square half the screen width,
                                    // so the match screen can show it from cache.
                                    Glide.with(UIUtils.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .preload(UIUtils.getScreenWidth() / 2, UIUtils.getScreenWidth() / 2);
                                }
                            }
                            // The response may arrive after the dialog was closed by the timer, so
                            // the match screen opens only while the fragment is still attached.
                            if (isAdded()) {
                                // Passes 2 as the match entry type together with the pre-match
                                // response.
                                MatchActivity.openActivity(getActivity(), 2, response);
                                dismiss();
                            }
                        } else {
                            // Shows a fixed message when the response is null, otherwise the
                            // server's toast text.
                            ToolsUtil.showToast(response == null ? "获取匹配前置数据失败" : response.getToastMsg());
                        }
                    }
                });
            }
        });
        mBinding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqRandomVideoCalledIn("0");
                HashMap<String, Object> map = new HashMap<>(1);
                // Status "0" tells the server the forced call was declined.
                map.put("status", "0");
                HttpApiManger.getInstance().request("/ddline/forceCall", map, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The result is shown only in debug builds, as a debug toast when the
                        // status is not 0.
                        if (ToolsUtil.isDebug()) {
                            if (response.getStatus() == 0) {
                            } else {
                                ToolsUtil.showDebugToast(response.getToastMsg());
                            }
                        }
                    }
                });
                // Closes right after sending, before the request completes.
                dismiss();
            }
        });
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_line_invite_match;
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Back-press and outside taps cannot close it, so only the buttons or the timer do.
        setCancelable(false);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Stretches the window to the full screen height and width.
        wl.height = UIUtils.getScreenHeight();
        wl.width = UIUtils.getScreenWidth();
        window.setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
