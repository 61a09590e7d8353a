/*
 * Offers a free system gift described by a RegisterTask. The caller sets task, isGetFreeGift and
 * source through the setters before showing it. initView builds the message with SpanUtils,
 * picking the wording by source, loads the gift image and wires the button to doTask. doTask posts
 * the task id to the free-gift endpoint and dismisses once that request succeeds. With no task, or
 * with isGetFreeGift at 0, the dialog dismisses itself while its view is being created.
 */
package com.yy.leopard.business.user.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.response.GetFreeGiftResponse;
import com.yy.leopard.business.user.response.RegisterTask;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * 系统赠送礼物弹窗
 *
 */
public class HomePageTaskDialog extends BaseDialogFragment {

    /**
     * Public fields, which can be set directly or through the setters below; initView reads them
     * during onCreateView.
     */
    public RegisterTask task;
    /**
     * Any source other than SOURCE_HOME gets the personal-space wording.
     */
    public static final int SOURCE_HOME = 0;//来源：首页
    public static final int SOURCE_SPACE = 1;//来源：个人空间
    public int source = SOURCE_HOME;
    /**
     * 0 makes initView dismiss the dialog; any other value shows the gift.
     */
    public int isGetFreeGift;

    private void initView(View view) {
        // Returns early so that no getter is called on a null task. The dismiss is requested
        // before the view is even returned.
        if (task == null || isGetFreeGift == 0) {
            dismiss();
            return;
        }
        if (isGetFreeGift == 0) {
            view.findViewById(R.id.task_iv_layout).setVisibility(View.GONE);
            view.findViewById(R.id.iv_full_task).setVisibility(View.VISIBLE);
            Button button = view.findViewById(R.id.btn_task);
            button.setText("知道了");
            ((TextView) view.findViewById(R.id.tv_task)).setText(new SpanUtils().append("你的").setFontSize(16, true).append(" " + task.getTaskContent() + " ").
                    setFontSize(16, true).setForegroundColor(Color.parseColor("#6638C2")).
                    append("已经太多了\n").setFontSize(16, true).append("快去给心仪的异性送礼吧").setFontSize(16, true).create());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doTask();
                }
            });
        } else {
            // Home wording greets the login and highlights the task content; the other wording
            // leads with the count. A getGiftCount() of 3 gives text starting with 送你3个 and then
            // the highlighted content.
            if (source == SOURCE_HOME) {
                ((TextView) view.findViewById(R.id.tv_task)).setText(new SpanUtils().append("今日登录成功\n").
                        append("送你").append(" " + task.getTaskContent() + " ").setFontSize(16, true).setForegroundColor(Color.parseColor("#733FDB")
                ).append("礼物").setFontSize(16, true).create());
            } else {
                ((TextView) view.findViewById(R.id.tv_task)).setText(new SpanUtils().append("送你" + task.getGiftCount() + "个").
                        append(" " + task.getTaskContent() + " ").setFontSize(16, true).setForegroundColor(Color.parseColor("#733FDB")).
                        append("礼物\n").setFontSize(16, true).append("快去给心仪的异性送礼吧").create());
            }
            // getContext() is available here because view creation happens while the fragment is
            // attached.
            ImageLoader.getInstance().loadImage(getContext(), task.getImgUrl(), (ImageView) view.findViewById(R.id.iv_task));
            view.findViewById(R.id.btn_task).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doTask();
                }
            });
        }

    }

    private void doTask() {
        // Capacity 1 because the request carries only the task id.
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("taskId", task.getTaskId());
        HttpApiManger.getInstance().request("/gift/getFreeGift", hashMap, new GeneralRequestCallBack<GetFreeGiftResponse>() {
            @Override
            public void onSuccess(GetFreeGiftResponse data) {
                // A non-zero status shows the server's toast message. The dialog dismisses for any
                // status, but only inside onSuccess.
                if (data.getStatus() != 0) {
                    ToolsUtil.showToast(data.getToastMsg());
                }
                dismiss();
            }
        });
        // The click is tracked as soon as the request is started, without waiting for its
        // response.
        UmsAgentApiManager.trackXqClickGetSystemGift();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_page_task, container, false);
        // The same transparent background is set again in onActivityCreated.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must happen before content is set, which is why it sits in onCreateDialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Darkens the screen behind the dialog to 0.8 of full dim.
        wl.dimAmount = 0.8f;
        window.setAttributes(wl);
    }

    /**
     * Call before the dialog is shown; initView reads the task once, at view creation.
     */
    public void setTask(RegisterTask task) {
        this.task = task;
    }

    public void setIsGetFreeGift(int isGetFreeGift) {
        this.isGetFreeGift = isGetFreeGift;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
